/*
 * Draws a table column header: the bold title, an optional description on a second line, and, for
 * sortable columns, a direction arrow, an underline and a tap that asks the listener to sort by
 * this column. The column that is sorted gets a highlighted background. Each header is set up
 * once, because setup appends to its text view instead of replacing the text.
 */
package ru.valvario.news.starter.common.components.holder.table;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.TableColumn;

public class TableHeader extends LinearLayout {
    /**
     * A column whose sort value equals this string is not sortable. getSort() is dereferenced, so
     * a null sort value throws.
     */
    private static final String SORT_OFF = "off";
    private static final int TEXT_SIZE = 13;


    interface TableHeaderListener {
        void sortRows(int columnIndex);
    }

    /**
     * The arrow is the first child, so it sits to the left of the title.
     */
    TextView arrowView;
    TextView textView;
    int columnIndex;

    TableHeaderListener listener;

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

        int margin = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(margin, margin, margin, margin);

        arrowView = new TextView(context);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        arrowView.setLayoutParams(arrowParams);

        addView(arrowView);

        textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        textView.setLayoutParams(params);

        addView(textView);
    }

    void setup(TableColumn column, boolean sortActive, boolean sortAsc, int index) {
        columnIndex = index;

        // The bold span covers the whole header. Sortable headers are also underlined across the
        // same range.
        SpannableString ss1 = new SpannableString(column.getHeader());
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length(), 0);

        if (!column.getSort().equals(SORT_OFF)) {
            ss1.setSpan(new UnderlineSpan(), 0, ss1.length(), 0);
        }

        // append adds to any existing text, so a second setup on the same header would repeat the
        // title.
        textView.append(ss1);

        String description = column.getDescription();

        if (description != null && !description.isEmpty()) {
            textView.append("\n");
            textView.append(description);
        }

        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));

        // The arrow is ▼ unless this column is the active sort and ascending, in which case it is
        // ▲; an inactive sortable column always shows ▼.
        if (!column.getSort().equals(SORT_OFF)) {
            String arrow = "▼ ";

            if (sortActive && sortAsc) {
                arrow = "▲ ";
            }

            arrowView.setText(arrow);
            arrowView.setTextSize(TEXT_SIZE);
            arrowView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
        } else {
            arrowView.setVisibility(GONE);
        }

        // Only the active sort column gets the highlight colour; other headers keep their default
        // background.
        if (sortActive) {
            setBackgroundColor(getContext().getResources().getColor(R.color.table_header_sort_background));
        }

        if (!column.getSort().equals(SORT_OFF)) {
            // The listener receives the stored columnIndex and must be set through
            // setOnHeaderListener before a tap.
            setOnClickListener(v -> listener.sortRows(columnIndex));
        }
    }

    void setupWidth(int width, double percentage) {
        // This is the same percentage-to-pixels rule as TableCell.setupWidth, so headers and cells
        // in the same column line up.
        int w = (int) (width * percentage / 100);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                w,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        setLayoutParams(params);
    }

    void setOnHeaderListener(TableHeaderListener listenerItem) {
        listener = listenerItem;
    }

}
