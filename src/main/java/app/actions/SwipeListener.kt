package app.actions

/**
 * Receives the swipes of the home screen.
 */
interface SwipeListener {
    fun horizontalSwipe(distance: Float)

    fun onSwipeLeft()

    fun onSwipeUp()
}
