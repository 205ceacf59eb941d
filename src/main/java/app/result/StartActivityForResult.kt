/*
 * Launches the given Intent unchanged and wraps the returned result code and data Intent in an
 * ActivityResult.
 */
package app.result

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

  override fun createIntent(context: ComponentActivity, input: Intent): Intent {
    return input
  }

  override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
    return ActivityResult(resultCode, intent)
  }
}
