/*
 * A WindowFunction subclass tagged with the type name cosine, adding nothing.
 */
package app.actions;

@TypeName(name = "cosine")
public final class CosineWindow extends WindowFunction {
}
