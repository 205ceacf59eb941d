/*
 * An outlined button whose label gives way to a progress spinner. The label is kept in the text
 * field, apart from the inner button. showLoading disables the inner button, clears its label and
 * shows the spinner. hideLoading hides the spinner, puts text back and sets the enabled state. A
 * setText call made while loading is only stored, and it shows when hideLoading runs.
 */
package com.evtelio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evtelio.android.databinding.ViewSecondaryProgressButtonBinding;

/**
 * An outlined button that swaps its label for a progress spinner while an action runs.
 */
public class SecondaryProgressButton extends FrameLayout {
    private final ViewSecondaryProgressButtonBinding binding;
    /**
     * The label to put back after loading, because the inner button's own text is null while the
     * spinner shows.
     */
    private CharSequence text;

    public SecondaryProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSecondaryProgressButtonBinding.inflate(LayoutInflater.from(context), this);
        // Only android:text is asked for, so index 0 of the array is that attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        setText(a.getText(0));
        a.recycle();
        hideLoading();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        // While the spinner shows, the inner button must stay blank, so the new text waits in the
        // field until hideLoading.
        if (binding.clickProgress.getVisibility() != View.VISIBLE) {
            binding.button.setText(text);
        }
    }

    public void setText(int resId) {
        setText(getResources().getText(resId));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both the frame and the inner button are set, since clicks go to the inner button.
        super.setEnabled(enabled);
        binding.button.setEnabled(enabled);
    }

    /**
     * The listener goes on the inner button, so a click fires only while that button is enabled.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        binding.button.setOnClickListener(listener);
    }

    public void showLoading() {
        binding.button.setEnabled(false);
        binding.button.setText(null);
        binding.clickProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        hideLoading(true);
    }

    /**
     * Pass false to end loading but leave the button off.
     */
    public void hideLoading(boolean enabled) {
        binding.clickProgress.setVisibility(View.GONE);
        binding.button.setText(text);
        binding.button.setEnabled(enabled);
    }
}
