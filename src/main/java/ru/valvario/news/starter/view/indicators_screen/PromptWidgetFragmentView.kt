/*
 * Shows one prompt page with a header, a body text and a position label. newInstance packs string
 * resource ids and the label into the arguments Bundle, and onCreateView inflates the layout,
 * finds the three text views and fills them from those arguments. The arguments must be set before
 * the view is created, which newInstance does.
 */
package ru.valvario.news.starter.view.indicators_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.valvario.news.starter.R

class PromptWidgetFragmentView : Fragment() {
    private var textViewText: TextView? = null
    private var textViewPosition: TextView? = null
    private var textViewHeader: TextView? = null

    companion object {
        const val POSITION = "position"
        const val TEXT = "text"
        const val HEADER = "header"

        /**
         * The header is nullable; a null header leaves the HEADER key out of the Bundle rather
         * than storing a placeholder id.
         */
        fun newInstance(header: Int?, text: Int, position: String): PromptWidgetFragmentView {
            val args = Bundle().apply {
                putString(POSITION, position)
                putInt(TEXT, text)
                // The key's absence is what onCreateView checks later, so no sentinel id is
                // needed.
                if (header != null) {
                    putInt(HEADER, header)
                }
            }
            return PromptWidgetFragmentView().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the pager attach the view itself.
        val view = inflater.inflate(R.layout.fragment_prompt_widget, container, false)
        view?.apply {
            textViewText = findViewById(R.id.descriptionTextView)
            textViewPosition = findViewById(R.id.positionTextView)
            textViewHeader = findViewById(R.id.headTextView)
        }

        // Without arguments the views keep whatever text the layout defines.
        arguments?.let {
            textViewText?.text = getString(it.getInt(TEXT))
            textViewPosition?.text = it.getString(POSITION)
            // A missing HEADER key yields an empty header instead of a resource lookup.
            textViewHeader?.text = if (it.containsKey(HEADER)) getString(it.getInt(HEADER)) else ""
        }
        return view
    }
}
