/*
 * Displays up to four profile lines: shipping time, origin, last activity and membership date. It
 * inflates its view binding once when constructed. setState shows each line only when its inputs
 * are non-null and hides it otherwise, picking a string resource by range and rendering it as
 * HTML.
 */
package com.evtelio.android.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat

import com.evtelio.android.R
import com.evtelio.android.databinding.ViewProfileBinding

import org.threeten.bp.Duration
import org.threeten.bp.Instant

class ProfileView : LinearLayoutCompat {

  private lateinit var binding: ViewProfileBinding

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context)
  }

  private fun init(context: Context) {
    // The inflated layout is attached to this view, and the binding has to exist before setState
    // is called.
    binding = ViewProfileBinding.inflate(LayoutInflater.from(context), this, true)
    orientation = LinearLayoutCompat.VERTICAL
  }

  fun setState(shipDays: Int?, state: String?, country: String?, lastActive: Instant?, memberSince: Instant?) {
    if (shipDays == null) {
      binding.timeToShip.visibility = View.GONE
    } else {
      binding.timeToShip.visibility = View.VISIBLE
      binding.timeToShip.text = shipDays.let {
        // 1 gives the single-day text, and 3 gives the few-days text formatted with 3. Zero,
        // negative values and anything above 5 fall through to the many-days text.
        when (it) {
          1 -> resources.getString(R.string.ship_time_1_day)
          in 2..5 -> resources.getString(R.string.ship_time_few_days, shipDays)
          else -> resources.getString(R.string.ship_time_many_days)
        }
      }.let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
      }
    }

    // Both state and country are needed, so the line is hidden if either one is null.
    if (state == null || country == null) {
      binding.shipsFrom.visibility = View.GONE
    } else {
      binding.shipsFrom.visibility = View.VISIBLE
      binding.shipsFrom.text = HtmlCompat.fromHtml(
          resources.getString(R.string.ships_from, state, country), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    if (lastActive == null) {
      binding.lastActive.visibility = View.GONE
    } else {
      binding.lastActive.visibility = View.VISIBLE
      // toDays truncates, so 47 hours counts as 1 day. A lastActive in the future gives a negative
      // count, which reaches the else branch.
      val lastActiveDays: Long = Duration.between(lastActive, Instant.now()).toDays()
      binding.lastActive.text = lastActiveDays.let {
        when (it) {
          0L -> resources.getString(R.string.last_active_0_days)
          1L -> resources.getString(R.string.last_active_1_day)
          in 2L..31L -> resources.getString(R.string.last_active_few_days, lastActiveDays)
          else -> resources.getString(R.string.last_active_many_days)
        }
      }.let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
      }
    }

    if (memberSince == null) {
      binding.memberSince.visibility = View.GONE
    } else {
      binding.memberSince.visibility = View.VISIBLE
      // The flags format the timestamp as month and year without the day of the month.
      binding.memberSince.text = resources.getString(R.string.member_since,
          DateUtils.formatDateTime(context, memberSince.toEpochMilli(), MEMBER_SINCE_FORMAT)
      ).let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
      }
    }
  }

  companion object {
    private const val MEMBER_SINCE_FORMAT =
        DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
  }
}
