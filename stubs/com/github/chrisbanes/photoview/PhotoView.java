// Stands in for com.github.chrisbanes:PhotoView (not served): an image view; zoomable shows the whole image,
// not zoomable crops it to fill.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        setScaleType(zoomable ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }
}
