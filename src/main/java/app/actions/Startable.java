/*
 * Contract for objects that can be started and report whether they are active.
 */
package app.actions;

public interface Startable {

    public void start();

    public boolean isActive();
}
