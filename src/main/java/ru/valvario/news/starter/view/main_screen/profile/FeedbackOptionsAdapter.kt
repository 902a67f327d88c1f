/*
 * Shows feedback reasons as rows and reports the tapped option, with a flag telling whether it is
 * the last row.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R

class FeedbackOptionsAdapter(
    private val options: List<String>,
    private val clickListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FeedbackOptionViewHolder>() {
    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackOptionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_option, parent, false)
        return FeedbackOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedbackOptionViewHolder, position: Int) {
        val optionName = options[position]

        (holder.itemView as TextView).apply {
            text = optionName
            setOnClickListener {
                // With three options, position 2 gives 3 == itemCount, so only the final row
                // passes true.
                clickListener.invoke(optionName, position + 1 == itemCount)
            }
        }
    }
}
