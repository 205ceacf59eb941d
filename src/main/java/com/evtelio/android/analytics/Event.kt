/*
 * Lists the named analytics events, pairing each enum constant with a readable label in its type
 * property. Nothing here sends or checks anything: code picks a constant, and type is the text it
 * carries. Declaration order sets each ordinal, so inserting a constant in the middle shifts the
 * ordinal of every constant after it.
 */
package com.evtelio.android.analytics

/**
 * type is separate from name, so renaming a constant leaves its label unchanged, and editing a
 * label changes neither name nor valueOf lookups.
 */
enum class Event(val type: String) {
    VISITED_JOIN("Visited Join"),
    JOINED("Joined"),
    VISITED_SIGN_IN("Visited Sign In"),
    SIGNED_IN("Signed In"),
    VISITED_FAVORITE_SPORTS("Visited Favorite Sports"),
    VISITED_SHOP("Visited Shop"),
    VISITED_RESULTS("Visited Results"),
    APPLIED_FILTERS("Applied Filters"),
    VISITED_ITEM("Visited Item"),
    VISITED_SEARCH("Visited Search"),
    VISITED_CHECKOUT_SUMMARY("Visited Checkout Summary"),
    SHIPPING_CALCULATED("Shipping Calculated"),
    VISITED_ADDRESS_FORM("Visited Address Form"),
    ADDED_ADDRESS("Added Address"),
    VISITED_PAYMENT_METHOD_FORM("Visited Payment Method Form"),
    ADDED_PAYMENT_METHOD("Added Payment Method"),
    COMPLETED_CHECKOUT("Completed Checkout"),
    VISITED_CHECKOUT_OFFER("Visited Checkout Offer"),
    INITIATED_CHECKOUT("Initiated Checkout"),
    MADE_OFFER("Made Offer"),
    VISITED_SWAP("Visited Swap"),
    SENT_MESSAGE("Sent Message"),
    VISITED_INBOX("Visited Inbox"),
    VISITED_FAVORITES("Visited Favorites"),
    VISITED_SWAP_FOLDER("Visited Swap Folder"),
    CLICKED_MESSAGE_SELLER("Clicked Message Seller"),
    ACCEPTED_OFFER("Accepted Offer"),
    REJECTED_OFFER("Rejected Offer"),
    WITHDREW_OFFER("Withdrew Offer"),
    ADDED_TO_CART("Added to Cart"),
    VISITED_CART("Visited Cart"),
    REMOVED_FROM_CART("Removed from Cart"),
    VISITED_CART_COMPLETION("Visited Cart Completion"),
    /**
     * The constant name and its label use different wording here, so searching for the label text
     * will not find this constant by name.
     */
    NEW_MADE_OFFER("New Make Offer"),
    NEW_MADE_PURCHASE("New Make Purchase"),
    VISITED_INVITE_FRIENDS("Visited Invite Friends"),
    CLICKED_INVITE_NOW("Clicked Invite Now"),
    CLICKED_VERIFY_EMAIL("Clicked Verify Email"),
    FAVORITED_ITEM("Favorited Item"),
    ACCEPTED_COUNTEROFFER("Accepted Counteroffer"),
    REJECTED_COUNTEROFFER("Rejected Counteroffer"),
    MADE_COUNTEROFFER("Made Counteroffer"),
    WITHDREW_COUNTEROFFER("Withdrew Counteroffer"),
    WITHDREW_SELLER_OFFER("Withdrew Seller Offer"),
    MADE_SELLER_OFFER("Made Seller Offer"),
    REJECTED_SELLER_OFFER("Rejected Seller Offer"),
    ACCEPTED_SELLER_OFFER("Accepted Seller Offer"),
    CREATED_SAVED_SEARCH("Created Saved Search"),
    DELETED_SAVED_SEARCH("Deleted Saved Search"),
    FOLLOWED_USER("Followed User"),
    UNFOLLOWED_USER("Unfollowed User"),
    OPENED_APP("Opened App"),
    CLICKED_MESSAGE("Clicked Message"),
    VISITED_LOCKER("Visited Locker"),

}
