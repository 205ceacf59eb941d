/*
 * Asks for several permissions at once, keyed by permission name. It skips the request when none
 * are needed or when all are already granted.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

  override fun createIntent(
    context: ComponentActivity,
    input: Array<String>
  ): Intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

  override fun getSynchronousResult(
    context: ComponentActivity,
    input: Array<String>
  ): Result<Map<String, Boolean>>? {
    // An empty request finishes at once with an empty map.
    if (input.isEmpty()) {
      return Result(value = emptyMap())
    }

    val allGranted = input.all {
      ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    // Returning null when any permission is missing tells the caller to launch the request intent.
    return if (allGranted) {
      Result(value = input.associateWith { true })
    } else {
      null
    }
  }

  override fun parseResult(
    intent: Intent?,
    resultCode: Int
  ): Map<String, Boolean> {
    // A cancelled or failed result and a missing intent both give an empty map rather than an
    // error.
    if (resultCode != Activity.RESULT_OK) return emptyMap()
    if (intent == null) return emptyMap()

    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
    val results = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
    if (results == null || permissions == null) return emptyMap()

    // The grant results are paired with the permission names by position, and zip stops at the
    // shorter list. For example, 3 results and 2 non-null names give a map with 2 entries.
    return results
      .map { grantResult -> grantResult == PackageManager.PERMISSION_GRANTED }
      .zip(permissions.filterNotNull()) { grantResult, permission -> permission to grantResult }
      .toMap()
  }
}
