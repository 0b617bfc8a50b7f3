/*
 * A raw four-argument Kotlin function type with no members of its own.
 */
package app.actions;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
}
