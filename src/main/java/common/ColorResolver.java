/*
 * Maps a Context and a colour resource id to an int; implementations decide how.
 */
package common;

import android.content.Context;

public interface ColorResolver {
    int resolve(Context context, int colorResId);
}
