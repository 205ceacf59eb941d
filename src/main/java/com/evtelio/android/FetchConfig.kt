/*
 * Fetches the Config from the config repository, wrapped in a Resource.
 */
package com.evtelio.android

import com.evtelio.android.api.Resource
import com.evtelio.android.model.Config

internal suspend fun MainActivity.ViewModel.fetchConfig(): Resource<Config> {
    return configRepo.getConfig()
}
