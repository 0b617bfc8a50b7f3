/*
 * Declares WriteTarget with a nested Buffer class; neither declares any members.
 */
package app.actions;

public class WriteTarget {
    public static class Buffer {
    }
}
