package app.actions

import common.ResumeValue

/**
 * Why a dialog closed.
 */
enum class CloseReason : ResumeValue {
    POSITIVE_BUTTON,
    NEGATIVE_BUTTON,
    DISMISSED
}
