/*
 * A DismissCallback under another name that adds no members of its own.
 */
package common;

public interface Toggle extends DismissCallback {
}
