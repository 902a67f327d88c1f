/*
 * Builds a native table view inside a RecyclerView item from an InlineTableBlock. bind reads the
 * columns and rows, derives a base table width from the screen width, and then makeTable rebuilds
 * every header, cell and open row description from scratch. Headers and cells call back into this
 * holder: sortRows reorders the shared rows list, toggleDescription flips a row's shown flag, and
 * both rebuild the table. Sort column and direction persist in fields across rebuilds.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.valvario.article.R;
import ru.valvario.article.bodypart.InlineTableBodyPart;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.InlineTableBlock;

public class TableHolder extends RecyclerView.ViewHolder implements TableCell.TableCellListener, TableHeader.TableHeaderListener {

    private static final String TAG = "TableHolder";

    List<TableColumn> columns;
    List<TableRow> rows;

    int initialTableWidth;

    /**
     * Defaults to the first column, ascending. makeTable highlights this column, but the rows are
     * reordered only once sortRows runs.
     */
    int sortColumIndex = 0;
    boolean ascending = true;

    /**
     * Screen width in pixels, read once when the holder is created.
     */
    int displayWidth;

    private NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener;

    private LinearLayout.LayoutParams linearLayoutParams;

    public TableHolder(View itemView, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        super(itemView);

        this.linkSpanClickListener = linkSpanClickListener;

        //Main layout params
        linearLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        displayWidth = displayMetrics.widthPixels;
    }

    public void bind(InlineTableBlock bodyPart) {

        InlineTable inlineTable = ((InlineTableBodyPart )bodyPart.getBodyPart()).getInlineTable();

        columns = inlineTable.getColumns();
        rows = inlineTable.getRows();

        // Example: a 1080 px display gives 918 px. With a 200 px minimum, 918 / 200 = 4 columns
        // fit, each widened to 918 / 4 = 229 px. Three columns then give a 687 px table, which the
        // column percentages split.
        int cellMinimalWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.table_cell_min_width);
        //the table takes 85% of the display width
        int occupiedDisplayWidth = (int) (displayWidth * .85);
        int originalColumsInWidth = occupiedDisplayWidth / cellMinimalWidth;

        int recalculatedCellMinimalWidth = occupiedDisplayWidth / originalColumsInWidth;
        int cellsInRows = columns.size();
        initialTableWidth = recalculatedCellMinimalWidth * cellsInRows;

        makeTable();
        itemView.findViewById(R.id.table_wrapper).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.table_layout).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_top).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_bottom).setVisibility(View.VISIBLE);
    }

    /**
     * Clears the table layout first, so repeated calls from toggles and sorts do not stack copies.
     * Headers form the first row, and each data row follows, with its description directly below
     * it when that row is shown.
     */
    void makeTable() {
        ((LinearLayout)itemView.findViewById(R.id.table_layout)).removeAllViews();

        LinearLayout linearLayout = new LinearLayout(itemView.getContext());
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        //Add header
        for (int i = 0; i < columns.size(); i++) {
            TableColumn column = columns.get(i);

            boolean isSortColumn = i == sortColumIndex;

            TableHeader header = new TableHeader(itemView.getContext());
            header.setup(column, isSortColumn, ascending, i);
            header.setupWidth(initialTableWidth, column.getWidth());
            header.setOnHeaderListener(TableHolder.this);

            linearLayout.addView(header);
        }

        ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(linearLayout);

        for (int i = 0; i < rows.size(); i++) {
            TableRow row = rows.get(i);

            linearLayout = new LinearLayout(itemView.getContext());
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            String[] values = row.getValues();

            //add cells
            for (int a = 0; a < values.length; a++) {
                String value = values[a];

                TableColumn column = columns.get(a);

                TableCell cell = new TableCell(itemView.getContext());
                // i is the row's position in the current order, which is what toggleDescription
                // looks up.
                cell.setup(value, row.getStyle(), column.getStyle(), column.isToggle(), row.is_shown(), i);
                cell.setupWidth(initialTableWidth, column.getWidth());
                cell.setOnCellListener(TableHolder.this);

                linearLayout.addView(cell);
            }

            ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(linearLayout);

            //add description if needed
            String description = row.getDescription();
            if (description != null && !description.isEmpty()) {
                if (row.is_shown()) {
                    TableRowDescription rowDescription = new TableRowDescription(itemView.getContext());
                    rowDescription.setup(description, linkSpanClickListener);
                    ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(rowDescription);
                }
            }
        }
    }

    @Override
    public void toggleDescription(int index) {
        // The index is a position in the rows list as last built, which holds because every sort
        // rebuilds the table.
        rows.get(index).setIs_shown(!rows.get(index).is_shown());

        //update UI
        makeTable();
    }

    @Override
    public void sortRows(int columnIndex) {
        // A new column always starts ascending, and clicking the current column again flips the
        // direction.
        ascending = columnIndex != sortColumIndex || !ascending;

        sortColumIndex = columnIndex;

        // Uses case-insensitive text order, so numbers sort as strings and "10" comes before "9".
        // Descending reuses the ascending sort and then reverses the list.
        Collections.sort(rows, (row1, row2) -> {
            String value1 = row1.getValues()[columnIndex];
            String value2 = row2.getValues()[columnIndex];
            return value1.compareToIgnoreCase(value2);
        });
        if (!ascending) {
            Collections.reverse(rows);
        }

        makeTable();
    }
}
