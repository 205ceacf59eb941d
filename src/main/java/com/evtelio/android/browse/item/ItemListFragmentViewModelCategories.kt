/*
 * Builds a new, empty MutableLiveData for category item resources on each invoke. The object is a
 * shared singleton, but every caller gets its own LiveData instance.
 */
package com.evtelio.android.browse.item

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.Resource
import com.evtelio.android.browse.category.CategoryItemAdapter
import kotlin.jvm.internal.Lambda

private object ItemListFragmentViewModelCategories :
    Lambda<MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>>>(0),
    () -> MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>> {

    override fun invoke(): MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>> =
        MutableLiveData()
}
