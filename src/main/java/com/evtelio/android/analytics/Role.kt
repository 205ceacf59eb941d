/*
 * Maps the four user roles to lowercase strings held in propertyValue.
 */
package com.evtelio.android.analytics

enum class Role(val propertyValue: String) {
    SELLER("seller"),
    BUYER("buyer"),
    ADMIN("admin"),
    GUEST("guest")
}
