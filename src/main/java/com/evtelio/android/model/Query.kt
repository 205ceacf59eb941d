/*
 * Wraps a mutable JSONObject of search filters and exposes typed properties over its keys. Each
 * getter parses the JSON on every call and returns null when its key is missing or cannot be read
 * as the expected type, because the JSONException is caught. Facets live as arrays of longs under
 * a nested "facets" object, and sales is the "sale" entry of that object. computeFilterCount
 * counts the filled-in values. Parcelling writes the whole object as one JSON string.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * data is the only state; every property reads and writes it directly, so changes made through the
 * properties and through data are the same changes.
 */
data class Query(var data: JSONObject = JSONObject()) : Parcelable {

    var facets: Map<String, List<Long>>?
        get() {
            // The map is rebuilt on each read, so editing the returned map leaves data untouched
            // until the map is assigned back.
            return try {
                val map = mutableMapOf<String, List<Long>>()

                // With no facets object this throws, so the result is null rather than an empty
                // map; a single entry that is not an array of numbers also makes the whole result
                // null.
                val facetsObj = data.getJSONObject("facets")

                for (k in facetsObj.keys()) {
                    val v = facetsObj.getJSONArray(k)

                    val facetsV = mutableListOf<Long>()
                    for (i in 0 until v.length()) {
                        facetsV.add(v.getLong(i))
                    }

                    map[k] = facetsV
                }

                map
            } catch (e: JSONException) {
                null
            }
        }
        set(newValue) {
            // Null drops the entire facets object, including the sale entry that the sales
            // property reads.
            if (newValue == null) {
                data.remove("facets")
            } else {
                // The new object replaces the old one, so any facet key absent from newValue is
                // lost.
                val facets = JSONObject()

                for ((k, v) in newValue.entries) {
                    val cats = JSONArray()

                    for (c in v) {
                        cats.put(c)
                    }

                    facets.put(k, cats)
                }

                data.put("facets", facets)
            }
        }

    var sales: List<Long>?
        get() {
            return try {
                val a = mutableListOf<Long>()

                data.getJSONObject("facets")
                    .getJSONArray("sale")
                    .apply {
                        for (i in 0 until length()) {
                            a.add(getLong(i))
                        }
                    }

                a
            } catch (e: JSONException) {
                null
            }
        }
        @Throws(JSONException::class)
        set(newValue) {
            if (newValue == null) {
                // removeFacet ignores a missing facets object, so clearing sales on an empty query
                // does nothing.
                removeFacet("sale")
            } else {
                val a = JSONArray()
                for (s in newValue) {
                    a.put(s)
                }
                // addFacet creates the facets object if it is absent and leaves the other facets
                // in place.
                addFacet("sale", newValue)
            }
        }

    var label: String?
        get() =
            try {
                data.getString("label")
            } catch (e: JSONException) {
                null
            }
        set(newValue) {
            // On Android, JSONObject.put with a null value removes the key, so assigning null
            // makes the getter return null again.
            data.put("label", newValue)
        }

    var maxPrice: Int?
        get() = try {
            // getInt coerces numbers and numeric strings, truncating fractions, so a stored 12.9
            // reads as 12.
            data.getInt("max_price")
        } catch (e: JSONException) {
            null
        }
        set(newValue) {
            data.put("max_price", newValue)
        }

    var minPrice: Int?
        get() = try {
            data.getInt("min_price")
        } catch (e: JSONException) {
            null
        }
        set(newValue) {
            data.put("min_price", newValue)
        }

    var query: String?
        get() = try {
            data.getString("q")
        } catch (e: JSONException) {
            null
        }
        set(newValue) {
            data.put("q", newValue)
        }

    var sellers: List<String>?
        get() =
            try {
                val a = mutableListOf<String>()

                data
                    .getJSONArray("seller")
                    .apply {
                        for (i in 0 until length()) {
                            // getString coerces non-string elements, so a number in the array
                            // comes back as its text.
                            a.add(getString(i) ?: "")
                        }
                    }

                a
            } catch (e: JSONException) {
                null
            }
        set(newValue) {
            if (newValue == null) {
                data.remove("seller")
            } else {
                val a = JSONArray()
                for (s in newValue) {
                    a.put(s)
                }
                data.put("seller", a)
            }
        }

