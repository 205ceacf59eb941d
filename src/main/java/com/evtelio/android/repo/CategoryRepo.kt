/*
 * Loads categories and saves the preferred ones through the web service, with failures turned into
 * error Resources by wrap.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.SetPreferredCategoriesBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource

class CategoryRepo(private val webService: WebService) : BaseRepo() {
    suspend fun getCategories(
        featured: Int? = null,
        depth: Int? = null
    ) = wrap {
        // Null filters are passed to the web service unchanged.
        webService.getCategories(featured, depth).toResource()
    }

    suspend fun setPreferredCategories(
        preferredCategoryIdList: List<Long>,
    ) = wrap {
        // Wraps the list of ids in a request body before sending it.
        webService.setPreferredCategories(SetPreferredCategoriesBody(preferredCategoryIdList)).toResource()
    }
}
