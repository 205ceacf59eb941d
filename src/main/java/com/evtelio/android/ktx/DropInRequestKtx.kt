package com.evtelio.android.ktx

import i2.b_2

// Builds a fresh request; the receiver itself is left untouched.
public fun b_2.init(clientToken: String): b_2 {
    // Nothing is read from the receiver; only clientToken carries over.
    return b_2().apply {
        z = false
        A = false
        v = false
        o = clientToken
    }
}