    var states: List<ItemState>?
        get() = try {
            val a = mutableListOf<ItemState>()

            data
                .getJSONArray("state")
                .apply {
                    for (i in 0 until length()) {
                        // Any element that is missing or unreadable makes the whole list null
                        // rather than a partial list.
                        a.add(ItemState.stringToItemState(getString(i)))
                    }
                }

            a
        } catch (e: JSONException) {
            null
        }
        set(newValue) {
            if (newValue == null) {
                data.remove("state")
            } else {
                val a = JSONArray()
                for (s in newValue) {
                    // Writing uses the inverse mapping, so a value read back goes through
                    // stringToItemState.
                    a.put(ItemState.itemStateToString(s))
                }
                data.put("state", a)
            }
        }

    var similarId: Long?
        get() {
            return try {
                data.getLong("similar_to")
            } catch (e: JSONException) {
                null
            }
        }
        set(newValue) {
            data.put("similar_to", newValue)
        }

    var sort: String?
        get() {
            return try {
                data.getString("sort")
            } catch (e: JSONException) {
                null
            }
        }
        set(newValue) {
            data.put("sort", newValue)
        }

    /**
     * A null parcel or a null string leaves data as an empty object; malformed JSON throws from
     * the JSONObject constructor.
     */
    constructor(source: Parcel?) : this() {
        val s = source?.readString()
        if (s != null) {
            data = JSONObject(s)
        }
    }

    // Counts values in obj, skipping ignored keys; an array counts as its length.
    private fun flatObject(obj: Any, ignore: Set<String>): Int {
        var count = 0
        try {
            when (obj) {
                is JSONObject -> {
                    // The ignore set applies at every depth, so a key named "state" inside facets
                    // would also be skipped.
                    for (key in obj.keys()) {
                        if (!ignore.contains(key)) {
                            // A nested object adds its own counted values, and a scalar adds 1.
                            count += flatObject(obj[key], ignore)
                        }
                    }
                }
                is JSONArray -> {
                    // An array counts as its length, and its elements are not inspected.
                    return obj.length()
                }
                else -> {
                    return 1
                }
            }
        } catch (e: JSONException) {
        }
        // If a JSONException occurs partway through the loop, the count gathered so far is
        // returned.
        return count
    }

    /**
     * Even a null value creates an empty facets object when none exists, and then removes only
     * this key.
     */
    fun addFacet(key: String, value: List<Long>?) {
        if (!data.has("facets")) {
            data.put("facets", JSONObject())
        }

        val facets = data.getJSONObject("facets")

        if (value == null) {
            facets.remove(key)
        } else {
            val vs = JSONArray()

            for (v in value) {
                vs.put(v)
            }
            facets.put(key, vs)
        }
    }

    fun addToQuery(params: Map<String, Any>) {
        for ((k, v) in params) {
            when (k) {
                "q" -> query = v as? String
                "sort" -> sort = v as? String
                "state" -> {
                    if (states == null) {
                        states = emptyList()
                    }
                    // A value that is not a list sets states to null, which removes the state key.
                    states = (v as? List<String>)?.map { s -> ItemState.stringToItemState(s) }
                }
                else -> addFacet(k, (v as? List<Number>)?.map { v -> v.toDouble().toLong() })
            }
        }
    }

    /**
     * Example: q "shoes", max_price 50, facets {sale:[1,2], size:[3]} and state ["a"] counts 1 + 2
     * + 1 = 4; state and max_price are ignored, while min_price, label, sort and similar_to do
     * count.
     */
    fun computeFilterCount(): Int {
        return flatObject(data, setOf("state", "max_price"))
    }

    fun removeFacet(key: String) {
        try {
            // This does nothing when no facets object exists; an existing but empty facets object
            // stays in place.
            data.getJSONObject("facets")
                .remove(key)
        } catch (ignored: JSONException) {
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole query travels as one JSON string, which the Parcel constructor parses back.
        dest.writeString(data.toString())
    }

    companion object {
        val SAVED_SEARCH_ID = "saved_search_id"

        /**
         * The sort setter accepts any string; these two values are not enforced by the class.
         */
        val SORT_POPULAR_DESCENDING = "popular_desc"
        val SORT_RELEVANCY_DESCENDING = "relevancy_desc"

        @JvmField
        val CREATOR: Parcelable.Creator<Query> = object : Parcelable.Creator<Query> {
            override fun createFromParcel(source: Parcel): Query {
                return Query(source)
            }

            override fun newArray(size: Int): Array<Query?> {
                return arrayOfNulls(size)
            }
        }
    }
}
