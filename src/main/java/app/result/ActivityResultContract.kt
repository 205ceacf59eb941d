package app.result

import android.content.Intent

import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {

  abstract fun createIntent(
    context: ComponentActivity,
    input: I
  ): Intent

  /**
   * A non-null Result lets the caller skip launching.
   */
  @Suppress("UNUSED_PARAMETER")
  open fun getSynchronousResult(
    context: ComponentActivity,
    input: I
  ): Result<O>? = null

  abstract fun parseResult(
    intent: Intent?,
    resultCode: Int
  ): O

  class Result<T>(@JvmField val value: T)
}
