/*
 * Declares an interface whose one method gives the scope's TaskContext.
 */
package app.actions;

public interface CoroutineScope2 {
    TaskContext getScopeContext();
}
