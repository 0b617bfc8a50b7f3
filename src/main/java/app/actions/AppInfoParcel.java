/*
 * Parcels a package name and an app id. writeToParcel writes packageName and then appId, and
 * CREATOR reads two strings in that same order, so changing either order alone would swap the
 * fields. Either string may be null, since Parcel strings can carry null.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app the measurement service measures.
 */
public class AppInfoParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new Parcelable.Creator<AppInfoParcel>() {
        @Override
        public AppInfoParcel createFromParcel(Parcel in) {
            return new AppInfoParcel(in.readString(), in.readString());
        }

        @Override
        public AppInfoParcel[] newArray(int size) {
            return new AppInfoParcel[size];
        }
    };

    public final String packageName;
    public final String appId;

    public AppInfoParcel(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(appId);
    }
}
