/*
 * Room access to the recent_search table: insert stores any number of rows and returns their row
 * ids, get reads all rows oldest timestamp first, delete empties it.
 */
package com.evtelio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtelio.android.model.RecentSearch

@Dao
interface RecentSearchDao {

    @Insert
    suspend fun insert(vararg recentSearches: RecentSearch): List<Long>

    @Query("select * from $TABLE order by $COLUMN_TIMESTAMP")
    suspend fun get(): List<RecentSearch>

    @Query("delete from $TABLE")
    suspend fun delete()

    companion object {
        const val TABLE = "recent_search"
        const val COLUMN_QUERY = "query"
        const val COLUMN_TIMESTAMP = "timestamp"
    }
}
