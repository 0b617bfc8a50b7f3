/*
 * On creation, builds a SoundPool with game-usage audio attributes that plays at most two streams
 * at once.
 */
package app.actions

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Owns the game's sound pool.
 */
class SoundBank(context: Context) {
    val pool: SoundPool? = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
}
