/*
 * A UserPropertyParcel that travels as two strings. CREATOR reads a name and then a value and
 * passes them to the superclass constructor. Writing is inherited, so the inherited write order
 * must match this read order.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property that is set when its condition is met.
 */
public class ConditionalUserProperty extends UserPropertyParcel {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new Parcelable.Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            return new ConditionalUserProperty(in.readString(), in.readString());
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };

    public ConditionalUserProperty(String name, String value) {
        super(name, value);
    }
}
