/*
 * Supplies one search-field row to a RecyclerView. On bind, a watcher sends every edit to the
 * listener and shows the clear icon only while the text is non-empty. Tapping the icon empties the
 * field, which fires the watcher again.
 */
package ru.valvario.news.starter.view.video_screen.list

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.SimpleTextWatcher

class SearchAdapter(private val textChangeListener: (text: String?) -> Unit) :
    RecyclerView.Adapter<SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_clear, parent, false)
        )

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.itemView.apply {
            findViewById<EditText>(R.id.etxSearch)!!.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(text: Editable?) {
                    super.afterTextChanged(text)
                    textChangeListener.invoke(text?.toString())
                    findViewById<ImageView>(R.id.clear)!!.visibility =
                        if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            })
            // Clearing the text triggers afterTextChanged, so the listener receives an empty
            // string and the icon is hidden.
            findViewById<ImageView>(R.id.clear)!!.setOnClickListener { findViewById<EditText>(R.id.etxSearch)!!.setText(null) }
        }
    }

    /**
     * There is always exactly one row.
     */
    override fun getItemCount(): Int = 1
}
