/*
 * Declares the calls of a measurement service. Most of them take a MeasurementListener, a Binder
 * that is its own IInterface, for replies; logEvent, exportAppData and two of the property queries
 * take none. The property queries return raw lists, and the ones that take an appId put it before
 * origin and name.
 */
package app.actions;

import android.os.Bundle;

import java.util.List;

/**
 * The calls of the measurement service.
 */
public interface MeasurementServiceApi {
    void unregisterListener(MeasurementListener listener);

    void setConditionalProperty(ConditionalUserProperty property, MeasurementListener listener);

    void clearMeasurementData(MeasurementListener listener);

    void logEvent(long timestamp, String name, String origin, String appId);

    void fetchAppInstanceId(MeasurementListener listener);

    List getConditionalUserProperties(String appId, String origin, String name);

    /**
     * Returns a list directly and also takes a listener.
     */
    List getUserProperties(String origin, String name, boolean includeInternal, MeasurementListener listener);

    List retrieveConditionalProperties(String origin, String name, MeasurementListener listener);

    List getUserPropertiesWithSource(String appId, String origin, String name, boolean includeInternal);

    void setDefaultEventParameters(Bundle bundle, MeasurementListener listener);

    byte[] exportAppData(AppInfoParcel appInfo, String name);

    void setUserProperty(UserPropertyParcel property, MeasurementListener listener);

    void resetAnalyticsData(MeasurementListener listener);

    String getAppInstanceId(MeasurementListener listener);

    /**
     * Takes the app's info parcel together with the listener.
     */
    void initialize(AppInfoParcel appInfo, MeasurementListener listener);
}
