/*
 * Reads and wholesale replaces emblem configurations; its reads are LiveData that Room refreshes
 * when the table changes.
 */
package com.evtelio.android.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.evtelio.android.model.EmblemConfig

@Dao
interface EmblemConfigDao {
    companion object {
        const val TABLE = "emblem_config"

        const val COLUMN_SLUG = "slug"
        const val COLUMN_NAME = "name"
        const val COLUMN_SMALL_URL = "small_url"
        const val COLUMN_DISPLAY = "display"
    }

    @Query("select * from $TABLE")
    fun get(): LiveData<List<EmblemConfig>>

    /**
     * Matches rows whose display bits include every bit of the location: display 5 with location 4
     * gives 5 & 4 = 4.
     */
    @Query("select * from $TABLE where $COLUMN_DISPLAY & :location = :location")
    fun get(location: EmblemConfig.Location): LiveData<List<EmblemConfig>>

    @Insert
    fun insert(emblemConfigs: List<EmblemConfig>): List<Long>

    @Query("delete from $TABLE")
    fun delete()

    @Transaction
    fun replace(emblemConfigs: List<EmblemConfig>): List<Long> {
        delete()
        return insert(emblemConfigs)
    }
}
