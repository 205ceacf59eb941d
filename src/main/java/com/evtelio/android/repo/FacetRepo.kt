/*
 * Loads facet items for a search query and builds search links from the same query. queryToUrl
 * flattens the query's JSON data through flatObject into an "&"-joined parameter string. That
 * string is appended to the list path or placed in a full https search link. getFacetItems makes
 * two calls in order: first the item list, then a meta call for the returned ids. The meta fields
 * are copied onto the first response's items through a map keyed by id.
 */
package com.evtelio.android.repo

import android.net.Uri
import com.evtelio.android.api.GetFacetItemsResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource
import com.evtelio.android.model.Item
import com.evtelio.android.model.LockerType
import com.evtelio.android.model.Query
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FacetRepo(
    internal val webService: WebService
) : BaseRepo() {

    // Flattens a JSON value into "&key=value" query parameters; array entries become "&key[]=value".
    private fun flatObject(key: String, value: Any, result: StringBuilder) {
        try {
            when (value) {
                is JSONObject -> {
                    val e = value.keys()
                    while (e.hasNext()) {
                        val k = e.next()
                        val v = value[k]
                        flatObject(k, v, result)
                    }
                }
                is JSONArray -> {
                    val l = value.length()
                    for (i in 0 until l) {
                        val v = value[i]
                        if (v is String) {
                            // The "[]" suffix is already percent-encoded, while the key and value
                            // are percent-encoded here.
                            result.append("&${Uri.encode(key)}$ENCODED_LIST_STRING=${Uri.encode(v)}")
                        } else {
                            // Non-string entries are read with getLong; the key "ids" with [1,"x"]
                            // gives "&ids%5B%5D=1&ids%5B%5D=x". An entry that cannot be read as a
                            // long throws JSONException, which ends this array while the caller's
                            // loop goes on.
                            result.append("&${Uri.encode(key)}$ENCODED_LIST_STRING=${value.getLong(i)}")
                        }
                    }
                }
                else -> result.append("&${Uri.encode(key)}=${Uri.encode(value.toString())}")
            }

        } catch (e: JSONException) {
        }
    }

    private fun queryToUrl(query: Query?): String {
        val result = StringBuilder()
        (query?.data ?: JSONObject())
            .run {
                flatObject("", this, result)
            }

        return result.toString()
    }

    suspend fun getFacetItems(
        query: Query?,
        includeData: Boolean = false,
        pageSize: Int? = null,
        page: Int? = null,
        source: String? = null,
        lockerType: LockerType? = null
    ): Resource<GetFacetItemsResponse> {
        val queryStr = queryToUrl(query)

        val r1: Resource<GetFacetItemsResponse> = wrap {
            val url = "v2/facet_items?platform=android$queryStr"
            webService.getFacetItems(
                url = url,
                includeData = if (includeData) 1 else 0,
                pageSize = pageSize,
                page = page,
                source = source,
                context = lockerType?.type
            ).toResource()
        }
        // Holds the first response's item objects by id so the meta fields can be written onto
        // them in place; with duplicate ids the last item wins.
        val items = mutableMapOf<Long, Item>()
        val ids = r1.data
            ?.data
            ?.run {
                map {
                    items[it.id] = it
                    it.id
                }
            } ?: emptyList()

        // With no ids, from an empty list or a response without data, r1 is returned and no second
        // call is made.
        if (ids.isEmpty()) return r1

        // Fetch per-user details for the listed items and copy them onto the first response's items.
        val r2: Resource<GetFacetItemsResponse> = wrap {
            val url =
                "v2/facet_items/meta?platform=android&include_ids=${ids.joinToString(separator = "%2C")}"
            webService.getAdditionalInfoForFacetItems(
                url
            ).toResource()
        }

        // If r2 has no data the items stay unchanged, and r1 is returned either way, so r2's
        // status is not passed on. Meta entries whose ids are not in the first list are ignored.
        r2.data?.data
            ?.forEach {
                items[it.id]?.apply {
                    actions = it.actions
                    favorite = it.favorite
                    label = it.label
                    shippingLabel = it.shippingLabel
                    auction = it.auction
                    auctionEndedAt = it.auctionEndedAt
                }
            }

        return r1
    }

    /**
     * Makes only the list call with includeData set to 0 and skips the meta step.
     */
    suspend fun getMetaForFacetItems(
        query: Query?
    ): Resource<GetFacetItemsResponse> {
        val queryStr = queryToUrl(query)

        val r1: Resource<GetFacetItemsResponse> = wrap {
            val url = "v2/facet_items?platform=android$queryStr"
            webService.getFacetItems(
                url = url,
                includeData = 0
            ).toResource()
        }

        return r1
    }

    fun queryToFullyQualifiedUrl(query: Query?): String {
        return Uri.Builder()
            .scheme("https")
            .authority("marketplace.example")
            .path("/search")
            .encodedQuery(queryToUrl(query).removePrefix("&"))
            .build()
            .toString()
    }

    companion object {
        const val ENCODED_LIST_STRING = "%5B%5D"
    }
}
