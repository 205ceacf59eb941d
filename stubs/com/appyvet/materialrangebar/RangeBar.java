// Stands in for com.appyvet:materialrangebar RangeBar (not served): a bar of ticks from 0 to its end,
// one tick interval apart, with two thumbs; a touch drags the nearer thumb to the nearest tick,
// never past the other, and the listener is told of each change, set in code or dragged.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a track and two thumbs over whole tick indexes from 0 to tickEnd/tickInterval, moves the
 * nearer thumb to the nearest index without crossing the other, and reports each change.
 */
public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int left;
    private int right = 5;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        setRangePinsByIndices(0, lastIndex());
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        setRangePinsByIndices(0, lastIndex());
    }

    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setRangePinsByIndices(Math.round(leftPinValue / tickInterval), Math.round(rightPinValue / tickInterval));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private int lastIndex() {
        return (int) (tickEnd / tickInterval);
    }

    private void setRangePinsByIndices(int leftIndex, int rightIndex) {
        right = Math.max(0, Math.min(rightIndex, lastIndex()));
        left = Math.max(0, Math.min(leftIndex, right));
        invalidate();
        if (listener != null) {
            // Values come out as float strings such as 3.0, while the library writes a whole value
            // with no fraction, as 3.
            listener.onRangeChangeListener(this, left, right, String.valueOf(left * tickInterval),
                    String.valueOf(right * tickInterval));
        }
    }

    private float xOf(int index) {
        return radius + (getWidth() - 2 * radius) * index / Math.max(1, lastIndex());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingLeft = Math.abs(x - xOf(left)) < Math.abs(x - xOf(right)) || (x < xOf(left));
        } else if (event.getActionMasked() != MotionEvent.ACTION_MOVE && event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = Math.round((x - radius) / (getWidth() - 2 * radius) * lastIndex());
        if (draggingLeft && index != left) {
            setRangePinsByIndices(Math.min(index, right), right);
        } else if (!draggingLeft && index != right) {
            setRangePinsByIndices(left, Math.max(index, left));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (4 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(0xFFBBBBBB);
        canvas.drawLine(xOf(0), y, xOf(lastIndex()), y, paint);
        paint.setColor(0xFF2B8A3E);
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        canvas.drawCircle(xOf(left), y, radius, paint);
        canvas.drawCircle(xOf(right), y, radius, paint);
    }
}
