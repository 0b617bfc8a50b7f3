/*
 * A common.ValueTransform from Object to Object under its own name.
 */
package app.actions;

import common.ValueTransform;

public interface UnaryFunction extends ValueTransform<Object, Object> {
}
