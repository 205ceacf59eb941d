/*
 * Maps model types to values Room can store. A set of locations becomes one integer of summed bit
 * values, while instants, emblems and URIs become strings. Each to-function reverses its
 * from-function when reading.
 */
package com.evtelio.android.db

import android.net.Uri
import androidx.room.TypeConverter
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.EmblemConfig
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.util.EnumSet

class Converters {
    @TypeConverter
    fun fromLocation(location: EmblemConfig.Location): Int = location.bitValue

    @TypeConverter
    fun toLocation(value: Int): EmblemConfig.Location = EmblemConfig.Location.valueOf(value)

    @TypeConverter
    fun fromLocations(locations: Set<EmblemConfig.Location>): Int {
        // Sums bitValue over the set. An empty set stores 0, and locations with bits 1 and 4 would
        // store 5.
        return locations.sumBy { it.bitValue }
    }

    @TypeConverter
    fun toLocations(value: Int): Set<EmblemConfig.Location> {
        val set = EnumSet.noneOf(EmblemConfig.Location::class.java)
        for (location in EmblemConfig.Location.values()) {
            // Keeps every location that shares a bit with the stored value, so 5 yields the
            // locations whose bitValue is 1 or 4.
            if (location.bitValue and value != 0) set.add(location)
        }
        return set
    }

    @TypeConverter
    fun fromInstant(instant: Instant): String = instant.toString()

    @TypeConverter
    fun toInstant(value: String): Instant = DateTimeFormatter.ISO_INSTANT.parse(value, Instant.FROM)

    @TypeConverter
    fun fromEmblem(emblem: Emblem): String = emblem.name

    @TypeConverter
    fun toEmblem(value: String): Emblem = Emblem.valueOf(value)

    @TypeConverter
    fun fromUri(uri: Uri): String = uri.toString()

    @TypeConverter
    fun toUri(value: String): Uri = Uri.parse(value)
}
