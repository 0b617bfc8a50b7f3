/*
 * Holds a parser and a renderer, both fixed at construction.
 */
package app.actions;

public class ReaderState {
    public final Parser parser;
    public final Renderer renderer;

    public ReaderState(Parser parser, Renderer renderer) {
        this.parser = parser;
        this.renderer = renderer;
    }
}
