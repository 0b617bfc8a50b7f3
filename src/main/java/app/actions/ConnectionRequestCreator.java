package app.actions;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Writes every field of a ConnectionRequest in one order and reads them back in the same order.
 */
public class ConnectionRequestCreator implements Parcelable.Creator<ConnectionRequest> {

    public static void writeToParcel(ConnectionRequest request, Parcel out, int flags) {
        out.writeInt(request.version);
        out.writeInt(request.apiVersion);
        out.writeInt(request.flags);
        out.writeString(request.packageName);
        out.writeStrongBinder(request.accountBinder);
        out.writeTypedArray(request.scopes, flags);
        out.writeBundle(request.extras);
        out.writeTypedObject(request.account, flags);
        out.writeTypedArray(request.requiredFeatures, flags);
        out.writeTypedArray(request.optionalFeatures, flags);
        out.writeBoolean(request.useSessionCheck);
        out.writeInt(request.extraFlags);
        out.writeBoolean(request.ready);
        out.writeString(request.callingPackage);
    }

    /**
     * Below version 2 the constructor resolves the account only through the binder, which is not
     * written, so the account that was read is kept on the request.
     */
    @Override
    public ConnectionRequest createFromParcel(Parcel in) {
        int version = in.readInt(), apiVersion = in.readInt(), flags = in.readInt();
        String packageName = in.readString();
        IBinder accountBinder = in.readStrongBinder();
        Scope[] scopes = in.createTypedArray(Scope.CREATOR);
        Bundle extras = in.readBundle(getClass().getClassLoader());
        Account account = in.readTypedObject(Account.CREATOR);
        ConnectionRequest request = new ConnectionRequest(version, apiVersion, flags, packageName, accountBinder,
                scopes, extras, account, in.createTypedArray(ApiFeature.CREATOR), in.createTypedArray(ApiFeature.CREATOR),
                in.readBoolean(), in.readInt(), in.readBoolean(), in.readString());
        request.account = account;
        return request;
    }

    @Override
    public ConnectionRequest[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}
