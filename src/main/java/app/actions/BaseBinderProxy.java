package app.actions;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller's side of a binder interface: each call starts with the interface token.
 */
public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data and gives the reply, after any exception the other side wrote is thrown here.
     */
    public Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public Parcel performTransactionWithReply(Parcel data, int code) {
        try {
            return transactWithReply(data, code);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    public void performTransaction(Parcel data, int code) {
        performTransactionWithReply(data, code).recycle();
    }
}
