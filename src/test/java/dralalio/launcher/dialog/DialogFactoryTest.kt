/*
 * Builds dialogs from DialogFactory blocks, shows them through the activity's dialog manager and
 * checks the rendered title, message, buttons, input field and content views against what each
 * block set. Button and close callbacks append to a shared log, so each test asserts which
 * handlers ran and in what order. Also covers the installation-token dialog and the configuration
 * errors that build raises.
 */
package dralalio.launcher.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.actions.CloseReason
import app.actions.DialogHost
import app.actions.DialogRequest
import app.actions.InstallationTokenData
import app.actions.TaskHandle
import app.actions.TokenDialogHandler
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import app.actions.ScaledImageSpan
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val log = mutableListOf<Any?>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Showing is posted, so the main looper is idled before the newest shadow dialog is read back.
     */
    private fun show(block: (DialogBuilder) -> Unit): Dialog {
        activity.dialogManager.showDialog(DialogFactory(activity, LauncherDialog.Builder(), block), null)
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text

    /**
     * Idles after clicking so that suspend button actions and close callbacks finish before
     * assertions run.
     */
    private fun Dialog.press(id: Int) {
        findViewById<TextView>(id).performClick()
        idle()
    }

    @Test
    fun messageDialog() {
        val d = show {
            it.setTitle("T")
            it.setShowProBadge(true)
            it.setSmallImage(R.drawable.ic_block_white_24dp, false, true)
            it.setMessage("M", allowLinksInMessage = true, isMessageSelectable = true)
            // Logs whether the action's coroutine is a child of the dialog item's job; the test
            // expects true.
            it.setPositiveButton("P", "S", action = { item, _ -> log += currentCoroutineContext().job in item.coroutineContext.job.children })
            it.setNegativeButton("N", false) { _, _ -> log += "n" }
            it.setOnDialogClosed { _, reason -> log += reason }
        }
        val title = d.text(R.id.dialog_title) as Spanned
        // The title gains four leading characters carrying two image spans, which start at 0 and 2
        // and are not tinted.
        assertEquals("    T", title.toString())
        val spans = title.getSpans(0, 5, ScaledImageSpan::class.java)
        assertEquals(listOf(0, 2, false, false), spans.map(title::getSpanStart) + spans.map { it.tinted })
        val message = d.findViewById<TextView>(R.id.dialog_message)
        assertEquals("M", message.text.toString())
        assertTrue(message.movementMethod is LinkMovementMethod && message.isTextSelectable)
        assertEquals("P\nS", d.text(R.id.button_positive).toString())
        // The negative button was built with false and leaves the dialog open, so it logs only n
        // and no close reason.
        d.press(R.id.button_negative)
        assertTrue(d.isShowing)
        d.press(R.id.button_positive)
        assertFalse(d.isShowing)
        show { it.setTitle("T"); it.setOnDialogClosed { _, reason -> log += reason } }.cancel()
        idle()
        assertEquals(listOf("n", true, CloseReason.POSITIVE_BUTTON, CloseReason.DISMISSED), log)
    }

    @Test
    fun toggleButtons() {
        val request = DialogRequest("Buy", "Pro") { _, _ -> log += "request" }
        val action: suspend (DialogItem, Boolean) -> Unit = { _, on -> log += on }
        val keep: suspend (DialogItem) -> Unit = { log += "keep" }
        // Each block is shown twice, pressing positive and then negative, and the log must list
        // what both presses ran.
        fun check(shown: String, ran: String, block: (DialogBuilder) -> Unit) {
            for (id in listOf(R.id.button_positive, R.id.button_negative)) {
                val d = show { it.setTitle("T"); block(it) }
                assertEquals(shown, listOf(R.id.dialog_title, R.id.button_positive, R.id.button_negative).joinToString("|") { d.text(it) })
                d.press(id)
            }
            assertEquals(ran, log.joinToString())
            log.clear()
        }
        // With true, the positive button runs keep and the negative one runs the action with
        // false; with false, the roles swap.
        check("T|Keep enabled|Disable", "keep, false") { it.setToggleButtons(true, keep, action) }
        check("T|Enable|Keep disabled", "true, keep") { it.setToggleButtons(false, keep, action) }
        // When the predicate returns true, the title gains two leading characters and the buttons
        // act like setToggleButtons(false). When it returns false, the positive button shows and
        // runs the request, and the third argument selects Disable or Keep disabled for the
        // negative button.
        check("  T|Enable|Keep disabled", "true, keep") { it.setCheckedPositiveButton({ true }, request, false, false, keep, action) }
        check("  T|Buy\nPro|Disable", "request, false") { it.setCheckedPositiveButton({ false }, request, true, false, keep, action) }
        check("  T|Buy\nPro|Keep disabled", "request, keep") { it.setCheckedPositiveButton({ false }, request, false, false, keep, action) }
        check("  T|Buy\nPro|Cancel", "request, cancel") {
            it.addPositiveButton(request, false)
            it.setCancelButton { _, _ -> log += "cancel" }
        }
    }

    @Test
    fun inputDialog() {
        val icon = activity.getDrawable(R.drawable.ic_block_white_24dp)
        val d = show {
            it.setTitle("T")
            // The validator accepts only the text 9.
            it.setInputField("init", "hint", "info", "ph", icon, InputType.TYPE_CLASS_NUMBER, false, "Check",
                { _, s, _, _ -> log += "v:$s" }, { _, _, e -> log += "e"; e.text.toString() == "9" }, { _, _, e -> log += "ok:${e.text}" })
        }
        val layout = d.findViewById<TextInputLayout>(R.id.text_input_layout)
        val edit = d.findViewById<EditText>(R.id.text_input)
        assertEquals(listOf("init", "hint", "info", "ph", icon, InputType.TYPE_CLASS_NUMBER),
            listOf(edit.text.toString(), layout.hint, layout.helperText, layout.placeholderText, layout.startIconDrawable, edit.inputType))
        for (s in listOf("", "9", "5")) {
            edit.setText(s)
            edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        d.press(R.id.button_negative)
        assertTrue(d.isShowing)
        // The log holds, in order, the text-change, validator and done callbacks fired by the
        // three entries and the negative press, which leaves the dialog open.
        assertEquals(listOf("v:", "v:9", "e", "v:5", "e", "ok:5", "e"), log)
        show {
            it.setTitle("T")
            // With no validator, pressing Done on an empty field still reaches the done callback.
            it.setInputField("", "", "", "", null, InputType.TYPE_CLASS_TEXT, true, null, null, null) { _, _, _ -> log += "empty" }
        }.findViewById<EditText>(R.id.text_input).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("empty", log.last())
    }

    @Test
    fun contentViews() {
        val icon = activity.getDrawable(R.drawable.ic_block_white_24dp)!!
        // Each content kind is the first child of dialog_content, so this returns whatever view
        // the block installed.
        fun content(block: (DialogBuilder) -> Unit) =
            show { it.setTitle("T"); block(it) }.findViewById<ViewGroup>(R.id.dialog_content).getChildAt(0)
        assertSame(icon, (content { it.setLargeImage(icon) } as ImageView).drawable)
        // The discard button passes the dialog item, whose result title is T.
        content { it.setLoadingLocation { item, _ -> log += item.result.fullTitle } }.findViewById<View>(R.id.button_discard).performClick()
        idle()
        assertEquals(listOf("T"), log.map(Any?::toString))
        val loaded = CompletableDeferred<Drawable>()
        // The label is set at once, while the icon waits for the suspending loader; completing the
        // deferred and idling fills it in.
        val preview = content { it.setShortcutPreview("Link") { loaded.await() } }
        val image = preview.findViewById<ImageView>(R.id.shortcut_icon)
        assertEquals("Link", preview.findViewById<TextView>(R.id.shortcut_label).text)
        assertNull(image.drawable)
        loaded.complete(icon)
        idle()
        assertSame(icon, image.drawable)
        val animation = content { it.setAnimation(7, { view -> log += view }, true, true) } as LottieAnimationView
        // The resource passed in is kept, the animation repeats indefinitely (repeat count -1),
        // runs at speed 2 and hands its view to the callback.
        assertEquals(listOf(7, -1, 2f, true, animation), listOf(animation.animationRes, animation.repeatCount, animation.speed, animation.isAnimating, log.last()))
        val text = content { it.setHighlightedTextImage(icon, "H") } as TextView
        assertEquals("H", text.text)
        assertSame(icon, text.compoundDrawablesRelative[0])
    }

    @Test
    fun tokenDialog() {
        val results = listOf(InstallationTokenData("tok"), InstallationTokenData(null), null, Exception())
        // Only a result that carries a token shows it; a null token, a null result and a failed
        // task all show [UNKNOWN].
        for ((result, token) in results.zip(listOf("tok", "[UNKNOWN]", "[UNKNOWN]", "[UNKNOWN]"))) {
            val task = TaskHandle().apply { if (result is Exception) setException(result) else setResult(result) }
            TokenDialogHandler(DialogHost(activity, activity.dialogManager)).onComplete(task)
            idle()
            val d = ShadowDialog.getLatestDialog()
            assertEquals("Installation token|$token|Okay", listOf(R.id.dialog_title, R.id.dialog_message, R.id.button_positive).joinToString("|") { d.text(it) })
        }
    }

    @Test
    fun builderErrors() {
        fun fails(message: String, block: (DialogBuilder) -> Unit) = assertEquals(message, assertThrows(RuntimeException::class.java) {
            runBlocking { DialogFactory(activity, LauncherDialog.Builder(), block).build(activity.dialogManager) }
        }.message)
        fails("Title cannot be null") {}
        fails("You already set the title; it cannot be set twice.") { it.setTitle("a"); it.setTitle("b") }
        fails("You already set the message; it cannot be set twice.") { it.setMessage("a", false); it.setMessage("b", false) }
        // Adding toggle buttons after a positive button trips a Kotlin check, whose default
        // message is Check failed.
        fails("Check failed.") { it.setPositiveButton("a", action = null); it.setToggleButtons(true, null, null) }
        // Even null content counts as content, so a second content setter fails.
        fails("Dialog cannot have two content views") { it.setLargeImage(null); it.setLoadingLocation(null) }
        // An input type with only a flag and no class is rejected.
        fails("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT") {
            it.setInputField("", "", "", "", null, InputType.TYPE_TEXT_FLAG_CAP_WORDS, true, null, null, null, null)
        }
        // toString hides a set title behind *** and prints null when no title was set.
        assertEquals("Ssm(t=***)", DialogFactory(activity, LauncherDialog.Builder()) { it.setTitle("secret") }.toString())
        assertEquals("Ssm(t=null)", DialogFactory(activity, LauncherDialog.Builder()) {}.toString())
    }
}
