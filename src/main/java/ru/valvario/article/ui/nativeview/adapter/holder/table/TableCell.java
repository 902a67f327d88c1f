/*
 * A horizontal table body cell: a text view that fills the remaining width, followed by a
 * fixed-size square toggle icon. TableHolder builds a new cell for each value and calls setup for
 * text, style and toggle state, then setupWidth to size the cell as a share of the table width,
 * then setOnCellListener. A click on a toggle cell reports its row index back through
 * TableCellListener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import ru.valvario.article.R;

public class TableCell extends LinearLayout {
    private static final int TEXT_SIZE = 13;
    private static final int TEXT_SPECIAL_SIZE = 18;

    TextView textView;
    ImageView toggleView;

    /**
     * Row index reported on toggle clicks, so every cell in one row carries the same value.
     */
    int index;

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

        int padding = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(padding, padding, padding, padding);

        //Main layout params
        LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);

        //Text View
        textView = new TextView(context);
        // Weight 1 lets the text take whatever space the toggle icon leaves.
        textView.setLayoutParams(linearLayoutParams);

        int toggleSize = (int) context.getResources().getDimension(R.dimen.table_cell_toggle_width);

        //Toggle view
        toggleView = new ImageView(context);
        toggleView.setLayoutParams(new LayoutParams(toggleSize, toggleSize));

        addView(textView);
        addView(toggleView);
    }

    /**
     * SPECIAL on either the row or the column wins, and 18 sp with the special colour replaces the
     * 13 sp default. Toggle cells are then recoloured green whatever the style, so the toggle
     * colour overrides the special one.
     */
    void setup(String text, TableCellStyle rowStyle, TableCellStyle columnStyle, boolean toggle, boolean show, int index) {
        this.index = index;

        textView.setText(text);
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
        if(rowStyle == TableCellStyle.SPECIAL || columnStyle == TableCellStyle.SPECIAL) {
            textView.setTextSize(TEXT_SPECIAL_SIZE);
            textView.setTextColor(getContext().getResources().getColor(R.color.table_special_text));
        }
        if(toggle){
            textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.rbc_green));
            // The listener field is read only when the cell is clicked, so it may be assigned
            // after setup. The lambda passes the row index captured here.
            setOnClickListener(view -> {
                listener.toggleDescription(index);
            });
            toggleView.setVisibility(VISIBLE);
            // show means the description is open, so a minus collapses it and a plus expands it.
            if(show){
                toggleView.setImageResource(R.drawable.ic_table_minus);
            } else {
                toggleView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_table_plus));
            }
        } else {
            toggleView.setVisibility(GONE);
        }
    }

    /**
     * Width is a percentage of initialWidth, cut to whole pixels: 800 px at 25.0 gives 200 px.
     */
    void setupWidth(int initialWidth, double sizeInPercentage){

        Integer columnWidth = (int)(initialWidth * sizeInPercentage / 100);

        LinearLayout.LayoutParams params = new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        setLayoutParams(params);
    }

    TableCellListener listener;

    void setOnCellListener(TableCellListener listener) {
        this.listener = listener;
    }

    interface TableCellListener {
        void toggleDescription(int position);
    }
}
