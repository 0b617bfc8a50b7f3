package dralalio.launcher.dialog;

/**
 * The row of a list dialog that carries the given tag.
 */
public class ItemView implements DialogRow {
    public final int tag;
    public final Object extra;

    public ItemView(int tag, Object extra) {
        this.tag = tag;
        this.extra = extra;
    }
}
