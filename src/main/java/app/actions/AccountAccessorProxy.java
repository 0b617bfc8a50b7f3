/*
 * Calls getAccount on a remote AccountAccessor. It sends a parcel that holds only the interface
 * token, using Stub.transactionCode, then reads the typed account from the reply. It recycles the
 * reply itself, while transactWithReply recycles the data parcel.
 */
package app.actions;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The caller's side of AccountAccessor: asks the binder for the account.
 */
public class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public Account getAccount() throws RemoteException {
        Parcel reply = transactWithReply(obtainData(), Stub.transactionCode);
        Account account = reply.readTypedObject(Account.CREATOR);
        reply.recycle();
        return account;
    }
}
