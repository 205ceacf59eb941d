/*
 * Sets its own text from a Feedback: a no-feedback string when the feedback or its score is null,
 * or its count is null or 0, else a plural summary chosen by the count.
 */
package com.evtelio.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evtelio.android.R
import com.evtelio.android.model.Feedback

/**
 * A member's feedback score and how many ratings it rests on.
 */
class FeedbackView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setFeedback(feedback: Feedback?) {
        val score = feedback?.score
        val count = feedback?.count ?: 0
        text = if (score == null || count == 0) {
            resources.getString(R.string.feedback_none)
        } else {
            // count chooses the plural form and also fills the format's second argument, after
            // score.
            resources.getQuantityString(R.plurals.feedback_summary, count, score, count)
        }
    }
}
