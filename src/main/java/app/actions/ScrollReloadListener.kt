/*
 * Reloads the owner 300 milliseconds after each scroll callback, launching a coroutine per event
 * in the owner's scope.
 */
package app.actions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollReloadListener(val owner: ScrollHost) : RecyclerView.OnScrollListener() {
    override fun onScrolled(dx: Int, dy: Int) = loadDelayed()
    override fun onScrollStateChanged(dx: Int, dy: Int) = loadDelayed()

    // Waits briefly before reloading the owner.
    private fun loadDelayed() {
        // Earlier launches are not cancelled, so a burst of scroll events causes one reload per
        // event.
        owner.scope.launch {
            delay(300)
            owner.reload()
        }
    }
}
