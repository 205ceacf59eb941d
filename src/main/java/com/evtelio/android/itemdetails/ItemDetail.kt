/*
 * One row: a label and a value, both resolved through a Context.
 */
package com.evtelio.android.itemdetails

import android.content.Context

interface ItemDetail {
    fun getLabel(context: Context): String
    fun getValue(context: Context): CharSequence
}
