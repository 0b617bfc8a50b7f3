/*
 * Implemented by anything that can report a checked or unchecked state.
 */
package common;

public interface ToggleSource {
    boolean isChecked();
}
