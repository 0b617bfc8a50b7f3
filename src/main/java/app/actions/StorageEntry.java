/*
 * Declares a public StorageEntry class with no fields or methods.
 */
package app.actions;

public class StorageEntry {
}
