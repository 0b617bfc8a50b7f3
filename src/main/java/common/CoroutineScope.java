/*
 * A kotlinx CoroutineScope under this package's own interface name.
 */
package common;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
