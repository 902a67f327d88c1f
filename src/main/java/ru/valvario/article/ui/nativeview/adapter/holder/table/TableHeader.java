/*
 * A header cell showing the column title in bold, with its description on a second line. Sortable
 * columns also get a sort arrow before the title. TableHolder creates one header per column on
 * each rebuild and calls setup, setupWidth and setOnHeaderListener. A click on a sortable header
 * passes the column index back through TableHeaderListener, so the holder can re-sort and rebuild.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.article.R;

public class TableHeader extends LinearLayout {
    private static final int TEXT_SIZE = 13;

    TextView textView;
    TextView arrowView;

    /**
     * Stored by setup, while the click lambda uses the index argument it captured.
     */
    int columnIndex;
    private static final String SORT_OFF = "off";

    public TableHeader(Context context) {
        super(context);
        init(context);
    }

    public TableHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        setOrientation(HORIZONTAL);

        int padding = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(padding, padding, padding, padding);

        //Sorting arrow
        arrowView = new TextView(context);
        arrowView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The arrow is added first so it sits to the left of the title.
        addView(arrowView);

        //Text View
        textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView(textView);
    }

    /**
     * Text is appended, not set, so each header expects a single setup call. TableHolder meets
     * this by creating fresh headers on every rebuild.
     */
    void setup(TableColumn column, boolean isSortColumn, boolean ascending, int index) {
        this.columnIndex = index;
        SpannableString spannable = new SpannableString(column.getHeader());
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
        // The underline marks the title as clickable for sorting.
        if (!column.getSort().equals(SORT_OFF)) {
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
        }
        textView.append(spannable);

        String desc = column.getDescription();
        if (desc != null && !desc.isEmpty()) {
            textView.append("\n");
            textView.append(desc);
        }

        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));

        //Check if cell needs sorting
        if (!column.getSort().equals(SORT_OFF)) {
            // Only the active column in ascending order shows the up arrow. Every other sortable
            // column shows down, including the active one when descending.
            String arrow = "▼ ";
            if (isSortColumn && ascending) {
                arrow = "▲ ";
            }
            arrowView.setText(arrow);

            arrowView.setTextSize(TEXT_SIZE);
            arrowView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
        } else {
            // Non-sortable headers drop the arrow so the title starts at the padding edge.
            arrowView.setVisibility(GONE);
        }

        // The active sort column gets a distinct background.
        if (isSortColumn) {
            setBackgroundColor(getContext().getResources().getColor(R.color.table_header_sort_background));
        }

        if (!column.getSort().equals(SORT_OFF)) {
            setOnClickListener(v -> {
                listener.sortRows(index);
            });
        }
    }

    /**
     * Uses the same percentage sizing as TableCell, so a header and the cells under it get equal
     * widths.
     */
    void setupWidth(int initialWidth, double sizeInPercentage){

        Integer columnWidth = (int)(initialWidth * sizeInPercentage / 100);

        LinearLayout.LayoutParams params = new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        setLayoutParams(params);
    }

    TableHeaderListener listener;

    void setOnHeaderListener(TableHeaderListener listener) {
        this.listener = listener;
    }

    interface TableHeaderListener {
        void sortRows(int columnIndex);
    }
}
