/*
 * A selectable row of icon, title and subtitle. It inflates its layout into itself and fills the
 * three views from the XML attributes it was declared with, then starts unselected. select,
 * unselect and selected only set and read the view's own selected state.
 */
package com.evtelio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evtelio.android.R;
import com.evtelio.android.databinding.ViewRefundMethodBinding;

/**
 * One selectable refund method: an icon, a title and a subtitle.
 */
public class RefundMethodView extends LinearLayout {
    public RefundMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate attaches the layout's views straight to this view, which is
        // their parent.
        ViewRefundMethodBinding binding = ViewRefundMethodBinding.inflate(LayoutInflater.from(context), this);
        // An attribute left out of the XML reads as null, so that child shows no icon or empty
        // text rather than failing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefundMethodView);
        binding.ivIcon.setImageDrawable(a.getDrawable(R.styleable.RefundMethodView_android_icon));
        binding.tvTitle.setText(a.getText(R.styleable.RefundMethodView_android_title));
        binding.tvSubTitle.setText(a.getText(R.styleable.RefundMethodView_android_subtitle));
        // The TypedArray is a shared pooled object, so it must be recycled after the last read and
        // not touched again.
        a.recycle();
        unselect();
    }

    public void select() {
        setSelected(true);
    }

    public void unselect() {
        setSelected(false);
    }

    public boolean selected() {
        return isSelected();
    }
}
