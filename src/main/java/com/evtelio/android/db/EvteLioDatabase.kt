package com.evtelio.android.db

import o1.t_2

/**
 * Abstract: each DAO below is supplied by a concrete subclass.
 */
abstract class EvteLioDatabase : t_2() {
    companion object {
        const val DATABASE_FILE = "evteLio.db"
    }

    abstract fun sortTypeConfigDao(): SortTypeConfigDao
    abstract fun emblemConfigDao(): EmblemConfigDao
    abstract fun recentSearchDao(): RecentSearchDao
}
