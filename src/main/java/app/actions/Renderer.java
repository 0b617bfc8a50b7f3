/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.actions;

public class Renderer {
}
