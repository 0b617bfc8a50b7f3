package app.actions;

import android.os.Parcelable;

/**
 * Base of the parcelables that write themselves field by field.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
