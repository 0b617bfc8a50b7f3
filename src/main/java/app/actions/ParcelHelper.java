package app.actions;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Writes a binder interface, null included, as its (possibly null) binder.
     */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * Writes a binder interface as its binder, and a parcelable as 1 and its fields, or 0 for null.
     */
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            writeParcelable(parcel, (IInterface) value);
        } else if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
    }
}
