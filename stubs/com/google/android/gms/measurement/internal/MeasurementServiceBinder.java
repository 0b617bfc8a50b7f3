/*
 * Stand-in for the Play services measurement service, which is another program: a Binder that
 * reads each transaction MeasurementServiceProxy sends, in the proxy's order, keeps what it was
 * given (the list calls' arguments as text in queries), and answers the reply transactions from
 * what it kept.
 */
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.actions.AppInfoParcel;
import app.actions.ConditionalUserProperty;
import app.actions.UserPropertyParcel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MeasurementServiceBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final List<String> events = new ArrayList<>();
    public final List<UserPropertyParcel> userProperties = new ArrayList<>();
    public final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
    public final List<IBinder> listeners = new ArrayList<>();
    /** The arguments of each list call (codes 14 to 17), as "code: arguments". */
    public final List<String> queries = new ArrayList<>();
    public AppInfoParcel appInfo;
    public Bundle defaultEventParameters;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case 1: // initialize
                appInfo = read(data, AppInfoParcel.CREATOR);
                listeners.add(data.readStrongBinder());
                return true;
            case 2: // setUserProperty
                userProperties.add(read(data, UserPropertyParcel.CREATOR));
                listeners.add(data.readStrongBinder());
                return true;
            case 4: // fetchAppInstanceId
            case 6: // unregisterListener
                IBinder listener = data.readStrongBinder();
                if (code == 4) {
                    listeners.add(listener);
                } else {
                    listeners.remove(listener);
                }
                return true;
            case 9: // exportAppData
                read(data, AppInfoParcel.CREATOR);
                data.readString();
                reply.writeByteArray(String.join("\n", events).getBytes(StandardCharsets.UTF_8));
                return true;
            case 10: // logEvent
                long timestamp = data.readLong();
                events.add(timestamp + " " + data.readString() + " " + data.readString() + " " + data.readString());
                return true;
            case 11: // getAppInstanceId
                listeners.add(data.readStrongBinder());
                reply.writeString(appInfo == null ? null : appInfo.appId);
                return true;
            case 12: // setConditionalProperty
                conditionalProperties.add(read(data, ConditionalUserProperty.CREATOR));
                listeners.add(data.readStrongBinder());
                return true;
            case 14: // getUserProperties
                queries.add("14: " + strings(data, 2) + " " + (data.readInt() != 0));
                listeners.add(data.readStrongBinder());
                reply.writeTypedList(userProperties);
                return true;
            case 15: // getUserPropertiesWithSource
                queries.add("15: " + strings(data, 3) + " " + (data.readInt() != 0));
                reply.writeTypedList(userProperties);
                return true;
            case 16: // retrieveConditionalProperties
                queries.add("16: " + strings(data, 2));
                listeners.add(data.readStrongBinder());
                reply.writeTypedList(conditionalProperties);
                return true;
            case 17: // getConditionalUserProperties
                queries.add("17: " + strings(data, 3));
                reply.writeTypedList(conditionalProperties);
                return true;
            case 18: // resetAnalyticsData
            case 20: // clearMeasurementData
                events.clear();
                userProperties.clear();
                conditionalProperties.clear();
                listeners.add(data.readStrongBinder());
                return true;
            case 19: // setDefaultEventParameters
                defaultEventParameters = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                listeners.add(data.readStrongBinder());
                return true;
            default:
                return false;
        }
    }

    private static String strings(Parcel data, int count) {
        List<String> read = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            read.add(data.readString());
        }
        return String.join(" ", read);
    }

    private static <T> T read(Parcel data, android.os.Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }
}
