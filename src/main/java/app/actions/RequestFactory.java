/*
 * Creates requests either from a RequestSpec or aimed at a RequestTarget.
 */
package app.actions;

public interface RequestFactory {
    CreatedRequest create(RequestSpec spec);

    TargetedRequest createFor(RequestTarget target);
}
