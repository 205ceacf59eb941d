/*
 * Abstract Room database exposing three DAOs, whose implementations Room generates; DATABASE_FILE
 * names the database file.
 */
package com.evtelio.android.db

import androidx.room.RoomDatabase

abstract class EvteLioDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_FILE = "evteLio.db"
    }

    abstract fun sortTypeConfigDao(): SortTypeConfigDao
    abstract fun emblemConfigDao(): EmblemConfigDao
    abstract fun recentSearchDao(): RecentSearchDao
}
