/*
 * Serves as the DialogScope for the context it holds: it borrows the caller's coroutine context,
 * gives each dialog a fresh DialogUi over that context and launches every show there.
 * showDialogAndWait wraps a builder block in a DialogFactory and suspends its caller until the
 * dialog's close callback resumes it. setAdapter runs a BaseBuilder's suspending create and shows
 * the SheetDialog it yields.
 */
package dralalio.launcher.dialog

import android.content.Context
import app.actions.BaseDialogFactory
import app.actions.CloseReason
import app.actions.DialogScope
import common.BaseBuilder
import common.PendingResult
import common.ResumeValue
import common.SuspendCallback
import dralalio.launcher.ui.DialogUi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * The dialog manager of an activity: shows dialogs and list sheets in the activity's scope.
 */
class ItemAdapter(val context: Context, scope: CoroutineScope) : DialogScope, common.CoroutineScope {

    /**
     * Shares the caller's context directly, so cancelling that scope cancels every dialog launched
     * here.
     */
    override val coroutineContext = scope.coroutineContext

    override suspend fun dialogUi(): DialogUi = DialogUi(context)

    fun showDialog(factory: BaseDialogFactory, tag: Any?) {
        // A null tag keeps whatever tag the factory already has.
        if (tag != null) factory.dialogTag = tag
        // Returns at once; building and showing happen later in a coroutine of this scope.
        launch { factory.build(this@ItemAdapter).show() }
    }

    /**
     * Shows a dialog built by block and suspends until it closes, giving the reason.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun showDialogAndWait(tag: Any?, block: (DialogSpec) -> Unit): ResumeValue =
        suspendCancellableCoroutine { continuation ->
            val resumer = ContinuationResumer(Pending(continuation)) as (DialogItem, CloseReason) -> Unit
            showDialog(DialogFactory(context, LauncherDialog.Builder()) { builder ->
                block(DialogSpec(builder))
                // Set after block runs, so the resumer is the last close callback set and is what
                // ends the wait.
                builder.setOnDialogClosed(resumer)
            }, tag)
        }

    /**
     * The builder's own calls under short names.
     */
    class DialogSpec(private val builder: DialogBuilder) {
        /**
         * Asks the builder on each access instead of caching.
         */
        val context: Context get() = builder.resolveContext()

        fun title(text: CharSequence) = builder.setTitle(text)

        fun message(text: CharSequence) = builder.setMessage(text, false)

        /**
         * A positive button with no action and the default button options.
         */
        fun button(text: CharSequence) = builder.setPositiveButton(text, action = null)

        fun string(res: Int): CharSequence = builder.getText(res)
    }

    /**
     * Lets a resumer check isCompleted or isCancelled before resume: kotlinx ignores a resume
     * after cancellation but throws IllegalStateException on a second resume.
     */
    private class Pending(private val continuation: CancellableContinuation<ResumeValue>) : PendingResult<ResumeValue> {
        override fun isCompleted() = continuation.isCompleted

        override fun isCancelled() = continuation.isCancelled

        override fun resume(value: ResumeValue) = continuation.resume(value)
    }

    companion object {
        /**
         * Shows the sheet that builder creates on adapter.
         */
        fun setAdapter(adapter: ItemAdapter, builder: BaseBuilder, replace: Boolean, tag: Any?, mask: Int) {
            adapter.launch {
                // create may return the sheet directly or return COROUTINE_SUSPENDED and resume
                // later through the bridge; either way the value lands in sheet, and a
                // non-SheetDialog fails the cast.
                val sheet = suspendCoroutineUninterceptedOrReturn<Any?> { builder.create(adapter, ContinuationBridge(it)) }
                (sheet as SheetDialog<*>).show()
            }
        }
    }
}

/**
 * Hands a Kotlin continuation to the Java callers that take the app's continuation types.
 */
internal class ContinuationBridge<T>(continuation: Continuation<T>) : SuspendCallback<T>, Continuation<T> by continuation
