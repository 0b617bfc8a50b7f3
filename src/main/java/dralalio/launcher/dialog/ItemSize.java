/*
 * An immutable triple of an int id, an int size and an untyped extra.
 */
package dralalio.launcher.dialog;

public class ItemSize {
    public final int id;
    public final int size;
    public final Object extra;

    public ItemSize(int id, int size, Object extra) {
        this.id = id;
        this.size = size;
        this.extra = extra;
    }
}
