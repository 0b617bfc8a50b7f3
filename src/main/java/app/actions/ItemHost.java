package app.actions;

/**
 * The list a launcher item is shown in.
 */
public class ItemHost {
}
