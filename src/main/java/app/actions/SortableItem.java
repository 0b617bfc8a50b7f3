/*
 * Marker for items that can be sorted against other SortableItem instances.
 */
package app.actions;

public interface SortableItem extends Comparable<SortableItem> {}
