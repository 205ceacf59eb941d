// Stands in for com.appyvet:materialrangebar RangeBar (not served): a plain bar view for the layouts.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeBar extends View {
    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
