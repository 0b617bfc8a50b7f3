/*
 * Declares the setters a building block calls to describe one dialog. Button, image and loading
 * actions are suspend lambdas that get the DialogItem, so they can wait on other work before
 * returning; content, input and close callbacks are plain functions. Kotlin default arguments fill
 * the common button options, so Kotlin callers name only what differs, while Java callers must
 * pass every argument.
 */
package dralalio.launcher.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import app.actions.CloseReason
import app.actions.Condition
import app.actions.DialogRequest
import com.google.android.material.textfield.TextInputLayout

/**
 * What a DialogFactory block can set on the dialog it builds.
 */
interface DialogBuilder {
    fun getOwner(): DialogFactory

    fun resolveContext(): Context

    fun getText(id: Int): CharSequence

    fun setDialogTag(tag: String?)

    fun setFullyExpandOnOpen(fullyExpandOnOpen: Boolean)

    fun setShowProBadge(showProBadge: Boolean)

    /**
     * By default there is no second title line, earlier dialogs and the backstack are left alone,
     * and the press closes the dialog; the action may be null.
     */
    fun setPositiveButton(
        title: CharSequence,
        secondaryTitle: CharSequence? = null,
        clearsPreviousDialog: Boolean = false,
        clearsDialogGroupFromBackstack: Boolean = false,
        closeOnPositiveButtonPress: Boolean = true,
        action: (suspend (DialogItem, View) -> Unit)?
    )

    /**
     * One of two overloads: this one loads the drawable later in a suspend call given a Context
     * and may yield null, while the other takes a resource id.
     */
    fun setSmallImage(tintSmallImage: Boolean, enlargeSmallImage: Boolean, smallImageLoader: (suspend (Context) -> Drawable?)?)

    /**
     * Has no secondary title or backstack options; it closes on press unless told otherwise.
     */
    fun setNegativeButton(title: CharSequence, closeOnNegativeButtonPress: Boolean = true, action: (suspend (DialogItem, View) -> Unit)?)

    fun setTitle(title: CharSequence)

    fun setHighlightedMessage(text: CharSequence, highlightedText: String)

    /**
     * allowLinksInMessage has no default, so every caller states it; selection is off unless
     * asked.
     */
    fun setMessage(text: CharSequence, allowLinksInMessage: Boolean, isMessageSelectable: Boolean = false)

    /**
     * The callback receives the closed dialog and the reason; null is accepted.
     */
    fun setOnDialogClosed(callback: ((DialogItem, CloseReason) -> Unit)?)

    fun setContentView(layoutRes: Int, onInitialized: ((DialogItem, View) -> Unit)?)

    /**
     * Two actions of different shape: trueAction gets only the dialog, action also gets a Boolean.
     */
    fun setCheckedPositiveButton(
        condition: Condition,
        trueRequest: DialogRequest,
        isTrueStateEnabled: Boolean,
        clearsPreviousDialog: Boolean,
        trueAction: (suspend (DialogItem) -> Unit)?,
        action: (suspend (DialogItem, Boolean) -> Unit)?
    )

    fun setToggleButtons(isEnabled: Boolean, invertedAction: (suspend (DialogItem) -> Unit)?, action: (suspend (DialogItem, Boolean) -> Unit)?)

    fun setSmallImage(imageRes: Int, tintSmallImage: Boolean, enlargeSmallImage: Boolean)

    fun setCancelButton(action: (suspend (DialogItem, View) -> Unit)?)

    fun addPositiveButton(request: DialogRequest, clearsPreviousDialog: Boolean)

    /**
     * onValueChange receives the new text with the layout and its EditText; getError and
     * positiveAction receive the same views; negativeButtonTitle and icon may be null.
     */
    fun setInputField(
        title: CharSequence,
        hintText: CharSequence,
        infoText: CharSequence,
        valueHint: CharSequence,
        icon: Drawable?,
        inputType: Int,
        allowEmpty: Boolean,
        negativeButtonTitle: CharSequence?,
        onValueChange: ((DialogItem, CharSequence, TextInputLayout, EditText) -> Unit)?,
        getError: ((DialogItem, TextInputLayout, EditText) -> Boolean)?,
        positiveAction: ((DialogItem, TextInputLayout, EditText) -> Unit)?
    )

    fun setLargeImage(drawable: Drawable?)

    /**
     * The same four values Animation's constructor takes.
     */
    fun setAnimation(animationRes: Int, animationInitialized: ((View) -> Unit)?, loop: Boolean, speed: Boolean)

    /**
     * The same two values Highlighted takes; both may be null.
     */
    fun setHighlightedTextImage(icon: Drawable?, highlightedText: String?)

    fun setLoadingLocation(discardAction: (suspend (DialogItem, View) -> Unit)?)

    fun setShortcutPreview(link: CharSequence, icon: (suspend (Context) -> Drawable?)?)
}
