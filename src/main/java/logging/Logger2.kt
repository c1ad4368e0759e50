package logging

import android.util.Log

object Logger2 {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
