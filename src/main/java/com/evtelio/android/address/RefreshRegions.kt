/*
 * Loads regions for a country; a null country sends a null id to the repository.
 */
package com.evtelio.android.address

import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.model.Region

suspend fun EditAddressFragment.ViewModel.refreshRegions(country: Region?): Resource<ListResponse<Region>> =
    regionRepo.getRegions(country?.id)
