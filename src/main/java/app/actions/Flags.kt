/*
 * Re-exports the preview feature flag from common.Features as an untyped value.
 */
package app.actions

import common.Features

object Flags {
    val FEATURE_PREVIEW: Any = Features.FEATURE_PREVIEW
}
