/*
 * Declares a single-method interface, so a lambda can implement check.
 */
package app.actions

fun interface Condition {
    fun check(): Boolean
}
