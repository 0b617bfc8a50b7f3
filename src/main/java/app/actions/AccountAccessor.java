/*
 * Defines a cross-process interface with one method, getAccount, and its receiving side. Stub
 * registers itself under DESCRIPTOR and handles only the transaction whose code equals
 * transactionCode; other codes fall through to Binder's default handling. For a matching call it
 * checks the interface token, asks the subclass for the account, and writes a no-exception header
 * followed by the account, which may be null, into the reply.
 */
package app.actions;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Gives the account a request is made for, across processes.
 */
public interface AccountAccessor {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    Account getAccount() throws RemoteException;

    /**
     * The binder side: answers getAccount transactions.
     */
    abstract class Stub extends Binder implements AccountAccessor, IInterface {
        public static int transactionCode = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != transactionCode) {
                return super.onTransact(code, data, reply, flags);
            }
            // A parcel whose interface token differs from DESCRIPTOR makes this throw
            // SecurityException before getAccount runs.
            data.enforceInterface(DESCRIPTOR);
            Account account = getAccount();
            // The header must precede the account, because the caller's readException consumes it
            // before the account is read.
            reply.writeNoException();
            reply.writeTypedObject(account, 0);
            return true;
        }
    }
}
