/*
 * Shows one dialog from a factory's BuilderResult and owns the coroutines its buttons start. show
 * runs first: it builds the window with the scope's DialogUi context, fills title, message,
 * optional content view and both buttons, then displays it. Clicks launch in this item's scope;
 * close dismisses the window, reports the reason to onDialogClosed and cancels that scope, ending
 * pending button work. withInputLayout only works once show has inflated a content view.
 */
package dralalio.launcher.dialog

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.actions.CloseReason
import app.actions.DialogScope
import app.actions.ScaledImageSpan
import com.google.android.material.textfield.TextInputLayout
import dralalio.launcher.R
import dralalio.launcher.ui.ButtonDefaultBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A dialog on screen: it shows what the factory built and runs the button actions in its own
 * scope, which is cancelled when the dialog closes.
 */
class DialogItem(
    private val scope: DialogScope,
    val factory: DialogFactory,
    private val builder: LauncherDialog.Builder,
    val result: DialogFactory.BuilderResult
) : CoroutineScope {

    /**
     * A child of the dialog scope's Job: cancelling this item stops only its own coroutines, while
     * cancelling the parent scope stops them too.
     */
    override val coroutineContext: CoroutineContext = scope.coroutineContext + Job(scope.coroutineContext[Job])

    /**
     * Non-null only between show and close; close relies on the null to act once.
     */
    var window: LauncherDialog? = null
        private set
    var contentView: View? = null
        private set

    suspend fun show() {
        val dialog = builder.build(scope.dialogUi())
        window = dialog
        // The title's small image takes the text colour unless the dialog keeps its own colours.
        if (!result.tintSmallImage) {
            (result.fullTitle as? Spanned)?.getSpans(0, result.fullTitle.length, ScaledImageSpan::class.java)?.forEach { it.tinted = false }
        }
        dialog.findViewById<TextView>(R.id.dialog_title).text = result.fullTitle
        dialog.findViewById<TextView>(R.id.dialog_message).apply {
            text = result.message
            // A null message hides the view so no empty gap is left.
            visibility = if (result.message == null) View.GONE else View.VISIBLE
            // Selectable text sets its own movement method, so links go on after it.
            setTextIsSelectable(result.isMessageSelectable)
            if (result.allowLinksInMessage) movementMethod = LinkMovementMethod.getInstance()
        }
        // 0 means no content layout, so contentView stays null and onContentViewInitialized is not
        // called.
        if (result.contentViewLayoutRes != 0) {
            val container = dialog.findViewById<ViewGroup>(R.id.dialog_content)
            // Inflating against the container with attachToRoot false gives the view the
            // container's layout params; addView then attaches it once.
            val view = LayoutInflater.from(dialog.context).inflate(result.contentViewLayoutRes, container, false)
            container.addView(view)
            contentView = view
            result.onContentViewInitialized?.invoke(this, view)
        }
        // With no main text the label stays null and the button is hidden; secondary text only
        // adds a second line under an existing label.
        val positiveText = result.positiveButtonText?.let {
            ButtonDefaultBackground.formatLabel(it, result.positiveButtonSecondaryText)
        }
        bindButton(R.id.button_positive, positiveText, result.onPositiveButtonPressed, result.closeOnPositiveButtonPress, CloseReason.POSITIVE_BUTTON)
        bindButton(R.id.button_negative, result.negativeButtonText, result.onNegativeButtonPressed, result.closeOnNegativeButtonPress, CloseReason.NEGATIVE_BUTTON)
        // Back presses and outside touches cancel the Dialog; routing them through close makes the
        // reason DISMISSED and still runs the callback.
        dialog.setOnCancelListener { close(CloseReason.DISMISSED) }
        dialog.show()
    }

    private fun bindButton(
        id: Int,
        text: CharSequence?,
        action: (suspend (DialogItem, View) -> Unit)?,
        closes: Boolean,
        reason: CloseReason
    ) {
        // The !! holds because bindButton is called only from show after window is set.
        val button = window!!.findViewById<Button>(id)
        button.text = text
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.setOnClickListener { view ->
            launch {
                action?.invoke(this@DialogItem, view)
                if (closes) close(reason)
            }
        }
    }

    /**
     * Closes the window once and tells onDialogClosed why.
     */
    fun close(reason: CloseReason) {
        // Returning on null makes later closes, from a button or the cancel listener, do nothing.
        val dialog = window ?: return
        window = null
        dialog.dismiss()
        // The callback runs before cancel, so work it launches in this scope is cancelled right
        // after.
        result.onDialogClosed?.invoke(this, reason)
        // Also cancels the button coroutine that called close, which ends it there.
        cancel()
    }

    fun withInputLayout(block: (TextInputLayout, EditText) -> Unit) {
        // Does nothing until a content view exists; the content layout is expected to hold
        // text_input_layout and text_input.
        val view = contentView ?: return
        block(view.findViewById(R.id.text_input_layout), view.findViewById(R.id.text_input))
    }
}
