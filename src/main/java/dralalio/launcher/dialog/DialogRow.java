package dralalio.launcher.dialog;

/**
 * A row of a list dialog.
 */
public interface DialogRow {
}
