/*
 * Parcels a feature name and a version. writeToParcel writes the name and then the version, and
 * CREATOR reads them back in that order, so the two must change together. Equality and hashing use
 * both fields and call methods on name, so name must not be null.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named API feature and its version.
 */
public class ApiFeature extends SafeParcelableBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel in) {
            return new ApiFeature(in.readString(), in.readLong());
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };

    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(version);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiFeature && name.equals(((ApiFeature) other).name) && version == ((ApiFeature) other).version;
    }

    @Override
    public int hashCode() {
        // For name "a", whose hash is 97, and version 1: 97 * 31 + 1 = 3008.
        return name.hashCode() * 31 + Long.hashCode(version);
    }
}
