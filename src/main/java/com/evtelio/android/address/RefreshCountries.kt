/*
 * Loads the list of countries from the region repository and returns its Resource result
 * unchanged.
 */
package com.evtelio.android.address

import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.model.Region

suspend fun EditAddressFragment.ViewModel.fetchCountries(): Resource<ListResponse<Region>> =
    regionRepo.getCountries()
