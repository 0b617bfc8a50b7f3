/*
 * A one-argument function that takes a Boolean and returns Unit.
 */
package common;

public interface ActionCallback extends ValueTransform<Boolean, Unit> {
}
