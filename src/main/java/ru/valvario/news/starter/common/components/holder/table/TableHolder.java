/*
 * Builds an inline article table by hand inside the table_layout container: one header row, then
 * one row of cells per data row, each followed by a description panel when that row is expanded.
 * The column widths are percentages of a table width derived from the display width when binding.
 * Tapping a header sorts the rows and tapping a toggle cell expands or collapses a description;
 * both callbacks change the row state and then call makeTable, which rebuilds every view from
 * scratch.
 */
package ru.valvario.news.starter.common.components.holder.table;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.InlineTable;
import ru.valvario.news.starter.model.news.TableColumn;
import ru.valvario.news.starter.model.news.TableRow;
import ru.valvario.news.starter.model.news.bodypart.InlineTableBodyPart;
import ru.valvario.news.starter.view.article.nativeview.InlineTableBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;

public class TableHolder extends RecyclerView.ViewHolder implements TableCell.TableCellListener, TableHeader.TableHeaderListener {
    private static final String TAG = "TableHolder";

    private NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener;

    /**
     * Taken once in the constructor from the default display, in pixels.
     */
    int displayWidth;
    /**
     * The width, in pixels, that column percentages are applied to. Bind sets it and makeTable
     * reads it.
     */
    int initialTableWidth;

    List<TableColumn> columns;
    List<TableRow> rows;
    private LinearLayout.LayoutParams linearLayoutParams;

    /**
     * These fields are not reset by bind, so column 0 starts marked as the active ascending sort,
     * and a recycled holder keeps the last sort state.
     */
    int sortColumIndex = 0;
    boolean ascending = true;

    public TableHolder(View itemView, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        super(itemView);
        this.linkSpanClickListener = linkSpanClickListener;

        linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);

        //noinspection ConstantConditions
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        displayWidth = displayMetrics.widthPixels;
    }

    public void bind(InlineTableBlock inlineTableBlock) {
        InlineTableBodyPart inlineTableBodyPart = (InlineTableBodyPart) inlineTableBlock.getBodyPart();
        InlineTable inlineTable = inlineTableBodyPart.getInlineTable();
        columns = inlineTable.getColumns();
        rows = inlineTable.getRows();

        // forcing width to be 85% of display, with a minimum width for each cell
        int minTableCellWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.table_cell_min_width);
        // This local shadows the field; only the product assigned to this.initialTableWidth below
        // is used when drawing.
        int initialTableWidth = (int) ((double) displayWidth * 0.85);
        int cellsInRow = initialTableWidth / minTableCellWidth;
        int cellsAdjustedWidth = initialTableWidth / cellsInRow;
        // Example: a 1080 px display gives 918 px; with a 150 px minimum, 6 cells fit, so each is
        // 153 px, and 4 columns make a 612 px table. The table can therefore be wider or narrower
        // than the display.
        this.initialTableWidth = cellsAdjustedWidth * columns.size();

        makeTable();

        itemView.findViewById(R.id.table_wrapper).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.table_layout).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_top).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_bottom).setVisibility(View.VISIBLE);
    }

    /**
     * Each call discards every child of table_layout and rebuilds the headers, cells and
     * descriptions from columns and rows, so the current state of those lists is all that is
     * drawn.
     */
    void makeTable() {
        ((LinearLayout) itemView.findViewById(R.id.table_layout)).removeAllViews();

        LinearLayout linearLayout = new LinearLayout(itemView.getContext());
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < columns.size(); i++) {
            TableColumn tableColumn = columns.get(i);
            // Only the header at sortColumIndex shows the highlight and the ▲ arrow; all headers
            // receive the shared ascending flag.
            boolean sortActive = i == sortColumIndex;
            TableHeader tableHeader = new TableHeader(itemView.getContext());
            tableHeader.setup(tableColumn, sortActive, ascending, i);
            tableHeader.setupWidth(initialTableWidth, tableColumn.getWidth());
            tableHeader.setOnHeaderListener(this);
            linearLayout.addView(tableHeader);
        }

        ((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(linearLayout);

        for (int y = 0; y < rows.size(); y++) {
            TableRow tableRow = rows.get(y);
            LinearLayout linearLayoutForRows = new LinearLayout(itemView.getContext());
            linearLayoutForRows.setLayoutParams(linearLayoutParams);
            linearLayoutForRows.setOrientation(LinearLayout.HORIZONTAL);

            String[] values = tableRow.getValues();

            // Cells are indexed by column position, so a row must have no more values than there
            // are columns.
            for (int i = 0; i < values.length; i++) {
                String cell = values[i];
                TableColumn tableColumn = columns.get(i);
                TableCell tableCell = new TableCell(itemView.getContext());
                // The row's position y is given as the cell index, and toggleDescription uses it
                // as an index into rows, which is also the order after sorting.
                tableCell.setup(cell, tableRow.getStyle(), tableColumn.getStyle(), tableColumn.isToggle(), tableRow.is_shown(), y);
                tableCell.setupWidth(initialTableWidth, tableColumn.getWidth());
                tableCell.setOnCellListener(this);
                linearLayoutForRows.addView(tableCell);
            }

            ((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(linearLayoutForRows);

            String description = tableRow.getDescription();

            // The description is added straight after its row's cells, and only while that row is
            // marked as shown.
            if (description != null && !description.isEmpty() && tableRow.is_shown()) {
                TableRowDescription tableRowDescription = new TableRowDescription(itemView.getContext());
                tableRowDescription.setup(description, linkSpanClickListener);
                ((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(tableRowDescription);
            }
        }

    }

    @Override
    public void toggleDescription(int rowIndex) {
        rows.get(rowIndex).setIs_shown(!rows.get(rowIndex).is_shown());
        makeTable();
    }

    @Override
    public void sortRows(int columnIndex) {
        // Tapping the active column flips the direction; tapping a different column starts
        // ascending. For example, from column 0 ascending, a tap on 0 gives descending and a tap
        // on 2 gives ascending.
        ascending = sortColumIndex != columnIndex || !ascending;
        sortColumIndex = columnIndex;

        // The rows list is reordered in place by a case-insensitive string comparison. A null
        // value in this column throws.
        Collections.sort(rows, (a, b) -> {
            String valA = a.getValues()[columnIndex];
            String valB = b.getValues()[columnIndex];

            return valA.compareToIgnoreCase(valB);
        });

        if (!ascending) {
            // For descending order, the ascending result is reversed instead of sorting with a
            // reversed comparator.
            Collections.reverse(rows);
        }

        makeTable();
    }
}
