/*
 * A Parcelable pair of name and value. writeToParcel writes the name and then the value as
 * strings, and CREATOR reads them back in the same order.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property: its name and value.
 */
public class UserPropertyParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new Parcelable.Creator<UserPropertyParcel>() {
        @Override
        public UserPropertyParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes the name,
            // matching the write order.
            return new UserPropertyParcel(in.readString(), in.readString());
        }

        @Override
        public UserPropertyParcel[] newArray(int size) {
            // Gives Parcel an array of the requested size for reading lists of these parcels.
            return new UserPropertyParcel[size];
        }
    };

    public final String name;
    public final String value;

    public UserPropertyParcel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
    }
}
