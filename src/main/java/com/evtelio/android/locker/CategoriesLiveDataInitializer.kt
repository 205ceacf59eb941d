/*
 * Supplies a factory that, on every call, returns a new empty MutableLiveData for a Resource
 * holding a list of category items.
 */
package com.evtelio.android.locker

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.Resource
import com.evtelio.android.browse.category.CategoryItemAdapter

internal object CategoriesLiveDataInitializer : () -> MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>> {
    override fun invoke() = MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>>()
}
