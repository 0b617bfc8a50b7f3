package app.actions

import kotlinx.coroutines.CoroutineScope

/**
 * A list that reloads its content in its own scope.
 */
interface ScrollHost {
    val scope: CoroutineScope

    fun reload()
}
