/*
 * Exercises the small callback adapters behind dialogs: a coroutine that waits for a close reason,
 * the resumer that refuses a second resume, the text-field and dismiss handlers, and the
 * bottom-sheet click and selection callbacks. Each adapter is invoked directly or through a shown
 * dialog and writes what it receives into a shared log, which the assertions compare.
 */
package dralalio.launcher.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.actions.CloseReason
import app.actions.Function2
import com.google.android.material.textfield.TextInputLayout
import common.DismissCallback
import common.FourArgFunction
import common.ItemBinder
import common.NoResult
import common.PendingResult
import common.ResumeValue
import common.ThreeArgFunction
import common.Unit
import common.ValueTransform
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogCallbacksTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val log = mutableListOf<Any?>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Launches in the activity scope and logs the close reason that showDialogAndWait returns. The
     * returned Job lets a test cancel the wait, and idling makes the dialog appear.
     */
    private fun waitForDialog() = activity.scope.launch {
        log += activity.dialogManager.showDialogAndWait(null) { it.title("T"); it.message("M"); it.button(it.string(R.string.button_okay)) }
    }.also { idle() }

    @Test
    fun continuationResumer() {
        waitForDialog()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("T|M|Okay", listOf(R.id.dialog_title, R.id.dialog_message, R.id.button_positive).joinToString("|") { d.findViewById<TextView>(it).text })
        d.findViewById<View>(R.id.button_positive).performClick()
        idle()
        assertEquals(listOf(CloseReason.POSITIVE_BUTTON), log)
        // Cancelling the waiting job before the dialog closes means no reason is logged, so the
        // log keeps its single entry.
        waitForDialog().cancel()
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(1, log.size)
        // The fake result reports completion once the log holds more than one entry. The first
        // invoke therefore resumes with DISMISSED, and the second is refused with an exception
        // naming its result.
        val resumer = ContinuationResumer(object : PendingResult<ResumeValue> {
            override fun isCompleted() = log.size > 1
            override fun isCancelled() = false
            override fun resume(value: ResumeValue) { log += value }
        })
        resumer.invoke(null, CloseReason.DISMISSED)
        assertEquals("Continuation was resumed twice (result=NEGATIVE_BUTTON)",
            assertThrows(IllegalStateException::class.java) { resumer.invoke(null, CloseReason.NEGATIVE_BUTTON) }.message)
        assertEquals(CloseReason.DISMISSED, log.last())
    }

    @Test
    fun fieldAndViewCallbacks() {
        val item = runBlocking { DialogFactory(activity, LauncherDialog.Builder()) { it.setTitle("T") }.build(activity.dialogManager) }
        val layout = TextInputLayout(activity)
        val edit = EditText(activity)
        // TextChangeHandler forwards item, new text, layout and field in that order;
        // TextFieldValidator forwards the same arguments without the text.
        TextChangeHandler(FourArgFunction<DialogItem, CharSequence, TextInputLayout, EditText, NoResult> { i, s, l, e ->
            log.add(listOf(i, s, l, e)); null
        }, item, layout, edit).invoke("x")
        TextFieldValidator(ThreeArgFunction<DialogItem, TextInputLayout, EditText, Boolean> { i, l, e -> log.add(listOf(i, l, e)); true },
            item, layout, edit).invoke()
        assertEquals(listOf(listOf(item, "x", layout, edit), listOf(item, layout, edit)), log)
        log.clear()
        for (cancelable in listOf(true, false)) {
            // Across the two runs the transform receives false once and the dismiss callback runs
            // once, in that order.
            ViewDismissHandler(DismissCallback { log += "dismiss"; null }, ValueTransform<Boolean, Unit> { log += it; Unit.INSTANCE }, cancelable)
                .invoke(edit)
        }
        assertEquals(listOf(false, "dismiss"), log)
    }

    @Test
    fun sheetBuilderCallbacks() {
        val builder = BottomSheetBuilder<String>(activity, null, ValueTransform { it.setTitle("T"); Unit.INSTANCE })
        val view = View(activity)
        val note = Function2<Any?, Any?, Unit> { a, b -> log.add(listOf(a, b)); Unit.INSTANCE }
        BottomSheetBuilder.Builder.ClickCallback(ItemBinder.Builder("L", null) { log += it }).invoke(view)
        BottomSheetBuilder.Builder.ViewCallback(ValueTransform { log += it; Unit.INSTANCE }).invoke(view, false)
        BottomSheetBuilder.Builder.SingleSelectionCallback(note).invoke(builder, listOf("a"))
        // A null selection callback ignores a one-element selection. Two elements fail the size
        // check, and the builder's title appears masked in the message.
        BottomSheetBuilder.Builder.SingleSelectionCallback(null).invoke(builder, listOf("b"))
        assertEquals(listOf(view, view, listOf(builder, "a")), log)
        assertEquals("Single selection failed: Selection size of Ssm(t=***) is 2 instead of 1", assertThrows(IllegalStateException::class.java) {
            BottomSheetBuilder.Builder.SingleSelectionCallback(note).invoke(builder, listOf("a", "b"))
        }.message)
        // ViewCallback rejects a null second argument with a NullPointerException.
        assertThrows(NullPointerException::class.java) { BottomSheetBuilder.Builder.ViewCallback(ValueTransform { Unit.INSTANCE }).invoke(view, null) }
    }
}
