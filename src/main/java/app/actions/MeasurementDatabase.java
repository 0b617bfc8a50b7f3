/*
 * Contract for a store of measurement events, batches, payloads, user-property and consent
 * records, queried by origin, name and timestamp or limit. Implementations insert single events,
 * store and delete batches, clear session data and accept an ObserverCallback through
 * registerObserver.
 */
package app.actions;

import java.util.ArrayList;

public interface MeasurementDatabase {
    /**
     * Returns the ids of events with this name in the given session.
     */
    int[] getIdsByName(String eventName, long sessionId);

    void storeBatch(ArrayList events);

    void deleteBatches(ArrayList batchIds);

    void clearSessionData();

    long insertEvent(EventRecord event);

    EventRecord getEventAt(int index);

    EventRecord getLatestEvent(String origin, String name, long timestamp);

    Integer countEvents(String origin, String name, long timestamp);

    byte[] readBlob(int index);

    byte[] readPayload(int index);

    ArrayList getAllEvents();

    ArrayList getRecordsAfter(long timestamp);

    ArrayList getEventsSince(String name, long timestamp);

    ArrayList getStoredEvents();

    ArrayList getPendingBatches();

    ArrayList getPendingUploads();

    ArrayList queryEvents(String origin, String name, long limit);

    ArrayList getAllRecords();

    ArrayList queryUserProperties(String origin, String name, long limit);

    ArrayList getConsentRecords();

    void registerObserver(ObserverCallback observer);
}
