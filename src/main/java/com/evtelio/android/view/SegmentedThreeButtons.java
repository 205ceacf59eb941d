/*
 * Three side-by-side text views, of which one is selected. A tap on the view at position i calls
 * selectItem(i). selectItem stores the index and marks that view selected and the other two
 * unselected.
 */
package com.evtelio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtelio.android.databinding.SegmentedThreeButtonsBinding;

/**
 * Three side by side choices of which one at a time is selected.
 */
public class SegmentedThreeButtons extends FrameLayout {
    private final TextView[] buttons;
    /**
     * -1 until the first selection, made by a tap or by a call.
     */
    private int selectedIndex = -1;

    public SegmentedThreeButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        SegmentedThreeButtonsBinding binding = SegmentedThreeButtonsBinding.inflate(LayoutInflater.from(context), this);
        buttons = new TextView[] {binding.tvFirstButton, binding.tvSecondButton, binding.tvThirdButton};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh copy on each pass, because the Java lambda needs an effectively final value
            // and each listener must keep its own index.
            int index = i;
            buttons[i].setOnClickListener(v -> selectItem(index));
        }
    }

    /**
     * An index outside 0 to 2 is stored as given and leaves all three views unselected.
     */
    public void selectItem(int index) {
        selectedIndex = index;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
