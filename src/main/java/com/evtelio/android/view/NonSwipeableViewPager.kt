/*
 * Shows a ViewPager that ignores all touch input, so pages change only from code. At construction
 * it puts its own scroller in place by reflection, so page animations use a fixed duration.
 */
package com.evtelio.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {

  constructor(context: Context) : super(context) {
    setMyScroller()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setMyScroller()
  }

  /**
   * Returning false from both touch methods means swipes are neither intercepted nor consumed, so
   * a swipe never moves the pager.
   */
  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return false
  }

  // Swaps ViewPager's private scroller for one with a fixed scroll duration.
  private fun setMyScroller() {
    try {
      val viewPager = ViewPager::class.java
      // The lookup relies on ViewPager's private field name. If the field is missing, the
      // exception is caught and the default scroller remains.
      val scroller = viewPager.getDeclaredField("mScroller")
      scroller.isAccessible = true
      scroller[this] = CustomScroller(context)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  inner class CustomScroller(context: Context)
    : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
      // The duration passed in is ignored, so every page change animates for 350 ms.
      super.startScroll(startX, startY, dx, dy, 350)
    }
  }
}
