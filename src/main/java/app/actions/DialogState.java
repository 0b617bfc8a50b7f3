package app.actions;

/**
 * What a settings dialog shows: its config, its type and three display settings.
 */
public class DialogState {
    public final DialogConfig config;
    public final DialogType type;
    public final int selected;
    public final boolean expanded;
    public final int maxLines;

    public DialogState(DialogConfig config, DialogType type, int selected, boolean expanded, int maxLines) {
        this.config = config;
        this.type = type;
        this.selected = selected;
        this.expanded = expanded;
        this.maxLines = maxLines;
    }

    public enum DialogType {
        TEXT
    }
}
