/*
 * Flags the option whose slug equals the default slug, then replaces the stored sort type configs.
 */
package com.evtelio.android

import com.evtelio.android.api.SortTypesResponse

internal suspend fun MainActivity.ViewModel.replaceSortTypeConfig(
    data: SortTypesResponse.Data
): List<Long> {
    for (option in data.options) {
        // Only the first match is flagged, and none if no slug matches.
        if (option.slug == data.defaultOption) {
            option.setAsDefault(true)
            break
        }
    }

    return evteLioDatabase.sortTypeConfigDao().replace(sortTypes = data.options)
}
