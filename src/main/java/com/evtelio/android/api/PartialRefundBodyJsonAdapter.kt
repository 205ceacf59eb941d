package com.evtelio.android.api

import lb.a0_2
import lb.e0_2
import lb.q_2
import lb.t_2
import nb.c_2

class PartialRefundBodyJsonAdapter(moshi: e0_2) : q_2<PartialRefundBody>() {

    private val options: t_2.a_2 = t_2.a_2.a("amount")
    private val doubleAdapter: q_2<Double> = moshi.a(
        Double::class.javaPrimitiveType,
        emptySet(), "amount"
    )

    override fun fromJson(reader: t_2): PartialRefundBody {
        var amount: Double? = null
        reader.d()
        while (reader.y()) {
            when (reader.m0(options)) {
                0 -> {
                    // A null amount in the input fails at once instead of being stored.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) throw c_2.n("amount", "amount", reader)
                }
                -1 -> {
                    reader.u0()
                    reader.w0()
                }
            }
        }
        reader.h()
        // amount is required: a body without the key fails instead of falling back to zero.
        if (amount == null) throw c_2.h("amount", "amount", reader)
        else return PartialRefundBody(
            amount = amount
        )
    }

    override fun toJson(writer: a0_2, value: PartialRefundBody?) {
        // Writing a null body throws; use nullSafe() where null must be allowed.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
        )
        else {
            writer.d()
            writer.F("amount")
            doubleAdapter.toJson(writer, value.amount)
            writer.x()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartialRefundBody)"
}
