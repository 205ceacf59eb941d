package com.evtelio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The image pager of the full screen image preview.
 */
public class SLSViewPager extends ViewPager {
    public SLSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
