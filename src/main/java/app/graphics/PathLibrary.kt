/*
 * Loads the androidx.graphics.path native library when the companion object is first initialized.
 */
package app.graphics

abstract class PathLibrary {
  companion object {
    init {
      System.loadLibrary("androidx.graphics.path")
    }
  }
}
