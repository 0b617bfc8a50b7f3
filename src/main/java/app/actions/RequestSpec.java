/*
 * A class with no fields or methods; its instances hold nothing.
 */
package app.actions;

public class RequestSpec {
}
