package app.actions

import android.os.Bundle
import android.util.Log

/**
 * Records analytics events to the log.
 */
class Analytics {
    fun logEvent(params: Bundle, name: String) {
        Log.i("Analytics", "$name $params")
    }
}
