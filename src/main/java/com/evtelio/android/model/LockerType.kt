/*
 * Two locker roles, each carrying a snake_case type string that matches its constant name.
 */
package com.evtelio.android.model

enum class LockerType(val type: String) {
    LOCKER_OWNER("locker_owner"),
    LOCKER_VISITOR("locker_visitor"),
}
