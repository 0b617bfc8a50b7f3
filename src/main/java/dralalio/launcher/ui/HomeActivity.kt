/*
 * Sets up the home screen: on create it inflates the layout, makes the dialog manager over its
 * coroutine scope, wires the arcade button and routes touches on the content container into a
 * gesture detector. Horizontal scrolls, left flings and upward flings go to every listener in the
 * screen stack. The scope runs on the main dispatcher with a SupervisorJob and is cancelled in
 * onDestroy, which also ends dialog coroutines launched through the manager.
 */
package dralalio.launcher.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.Analytics
import app.actions.ArcadeGameScreen
import app.actions.Indexer
import app.actions.SwipeListener
import app.actions.Timer
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogController
import dralalio.launcher.dialog.ItemAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * The home screen: a content container, a button that starts the arcade game, and the swipes
 * that the screens on its stack receive.
 */
class HomeActivity : Activity(), DialogController.Callbacks {

    /**
     * Set in onCreate; reading either lateinit before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentContainer: ConstraintLayout
    lateinit var dialogManager: ItemAdapter
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; the Screen element lets
     * code running in this scope find the activity through its context.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + Screen(this))
    val analytics = Analytics()
    val indexer = Indexer()
    private val stack = ScreenStack()

    fun screenStack() = stack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        contentContainer = findViewById(R.id.content_container)
        dialogManager = ItemAdapter(this, scope)
        findViewById<View>(R.id.button_arcade).setOnClickListener { startArcadeGame() }
        val gestures = GestureDetector(this, SwipeGestures())
        // The || true consumes every touch, so the container keeps getting the move events the
        // detector needs even when it reports false.
        contentContainer.setOnTouchListener { _, event -> gestures.onTouchEvent(event) || true }
    }

    override fun onDestroy() {
        // After this the scope cannot launch again.
        scope.cancel()
        super.onDestroy()
    }

    /** The timer of the game started last. */
    var timer: Timer? = null
        private set

    fun startArcadeGame(): ArcadeGameScreen {
        // Each call makes a new Timer and replaces the stored one.
        val timer = Timer().also { this.timer = it }
        // Builds a new game screen each call with the fixed private preferences file.
        return ArcadeGameScreen(
            this, this, scope, dialogManager, this, timer,
            getSharedPreferences("dralalio.launcher", Context.MODE_PRIVATE), analytics, indexer
        )
    }

    /**
     * The screens that take the home screen's swipes.
     */
    class ScreenStack {
        /**
         * Callers change this list directly; the gesture handlers iterate over copies, so
         * listeners changing it during dispatch cause no ConcurrentModificationException.
         */
        val listeners: MutableList<SwipeListener> = mutableListOf()
    }

    /**
     * Marks a coroutine context as running for this home screen.
     */
    class Screen(val activity: HomeActivity) : AbstractCoroutineContextElement(Screen) {
        /**
         * Lets coroutineContext[HomeActivity.Screen] look the element up.
         */
        companion object Key : CoroutineContext.Key<Screen>
    }

    private inner class SwipeGestures : GestureDetector.SimpleOnGestureListener() {
        /**
         * GestureDetector reports later scroll and fling events only if onDown returns true.
         */
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Distances (-5, 3) pass while (2, 2) is ignored; distanceX is previous minus current
            // x, so a finger moving right gives negative values.
            if (abs(distanceX) <= abs(distanceY)) return false
            for (listener in stack.listeners.toList()) listener.horizontalSwipe(distanceX)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val listeners = stack.listeners.toList()
            // A horizontal fling fires only when it goes left; otherwise only upward flings fire
            // onSwipeUp, yet every fling is reported as handled.
            if (abs(velocityX) > abs(velocityY)) {
                if (velocityX < 0) listeners.forEach { it.onSwipeLeft() }
            } else if (velocityY < 0) {
                listeners.forEach { it.onSwipeUp() }
            }
            return true
        }
    }
}
