/*
 * Replaces the stored emblem configs through the DAO and returns its Long list.
 */
package com.evtelio.android

import com.evtelio.android.model.EmblemConfig

internal suspend fun MainActivity.ViewModel.replaceEmblemConfigs(
    configs: List<EmblemConfig>
): List<Long> {
    return evteLioDatabase.emblemConfigDao().replace(configs)
}
