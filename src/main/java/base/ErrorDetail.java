/*
 * Declares a public ErrorDetail class with no fields or methods.
 */
package base;

public class ErrorDetail {
}
