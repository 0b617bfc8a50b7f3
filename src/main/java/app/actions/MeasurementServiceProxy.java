/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method takes a Parcel from obtainData, writes its arguments in a fixed order and sends it under
 * a numbered transaction code. Calls with no result go through performTransaction; calls that
 * return data use performTransactionWithReply, read a typed list, byte array or string from the
 * reply, and recycle the reply before returning. The write order and codes must match what the
 * remote service reads, since a parcel carries no field names.
 */
package app.actions;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The second argument is the interface descriptor of the remote service, handed to the
        // base proxy together with the binder.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void unregisterListener(MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 6);
    }

    @Override
    public final void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, conditionalUserProperty);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 12);
    }

    @Override
    public final void clearMeasurementData(MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 20);
    }

    @Override
    public final void logEvent(long timestamp, String name, String origin, String appId) {
        Parcel parcel = obtainData();
        // The service reads a long and then three strings; swapping name and origin would exchange
        // them silently on the far side, since both are strings.
        parcel.writeLong(timestamp);
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeString(appId);
        performTransaction(parcel, 10);
    }

    @Override
    public final void fetchAppInstanceId(MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 4);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String name) {
        Parcel parcel = obtainData();
        // The first string slot is always sent as null, whatever appId holds.
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        // The reply is kept only until its contents are copied out and is then recycled; reading
        // it after recycle would touch a parcel that may already be reused.
        Parcel reply = performTransactionWithReply(parcel, 17);
        // createTypedArrayList rebuilds each entry through ConditionalUserProperty.CREATOR, so the
        // returned list holds new objects that outlive the recycled reply.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includeInternal, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        // A boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(includeInternal ? 1 : 0);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        Parcel reply = performTransactionWithReply(parcel, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List retrieveConditionalProperties(String origin, String name, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        Parcel reply = performTransactionWithReply(parcel, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesWithSource(String appId, String origin, String name, boolean includeInternal) {
        Parcel parcel = obtainData();
        // As in getConditionalUserProperties, the appId parameter is not sent; null fills its
        // slot.
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeInt(includeInternal ? 1 : 0);
        Parcel reply = performTransactionWithReply(parcel, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 19);
    }

    @Override
    public final byte[] exportAppData(AppInfoParcel appInfoParcel, String name) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfoParcel);
        parcel.writeString(name);
        Parcel reply = performTransactionWithReply(parcel, 9);
        // The byte array is copied out with createByteArray before the reply is recycled.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setUserProperty(UserPropertyParcel userProperty, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, userProperty);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 2);
    }

    @Override
    public final void resetAnalyticsData(MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, measurementListener);
        performTransaction(parcel, 18);
    }

    @Override
    public final String getAppInstanceId(MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, measurementListener);
        Parcel reply = performTransactionWithReply(parcel, 11);
        // Parcel.readString gives null when the service wrote a null string, so callers can
        // receive null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void initialize(AppInfoParcel appInfoParcel, MeasurementListener measurementListener) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfoParcel);
        ParcelHelper.writeParcelable(parcel, measurementListener);
        // initialize uses code 1; every other call in this proxy uses a code from 2 to 20.
        performTransaction(parcel, 1);
    }
}
