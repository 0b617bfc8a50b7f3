/*
 * An empty class; its instances have no fields and no behaviour.
 */
package app.actions;

public class EventRecord {
}
