package com.evtelio.android.checkout

/** An action the user can take. */
enum class Action {
    /** Make an offer to purchase the item. */
    MAKE_OFFER,

    /** Buy the item now. */
    BUY_NOW
}
