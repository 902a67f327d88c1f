/*
 * Draws one table body cell as a horizontal layout: a text view that takes the spare width,
 * followed by a square plus/minus icon. setup styles the text by row and column style and, for
 * toggle columns, wires a tap that reports the row index to the listener. setupWidth gives the
 * cell a share of the table width. The listener has to be set before the cell can be tapped.
 */
package ru.valvario.news.starter.common.components.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.TableCellStyle;

public class TableCell extends LinearLayout {
    /**
     * Text sizes go through TextView.setTextSize(float), so they are in scaled pixels.
     */
    private static final int TEXT_SIZE = 13;
    private static final int TEXT_SPECIAL_SIZE = 18;

    /**
     * Implemented by the table holder, which flips the description of the given row and rebuilds
     * the table.
     */
    interface TableCellListener {
        void toggleDescription(int rowIndex);
    }

    TextView textView;
    ImageView toggleView;
    int index;
    /**
     * Set by setOnCellListener; a tap on a toggle cell before it is set throws a
     * NullPointerException.
     */
    TableCellListener listener;

    public TableCell(Context context) {
        super(context);
        init(context);
    }

    public TableCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        int margin = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(margin, margin, margin, margin);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, 1.0f);

        textView = new TextView(context);
        textView.setLayoutParams(params);

        int toggleWidth = (int) context.getResources().getDimension(R.dimen.table_cell_toggle_width);

        toggleView = new ImageView(context);
        LinearLayout.LayoutParams toggleParams = new LinearLayout.LayoutParams(
                toggleWidth,
                toggleWidth);

        toggleView.setLayoutParams(toggleParams);

        addView(textView);
        addView(toggleView);
    }

    void setup(String value, TableCellStyle style, TableCellStyle columnStyle, boolean toggle, boolean is_shown, int i) {
        index = i;

        textView.setText(value);
        // The size and colour are reset on every setup, and the SPECIAL and toggle branches below
        // then override them in that order.
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));

        // A SPECIAL style on either the row or the column is enough to enlarge and recolour the
        // text.
        if (style == TableCellStyle.SPECIAL || columnStyle == TableCellStyle.SPECIAL) {
            textView.setTextSize(TEXT_SPECIAL_SIZE);
            textView.setTextColor(getContext().getResources().getColor(R.color.table_special_text));
        }

        // The toggle colour is applied after the SPECIAL colour, so a toggle cell is always green,
        // even in a special row.
        if (toggle) {
            textView.setTextColor(getContext().getResources().getColor(R.color.rbc_green));

            // The lambda reads the index field when tapped, so it reports the row index given to
            // the latest setup.
            setOnClickListener(v -> listener.toggleDescription(index));

            toggleView.setVisibility(VISIBLE);

            // A minus icon means the row's description is open; a plus icon means it is collapsed.
            if (is_shown) {
                toggleView.setImageResource(R.drawable.ic_table_minus);
            } else {
                toggleView.setImageDrawable(getContext().getDrawable(R.drawable.ic_table_plus));
            }
        } else {
            toggleView.setVisibility(GONE);
        }

    }

    void setupWidth(int width, double percentage) {
        // The percentage is on a 0–100 scale: a width of 612 and 25.0 give 153 px. The cast drops
        // any fraction.
        int w = (int) (width * percentage / 100);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                w,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        setLayoutParams(params);
    }

    void setOnCellListener(TableCellListener listenerItem) {
        listener = listenerItem;
    }

}
