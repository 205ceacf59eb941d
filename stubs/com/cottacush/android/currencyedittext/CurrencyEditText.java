// Stands in for com.cottacush:CurrencyEditText (not served): an amount field that reads back its numeric value.
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CurrencyEditText extends AppCompatEditText {
    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Unlike the library, typed text gets no currency symbol or grouping here; the value comes
     * from the text with everything but digits and dots removed, and empty or unparseable text
     * such as "1.2.3" gives 0.0.
     */
    public double getNumericValue() {
        String digits = String.valueOf(getText()).replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? 0.0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
