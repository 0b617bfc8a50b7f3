package app.actions;

import android.accounts.Account;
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

    @Override
    public ConnectionRequest createFromParcel(Parcel in) {
        return new ConnectionRequest(in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readStrongBinder(),
                in.createTypedArray(Scope.CREATOR), in.readBundle(getClass().getClassLoader()), in.readTypedObject(Account.CREATOR),
                in.createTypedArray(ApiFeature.CREATOR), in.createTypedArray(ApiFeature.CREATOR), in.readBoolean(),
                in.readInt(), in.readBoolean(), in.readString());
    }

    @Override
    public ConnectionRequest[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}
