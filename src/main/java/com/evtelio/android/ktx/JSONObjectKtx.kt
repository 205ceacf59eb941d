/*
 * Overloads of JSONObject.put that key analytics values by a Property's value string instead of a
 * raw key. Source, Role and Mode are stored as their propertyValue, the two item-state types as
 * their enum name, and the other values go straight to the matching org.json put.
 */
package com.evtelio.android.ktx

import com.evtelio.android.analytics.Mode
import com.evtelio.android.analytics.Property
import com.evtelio.android.analytics.Role
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Cart
import com.evtelio.android.model.ItemState

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

/**
 * For the nullable overloads, a null value reaches put(String, Object), which removes any existing
 * entry for that key instead of storing null.
 */
fun JSONObject.put(property: Property, value: String?) = put(property.value, value)

fun JSONObject.put(property: Property, value: Int?) = put(property.value, value)

fun JSONObject.put(property: Property, value: JSONArray?) = put(property.value, value)

fun JSONObject.put(property: Property, value: BigDecimal?) = put(property.value, value)

fun JSONObject.put(property: Property, value: Long?) = put(property.value, value)

fun JSONObject.put(property: Property, value: Source?) = put(property.value, value?.propertyValue)

/**
 * Role and Mode are non-null, so these overloads always write an entry.
 */
fun JSONObject.put(property: Property, value: Role) = put(property.value, value.propertyValue)

fun JSONObject.put(property: Property, value: Mode) = put(property.value, value.propertyValue)

/**
 * Stored as the enum constant's name, not as a propertyValue.
 */
fun JSONObject.put(property: Property, value: ItemState?) = put(property.value, value?.name)

fun JSONObject.put(property: Property, value: Cart.CartItem.Item.State?) = put(property.value, value?.name)

fun JSONObject.put(property: Property, value: Boolean) = put(property.value, value)
