/*
 * Keeps the set of sort types, read whole, by slug or as the default, each as LiveData.
 */
package com.evtelio.android.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.evtelio.android.model.SortType

@Dao
interface SortTypeConfigDao {
    companion object {
        const val TABLE = "sort_type_config"

        const val COLUMN_ID = "id"
        const val COLUMN_SLUG = "slug"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_DEFAULT = "is_default"
    }

    @Query("select * from $TABLE")
    fun get(): LiveData<List<SortType>>

    @Query("select * from $TABLE where $COLUMN_SLUG = :slug")
    fun get(slug: String): LiveData<SortType>

    /**
     * Matches rows whose is_default column is 1; if several match, the single-result query returns
     * the first.
     */
    @Query("select * from $TABLE where $COLUMN_IS_DEFAULT = 1")
    fun getDefault(): LiveData<SortType>

    @Insert
    fun insert(sortType: List<SortType>): List<Long>

    @Query("delete from $TABLE")
    fun delete()

    @Transaction
    fun replace(sortTypes: List<SortType>): List<Long> {
        delete()
        return insert(sortTypes)
    }
}
