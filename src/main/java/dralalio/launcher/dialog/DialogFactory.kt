/*
 * Turns a caller-supplied configuration block into a ready-to-show dialog. build(scope) gets the
 * DialogUi from the scope, runs the block against a fresh DialogBuilderImpl, copies the collected
 * fields into an immutable BuilderResult and wraps it in a DialogItem. The title is composed last,
 * with an optional badge icon and small image placed in front of the text. The builder's setters
 * use check() so each slot (title, message, positive button, negative button, small image, content
 * view, close callback) can be filled once. Every convenience method feeds one of those slots, so
 * two helpers that target the same slot throw IllegalStateException.
 */
package dralalio.launcher.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.actions.AttrUtils
import app.actions.BaseDialogFactory
import app.actions.CloseReason
import app.actions.Condition
import app.actions.DialogRequest
import app.actions.DialogScope
import app.actions.DrawableUtils
import app.actions.Flags
import app.actions.Icons
import app.actions.LinkFormatter
import app.actions.ScaledImageSpan
import dralalio.launcher.R
import dralalio.launcher.ui.DialogUi
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The block is run on every build and on every toString call, each time against a new builder, so
 * it must be safe to repeat. The builder argument is not used here except to be handed to each
 * DialogItem.
 */
class DialogFactory(
    private val context: Context,
    private val builder: LauncherDialog.Builder,
    private val block: (DialogBuilder) -> Unit
) : BaseDialogFactory() {

    /**
     * Immutable snapshot of one run of the block. fullTitle already holds the icon spans, so
     * enlargeSmallImage has no field here: it is used up while the title is built.
     * contentViewLayoutRes is 0 when no content view was set.
     */
    data class BuilderResult(
        val fullTitle: CharSequence,
        val message: CharSequence?,
        val onPositiveButtonPressed: (suspend (DialogItem, View) -> Unit)?,
        val onNegativeButtonPressed: (suspend (DialogItem, View) -> Unit)?,
        val onDialogClosed: ((DialogItem, CloseReason) -> Unit)?,
        val positiveButtonText: CharSequence?,
        val positiveButtonSecondaryText: CharSequence?,
        val positiveButtonClearsPreviousDialog: Boolean,
        val positiveButtonClearsDialogGroupFromBackstack: Boolean,
        val negativeButtonText: CharSequence?,
        val loadSmallImage: (suspend (Context) -> Drawable?)?,
        val tintSmallImage: Boolean,
        val allowLinksInMessage: Boolean,
        val isMessageSelectable: Boolean,
        val contentViewLayoutRes: Int,
        val onContentViewInitialized: ((DialogItem, View) -> Unit)?,
        val showProBadge: Boolean,
        val fullyExpandOnOpen: Boolean,
        val closeOnPositiveButtonPress: Boolean,
        val closeOnNegativeButtonPress: Boolean
    )

    /**
     * Mutable collector that lives for a single run of the block. Its fields are read by
     * buildResult only after the block has returned.
     */
    class DialogBuilderImpl(private val owner: DialogFactory, private val context: Context) : DialogBuilder {

        /**
         * Stays null until setTitle is called. buildTitle throws IllegalStateException if it is
         * still null, so every block must set a title.
         */
        @JvmField
        var title: CharSequence? = null
        /**
         * Written only through setPositiveButton, together with the next flag.
         */
        var clearsPreviousDialog = false
        var clearsDialogGroupFromBackstack = false
        /**
         * Copied onto the factory's dialogTag by buildResult once the block has run.
         */
        var dialogTag: Any? = null
        @JvmField
        var showProBadge = false

        /**
         * Also acts as the marker that the positive slot is taken; setPositiveButton checks it for
         * null.
         */
        var positiveButtonText: CharSequence? = null
        var negativeButtonText: CharSequence? = null
        /**
         * Default used when setSmallImage is never called. setSmallImage replaces it together with
         * the loader.
         */
        var tintSmallImage = true
        var enlargeSmallImage = false
        var positiveButtonSecondaryText: CharSequence? = null
        var smallImageLoader: (suspend (Context) -> Drawable?)? = null
        var positiveClickHandler: (suspend (DialogItem, View) -> Unit)? = null
        /**
         * Both close flags default to true and are replaced only by the matching button setter.
         */
        var closeOnPositiveButtonPress = true
        var closeOnNegativeButtonPress = true
        var negativeAction: (suspend (DialogItem, View) -> Unit)? = null
        var message: CharSequence? = null
        var allowLinksInMessage = false
        var isMessageSelectable = false
        /**
         * 0 means no content view. setContentView relies on this value to reject a second content
         * view.
         */
        @LayoutRes
        var contentViewLayoutRes = 0
        var contentViewInitializer: ((DialogItem, View) -> Unit)? = null
        @JvmField
        var fullyExpandOnOpen = false
        @JvmField
        var onDialogClosed: ((DialogItem, CloseReason) -> Unit)? = null

        override fun getOwner(): DialogFactory = owner

        override fun resolveContext(): Context {
            return context
        }

        /**
         * Resolves against the builder's context, which is the factory's context, not the DialogUi
         * used for the title.
         */
        override fun getText(@StringRes id: Int): CharSequence {
            return context.getText(id)
        }

        override fun setDialogTag(tag: String?) {
            dialogTag = tag
        }

        override fun setFullyExpandOnOpen(fullyExpandOnOpen: Boolean) {
            this.fullyExpandOnOpen = fullyExpandOnOpen
        }

        override fun setShowProBadge(showProBadge: Boolean) {
            this.showProBadge = showProBadge
        }

        /**
         * Fails on a second call. addPositiveButton, setToggleButtons and setCheckedPositiveButton
         * all end up here, so a dialog can use only one of them.
         */
        override fun setPositiveButton(
            title: CharSequence,
            secondaryTitle: CharSequence?,
            clearsPreviousDialog: Boolean,
            clearsDialogGroupFromBackstack: Boolean,
            closeOnPositiveButtonPress: Boolean,
            action: (suspend (DialogItem, View) -> Unit)?
        ) {
            check(this.positiveButtonText == null)
            positiveButtonText = title
            positiveButtonSecondaryText = secondaryTitle
            this.clearsPreviousDialog = clearsPreviousDialog
            this.clearsDialogGroupFromBackstack = clearsDialogGroupFromBackstack
            positiveClickHandler = action
            this.closeOnPositiveButtonPress = closeOnPositiveButtonPress
        }

        /**
         * The guard tests only the loader. An earlier call that passed a null loader leaves the
         * slot open, and a later call then overwrites both flags.
         */
        override fun setSmallImage(
            tintSmallImage: Boolean,
            enlargeSmallImage: Boolean,
            smallImageLoader: (suspend (Context) -> Drawable?)?
        ) {
            check(this.smallImageLoader == null)
            this.smallImageLoader = smallImageLoader
            this.tintSmallImage = tintSmallImage
            this.enlargeSmallImage = enlargeSmallImage
        }

        /**
         * Fails on a second call. setCancelButton, setToggleButtons, setCheckedPositiveButton and
         * setInputField with a non-null negativeButtonTitle all fill this slot.
         */
        override fun setNegativeButton(
            title: CharSequence,
            closeOnNegativeButtonPress: Boolean,
            action: (suspend (DialogItem, View) -> Unit)?
        ) {
            check(this.negativeButtonText == null)
            negativeButtonText = title
            negativeAction = action
            this.closeOnNegativeButtonPress = closeOnNegativeButtonPress
        }

        override fun setTitle(title: CharSequence) {
            check(this.title == null) { "You already set the title; it cannot be set twice." }
            this.title = title
        }

        /**
         * The message becomes the text, one space, then the link that LinkFormatter appends for
         * highlightedText, with links enabled. This fills the message slot, so setMessage cannot
         * be called afterwards.
         */
        override fun setHighlightedMessage(text: CharSequence, highlightedText: String) {
            val builder = SpannableStringBuilder()
            builder.append(text)
                .append(' ')
            LinkFormatter.appendLink(context, builder, highlightedText)
            setMessage(builder, allowLinksInMessage = true)
        }

        override fun setMessage(text: CharSequence, allowLinksInMessage: Boolean, isMessageSelectable: Boolean) {
            check(message == null) { "You already set the message; it cannot be set twice." }
            message = text
            this.allowLinksInMessage = allowLinksInMessage
            this.isMessageSelectable = isMessageSelectable
        }

        /**
         * Passing null leaves the slot empty, so a later call is still accepted.
         */
        override fun setOnDialogClosed(callback: ((DialogItem, CloseReason) -> Unit)?) {
            check(onDialogClosed == null) { "Another onDialogClosed callback was already registered" }
            onDialogClosed = callback
        }

        /**
         * Every content helper below (input field, large image, animation, highlighted text,
         * loading location, shortcut preview) goes through here, so a dialog can use at most one
         * of them.
         */
        override fun setContentView(@LayoutRes layoutRes: Int, onInitialized: ((DialogItem, View) -> Unit)?) {
            check(contentViewLayoutRes == 0) { "Dialog cannot have two content views" }
            contentViewLayoutRes = layoutRes
            contentViewInitializer = onInitialized
        }

        /**
         * If the condition holds, the dialog gets ordinary toggle buttons. Otherwise the positive
         * button comes from trueRequest and the negative button is the toggle's off side. For
         * example, with condition false and isTrueStateEnabled true, the negative button reads
         * "disable" and calls action(dialog, false). With isTrueStateEnabled false it reads "keep
         * disabled" and runs trueAction.
         */
        override fun setCheckedPositiveButton(
            condition: Condition,
            trueRequest: DialogRequest,
            isTrueStateEnabled: Boolean,
            clearsPreviousDialog: Boolean,
            trueAction: (suspend (DialogItem) -> Unit)?,
            action: (suspend (DialogItem, Boolean) -> Unit)?
        ) {
            // The badge is shown in both branches; addPositiveButton would set it again in the
            // else branch.
            setShowProBadge(true)
            if (condition.check()) {
                setToggleButtons(isEnabled = isTrueStateEnabled, action = action, invertedAction = trueAction)
            } else {
                addPositiveButton(trueRequest, clearsPreviousDialog)
                setNegativeButton(
                    getText(
                        when {
                            isTrueStateEnabled -> R.string.button_disable
                            else -> R.string.button_keep_disabled
                        }
                    ),
                    action = { dialog, _ ->
                        if (isTrueStateEnabled) action?.invoke(dialog, false)
                        else trueAction?.invoke(dialog)
                    }
                )
            }
        }

        /**
         * For example, with isEnabled false the positive button reads "enable" and calls
         * action(dialog, true), while the negative button reads "keep disabled" and runs
         * invertedAction. Both buttons take their slots, so no other button setter may follow.
         */
        override fun setToggleButtons(
            isEnabled: Boolean,
            invertedAction: (suspend (DialogItem) -> Unit)?,
            action: (suspend (DialogItem, Boolean) -> Unit)?
        ) {
            // Pressing the button that keeps the current state runs invertedAction, the other one reports the new state
            setPositiveButton(
                title = getText(
                    if (isEnabled) R.string.button_keep_enabled
                    else R.string.button_enable
                ),
                closeOnPositiveButtonPress = true,
                action = { dialog, _ ->
                    if (isEnabled) invertedAction?.invoke(dialog)
                    else action?.invoke(dialog, true)
                }
            )
            // Uses the interface's default for closeOnNegativeButtonPress, unlike the positive
            // button, which passes true explicitly.
            setNegativeButton(
                title = getText(
                    if (isEnabled) R.string.button_disable
                    else R.string.button_keep_disabled
                ),
                action = { dialog, _ ->
                    if (isEnabled) action?.invoke(dialog, false)
                    else invertedAction?.invoke(dialog)
                }
            )
        }

        /**
         * The drawable is not loaded here. The lambda runs during buildTitle and receives the
         * DialogUi as its context, not the builder's context.
         */
        override fun setSmallImage(imageRes: Int, tintSmallImage: Boolean, enlargeSmallImage: Boolean) {
            setSmallImage(tintSmallImage, enlargeSmallImage) { context ->
                ContextCompat.getDrawable(context, imageRes)
            }
        }

        override fun setCancelButton(action: (suspend (DialogItem, View) -> Unit)?) {
            setNegativeButton(getText(R.string.button_cancel), true, action)
        }

        /**
         * The label, secondary label and click handler all come from the built request info, and a
         * press delegates straight to info.onClick.
         */
        override fun addPositiveButton(request: DialogRequest, clearsPreviousDialog: Boolean) {
            setShowProBadge(true)
            val info = request.build(false, Flags.FEATURE_PREVIEW)
            setPositiveButton(
                info.text,
                info.secondaryText,
                clearsPreviousDialog,
                action = { dialog, view -> info.onClick(dialog, view) }
            )
        }

        /**
         * Fills both the content view slot and, when negativeButtonTitle is given, the negative
         * slot. It also forces the dialog to open fully expanded.
         */
        override fun setInputField(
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
        ) {
            // The class bits must be non-zero. A value holding only flags, such as
            // TYPE_TEXT_FLAG_CAP_WORDS, has class 0 and fails with IllegalArgumentException before
            // any slot is filled.
            require(inputType and InputType.TYPE_MASK_CLASS != 0) {
                "You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT"
            }
            // The expand flag is set before setContentView, so it stays set even if setContentView
            // then throws.
            setFullyExpandOnOpen(true)
            setContentView(R.layout.dialog_content_text_input) { dialog, view ->
                val inputLayout = view.findViewById<TextInputLayout>(R.id.text_input_layout)
                val editText = view.findViewById<EditText>(R.id.text_input)
                inputLayout.hint = hintText
                inputLayout.helperText = infoText
                inputLayout.placeholderText = valueHint
                inputLayout.startIconDrawable = icon
                editText.inputType = inputType
                // The title parameter becomes the field's initial text, not the dialog title.
                editText.setText(title)
                // A null Editable is reported as an empty string, so onValueChange always receives
                // a non-null value.
                editText.doAfterTextChanged { text ->
                    onValueChange?.invoke(dialog, text ?: "", inputLayout, editText)
                }
                // Submission needs a non-empty field (unless allowEmpty) and a validator result
                // other than true. A null getError counts as passing. The listener returns true
                // even when it rejects the input, so the editor action is always consumed.
                editText.setOnEditorActionListener { _, _, _ ->
                    if ((allowEmpty || !editText.text.isNullOrEmpty()) &&
                        getError?.invoke(dialog, inputLayout, editText) != true
                    ) {
                        positiveAction?.invoke(dialog, inputLayout, editText)
                    }
                    true
                }
            }

            // This button is set not to close the dialog. A press runs getError on the current
            // field through dialog.withInputLayout and ignores the result.
            if (negativeButtonTitle != null) {
                setNegativeButton(negativeButtonTitle, false) { dialog, _ ->
                    dialog.withInputLayout { textInputLayout, editText ->
                        getError?.invoke(dialog, textInputLayout, editText)
                    }
                }
            }
        }

        /**
         * A null drawable leaves the image view empty.
         */
        override fun setLargeImage(drawable: Drawable?) {
            setContentView(R.layout.dialog_content_large_image) { _, view ->
                view.findViewById<ImageView>(R.id.image).setImageDrawable(drawable)
            }
        }

        /**
         * An Animation instance built from the four arguments is the content view initializer, so
         * it receives the dialog and the inflated view.
         */
        override fun setAnimation(
            @RawRes animationRes: Int,
            animationInitialized: ((View) -> Unit)?,
            loop: Boolean,
            speed: Boolean
        ) {
            setContentView(R.layout.dialog_content_animation,
                Animation(animationRes, animationInitialized, loop, speed)
            )
        }

        override fun setHighlightedTextImage(icon: Drawable?, highlightedText: String?) {
            setContentView(R.layout.dialog_content_highlighted_text, Highlighted(icon, highlightedText))
        }

        /**
         * The discard click runs in a coroutine launched on the dialog, so discardAction may
         * suspend. The pressed button is passed on as its view.
         */
        override fun setLoadingLocation(discardAction: (suspend (DialogItem, View) -> Unit)?) {
            setContentView(R.layout.dialog_content_loading_location) { dialog, view ->
                view.findViewById<View>(R.id.button_discard).setOnClickListener { button ->
                    dialog.launch { discardAction?.invoke(dialog, button) }
                }
            }
        }

        /**
         * The label is set at once when the view is initialized. The icon is loaded in a coroutine
         * on the dialog and set when it arrives. A null loader sets a null drawable.
         */
        override fun setShortcutPreview(link: CharSequence, icon: (suspend (Context) -> Drawable?)?) {
            setContentView(R.layout.dialog_content_shortcut_preview) { dialog, view ->
                view.findViewById<TextView>(R.id.shortcut_label).text = link
                dialog.launch {
                    view.findViewById<ImageView>(R.id.shortcut_icon).setImageDrawable(icon?.invoke(view.context))
                }
            }
        }
    }

    /**
     * The DialogUi is fetched first because buildTitle uses it as the context for loading and
     * tinting icons.
     */
    private suspend fun buildDialog(scope: DialogScope): DialogItem {
        val ui = scope.dialogUi()
        val result = buildResult(ui)
        return DialogItem(scope, this, builder, result)
    }

    /**
     * A new builder is made on each call, so earlier builds leave no state behind. Setting
     * dialogTag changes the factory itself, so the latest build decides its tag.
     */
    private suspend fun buildResult(ui: DialogUi): BuilderResult {
        val builder = DialogBuilderImpl(this, context)
        block(builder)
        dialogTag = builder.dialogTag
        return BuilderResult(
            fullTitle = buildTitle(ui, builder),
            message = builder.message,
            onPositiveButtonPressed = builder.positiveClickHandler,
            onNegativeButtonPressed = builder.negativeAction,
            onDialogClosed = builder.onDialogClosed,
            positiveButtonText = builder.positiveButtonText,
            positiveButtonClearsPreviousDialog = builder.clearsPreviousDialog,
            positiveButtonSecondaryText = builder.positiveButtonSecondaryText,
            negativeButtonText = builder.negativeButtonText,
            loadSmallImage = builder.smallImageLoader,
            tintSmallImage = builder.tintSmallImage,
            positiveButtonClearsDialogGroupFromBackstack = builder.clearsDialogGroupFromBackstack,
            allowLinksInMessage = builder.allowLinksInMessage,
            isMessageSelectable = builder.isMessageSelectable,
            contentViewLayoutRes = builder.contentViewLayoutRes,
            onContentViewInitialized = builder.contentViewInitializer,
            showProBadge = builder.showProBadge,
            fullyExpandOnOpen = builder.fullyExpandOnOpen,
            closeOnPositiveButtonPress = builder.closeOnPositiveButtonPress,
            closeOnNegativeButtonPress = builder.closeOnNegativeButtonPress
        )
    }

    /**
     * The parts are appended in a fixed order: badge, small image, then the title text. For
     * example, with both icons and title "Hi" the result is badge span, space, image span, space,
     * "Hi". A loader that returns null adds nothing.
     */
    private suspend fun buildTitle(ui: DialogUi, builder: DialogBuilderImpl): CharSequence {
        val title = builder.title ?: throw IllegalStateException("Title cannot be null")
        return SpannableStringBuilder().apply {
            if (builder.showProBadge) {
                appendIconSpan(
                    context = ui,
                    builder = this,
                    drawable = Icons.Drawables.getIcon(ui, R.drawable.ic_niagara_outlined_with_spark),
                    color = R.attr.primaryColor,
                    needsResize = false
                )
            }

            // The loader is called here, during the build, so a slow loader delays the whole
            // dialog.
            builder.smallImageLoader?.let { loader ->
                loader(ui)?.let { drawable ->
                    appendIconSpan(
                        context = ui,
                        builder = this,
                        drawable = drawable,
                        color = null,
                        needsResize = builder.enlargeSmallImage
                    )
                }
            }

            append(title)
        }
    }

    /**
     * Each icon covers a single space character and is followed by one plain space. It is tinted
     * only when a color attribute is given. It is scaled by 1.8 when enlarged and 1.2 otherwise,
     * and the span's third argument is true exactly when no tint color was passed.
     */
    private fun appendIconSpan(
        context: Context,
        builder: SpannableStringBuilder,
        drawable: Drawable,
        @AttrRes color: Int?,
        needsResize: Boolean
    ) {
        val wrappedDrawable = DrawableUtils.wrap(drawable)

        if (color != null) {
            DrawableUtils.tint(wrappedDrawable, AttrUtils.resolveColor(context, color))
        }
        builder.append(
            " ",
            ScaledImageSpan(
                wrappedDrawable,
                if (needsResize) 1.8f else 1.2f,
                color == null
            ),
            0
        ).append(' ')
    }

    /**
     * Runs the block once more on a throwaway builder. Only whether a title was set is reported: a
     * set title prints as masked, an unset one as null.
     */
    override fun toString(): String {
        val dialogBuilder = DialogBuilderImpl(owner = this@DialogFactory, context = context)
        block(dialogBuilder)
        return "Ssm(t=${if (dialogBuilder.title != null) "***" else null})"
    }

    /**
     * Entry point from BaseDialogFactory. Each call runs the block again and returns a new
     * DialogItem.
     */
    override suspend fun build(scope: DialogScope): DialogItem {
        return buildDialog(scope)
    }
}
