/*
 * Robolectric tests of the data layer built by the app's ApplicationModule: the Moshi adapters,
 * the Room DAOs and the Parcelable models. LiveData from Room is computed off the main thread, so
 * the now helper observes it and pumps the main looper until a value arrives. DAO writes run on
 * Dispatchers.IO, and each write is followed by a read of what Room now returns. Parcelables are
 * written to a Parcel and read back through their CREATOR to compare.
 */
package com.evtelio.android

import android.net.Uri
import android.os.Parcel
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evtelio.android.di.ApplicationModule
import com.evtelio.android.model.Address
import com.evtelio.android.model.Balance
import com.evtelio.android.model.Category
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.SortType
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as EvteLioApplication
    private val module get() = ApplicationModule(app)

    /** The first value Room computes on its own thread, once it reaches the main thread. */
    private fun <T> LiveData<T>.now(): T? {
        val observer = Observer<T> {}
        // Observing forever makes the LiveData active, which is what makes Room start running its
        // query.
        observeForever(observer)
        // Up to 500 rounds of 10 ms, about five seconds, are allowed before returning null. An
        // empty list still counts as a value and returns at once.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The value is read only after idling the main looper, because Room posts its result
            // there.
            value?.let { removeObserver(observer); return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun adaptersRejectMissingOrNullRequiredFieldsAndSkipUnknownKeys() {
        val balances = module.provideMoshi().adapter(Balance::class.java)
        // A missing required key fails with "Required value 'amount' missing", and a key present
        // as null fails with a different message, as the next check shows.
        val missing = assertThrows(JsonDataException::class.java) { balances.fromJson("""{"currency":"USD","type":"available"}""") }
        assertTrue(missing.message!!.startsWith("Required value 'amount' missing"))
        val nulled = assertThrows(JsonDataException::class.java) { balances.fromJson("""{"amount":"1","currency":null,"type":"available"}""") }
        assertTrue(nulled.message!!.startsWith("Non-null value 'currency' was null"))

        // The unknown "extra" key, with its nested object and array, is skipped. The upper-case
        // "AVAILABLE" maps to the enum constant.
        val balance = balances.fromJson("""{"amount":"12.50","currency":"USD","type":"AVAILABLE","extra":{"a":[1]}}""")!!
        // Comparing toPlainString of "12.50" checks that the decimal keeps its scale of two
        // digits.
        assertEquals("12.50", balance.amount.toPlainString())
        assertEquals(Balance.Type.AVAILABLE, balance.type)
    }

    @Test
    fun itemWithNestedObjectsRoundTrips() {
        val items = module.provideMoshi().adapter(Item::class.java)
        val json = """{"id":7,"name":"Stick","primary_image":{"id":1,"thumb_url":"https://img.example/t.jpg","small_url":null,"large_url":null},
            "seller":{"ships_from_region":"CO","feedback":null,"id":3,"username":"carol","emblems":["verified"],"avatar_url":null},
            "price":"20.5","favorite":true,"label":{"text":"Sale","color":"#ff0000","text_color":null},"favoriters_count":4,
            "images":[],"state":"available","actions":["buy"],"auction":true,"auction_ended_at":"2026-01-02T03:04:05Z"}"""
        val item = items.fromJson(json)!!
        assertEquals("carol", item.seller!!.username)
        assertEquals(Uri.parse("https://img.example/t.jpg"), item.primaryImage!!.thumbUrl)
        assertEquals("Sale", item.label!!.text)
        // Writing the parsed item back to JSON and parsing that again must give an equal item,
        // nested seller, image and label included.
        assertEquals(item, items.fromJson(items.toJson(item)))
    }

    @Test
    fun daosReplaceReadAndDelete() = runBlocking {
        val db = module.provideEvteLioDatabase(app)
        val emblems = db.emblemConfigDao()
        val thumbnail = EmblemConfig(Emblem.values().first(), "First", Uri.parse("https://e.example/1.png"), setOf(EmblemConfig.Location.THUMBNAIL))
        val locker = thumbnail.copy(name = "Locker only", display = setOf(EmblemConfig.Location.LOCKER))
        val io = Dispatchers.IO
        // The second replace leaves only the locker entry, so replace clears the table before
        // inserting.
        withContext(io) { emblems.replace(listOf(thumbnail)); emblems.replace(listOf(locker)) }
        assertEquals(listOf(locker), emblems.get().now())
        // Filtering by LOCKER finds the entry whose display set holds that location.
        assertEquals(listOf(locker), emblems.get(EmblemConfig.Location.LOCKER).now())
        withContext(io) { emblems.delete() }
        assertEquals(emptyList<EmblemConfig>(), emblems.get().now())

        val sorts = db.sortTypeConfigDao()
        // getDefault returns the entry flagged with setAsDefault, which here is "newest".
        withContext(io) { sorts.replace(listOf(SortType("Newest", "newest").apply { setAsDefault(true) }, SortType("Price", "price_asc"))) }
        assertEquals(listOf("newest", "price_asc"), sorts.get().now()!!.map { it.slug })
        assertEquals("newest", sorts.getDefault().now()!!.slug)
        // Replacing with one entry drops both earlier sort types.
        withContext(io) { sorts.replace(listOf(SortType("Oldest", "oldest"))) }
        assertEquals(listOf("oldest"), sorts.get().now()!!.map { it.slug })

        val recent = db.recentSearchDao()
        recent.insert(RecentSearch("bike"), RecentSearch("skates"))
        assertEquals(listOf("bike", "skates"), recent.get().map { it.query })
        // The entry stamped Instant.EPOCH is listed ahead of the two inserted earlier, so the
        // order follows the stored instant, not insertion order.
        recent.insert(RecentSearch("helmet", Instant.EPOCH))
        assertEquals(listOf("helmet", "bike", "skates"), recent.get().map { it.query })
        recent.delete()
        assertEquals(emptyList<RecentSearch>(), recent.get())
    }

    private fun <T> parcelled(value: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // The position must go back to 0 after writing, or createFromParcel would start reading at
        // the end of the data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelablesWithNullableFieldsReadBackEqual() {
        // The bare address leaves every other field at its default, so reading it back covers the
        // null path of each nullable field.
        val bare = Address(zip = "80302", id = 5)
        val full = Address("80302", Address.Flags(true, false, true), "US", "Ann", "Lee", "1 Main St", null, "Boulder", "CO", 6)
        assertEquals(bare, parcelled(bare, Address.CREATOR))
        assertEquals(full, parcelled(full, Address.CREATOR))
        val category = Category(1, "Hockey", "Sports/Hockey", null, null)
        assertEquals(category, parcelled(category, Category.CREATOR))
    }
}
