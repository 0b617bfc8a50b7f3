package app.actions;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A caller's listener; it crosses to the measurement service as its binder.
 */
public class MeasurementListener extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
