/*
 * A Toggle under another interface name, adding no methods.
 */
package common;

public interface ActionHandler extends Toggle {
}
