/*
 * Keeps app preferences in a private SharedPreferences file named after the package: a client id
 * that is created once and then reused, and two flags that read as false until set. Each setter
 * writes its value through its own edit. clear() empties the file in one edit and writes the
 * onboarding flag back into it.
 */
package com.evtelio.android.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.repo.BaseRepo
import java.util.UUID

class PreferenceRepo(application: EvteLioApplication) : BaseRepo() {
    private val sharedPreferences = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_CLIENT_ID = "clientId"
        private const val KEY_ONBOARDED = "onboarded"
        private const val KEY_SEEN_LEGACY_GUIDANCE = "seenLegacyGuidance"
    }

    // Wipes all preferences but keeps the onboarding flag.
    fun clear() {
        sharedPreferences.edit {
            clear()
            // The onboarded getter still reads the stored file here, because the edit is not
            // applied yet. So the flag written back is the value it had before clear().
            putBoolean(KEY_ONBOARDED, onboarded)
        }
    }

    // Generated and stored on first access.
    val clientId: String
        get() = sharedPreferences.getString(KEY_CLIENT_ID, null) ?: UUID.randomUUID().toString().apply {
            // this@apply is the new UUID string. After it is written, later reads find the key and
            // return the same id instead of creating a new one.
            sharedPreferences.edit { putString(KEY_CLIENT_ID, this@apply) }
        }

    var onboarded: Boolean
        get() = sharedPreferences.getBoolean(KEY_ONBOARDED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_ONBOARDED, value) }

    var seenLegacyGuidance: Boolean
        get() = sharedPreferences.getBoolean(KEY_SEEN_LEGACY_GUIDANCE, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_SEEN_LEGACY_GUIDANCE, value) }
}
