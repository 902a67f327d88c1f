/*
 * Renders an inline table inside an article list by rebuilding its header and rows as plain views
 * after each change. bind takes the columns and rows from the block and works out a table width
 * from the screen width and a minimum cell width. makeTable then clears the layout and builds
 * everything again. The holder listens to every header and cell: a header tap re-sorts the shared
 * row list, and a toggle-cell tap flips that row's description. Both then rebuild the table using
 * the sort column and direction kept in fields.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.table;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.InlineTable;
import ru.valvario.news.starter.model.news.TableColumn;
import ru.valvario.news.starter.model.news.TableRow;
import ru.valvario.news.starter.model.news.bodypart.InlineTableBodyPart;
import ru.valvario.news.starter.view.article.nativeview.InlineTableBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class TableHolder extends RecyclerView.ViewHolder implements TableCell.TableCellListener, TableHeader.TableHeaderListener {

	private static final String TAG = "TableHolder";

	/**
	 * Read once in the constructor from the default display, in pixels.
	 */
	int displayWidth;
	private LinearLayout.LayoutParams linearLayoutParams;
	List<TableColumn> columns;
	List<TableRow> rows;

	/**
	 * Total width in pixels that each column's width percentage is applied to.
	 */
	int initialTableWidth;
	/**
	 * Sort state lasts across rebuilds and rebinds of the same holder; it starts at column 0
	 * ascending, but rows stay unsorted until a header is tapped.
	 */
	int sortColumIndex = 0;
	boolean ascending = true;

	private NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener;

	public TableHolder(@NonNull View itemView, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
		super(itemView);
		this.linkSpanClickListener = linkSpanClickListener;
		linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		displayWidth = displayMetrics.widthPixels;
	}

	public void bind(@NonNull InlineTableBlock inlineTableBlock) {
		InlineTableBodyPart inlineTableBodyPart = (InlineTableBodyPart) inlineTableBlock.getBodyPart();
		InlineTable inlineTable = inlineTableBodyPart.getInlineTable();
		// The lists are kept by reference, so sorting and toggling change the model objects held
		// by the block.
		this.columns = inlineTable.getColumns();
		this.rows = inlineTable.getRows();

		int minCellWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.table_cell_min_width);

		// Example: a 1080 px screen gives 918 px, and a 300 px minimum cell gives 3 columns per
		// screen. Each column is then 306 px, so 5 columns make a 1530 px table, wider than the
		// screen.
		int maxTableWidth = (int) (displayWidth * 0.85);
		int columnsPerRow = maxTableWidth / minCellWidth;
		int columnsCount = columns.size();

		initialTableWidth = columnsCount * (maxTableWidth / columnsPerRow);

		makeTable();

		itemView.findViewById(R.id.table_wrapper).setVisibility(View.VISIBLE);
		itemView.findViewById(R.id.table_layout).setVisibility(View.VISIBLE);
		itemView.findViewById(R.id.divider_top).setVisibility(View.VISIBLE);
		itemView.findViewById(R.id.divider_bottom).setVisibility(View.VISIBLE);
	}

	void makeTable() {
		((LinearLayout) itemView.findViewById(R.id.table_layout)).removeAllViews();

		LinearLayout header = new LinearLayout(itemView.getContext());
		// One LayoutParams object is shared by the header and by every row layout.
		header.setLayoutParams(linearLayoutParams);
		header.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < columns.size(); i++) {
			TableColumn column = columns.get(i);
			boolean selected = (i == sortColumIndex);
			TableHeader headerCell = new TableHeader(itemView.getContext());
			headerCell.setup(column, selected, ascending, i);
			headerCell.setupWidth(initialTableWidth, column.getWidth());
			headerCell.setOnHeaderListener(this);
			header.addView(headerCell);
		}
		((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(header);

		for (int j = 0; j < rows.size(); j++) {
			TableRow row = rows.get(j);
			LinearLayout tableRow = new LinearLayout(itemView.getContext());
			tableRow.setLayoutParams(linearLayoutParams);
			tableRow.setOrientation(LinearLayout.HORIZONTAL);
			String[] values = row.getValues();
			// A cell is made for each value in the row, and the value's index picks its column, so
			// a row must not hold more values than there are columns.
			for (int i = 0; i < values.length; i++) {
				String value = values[i];
				TableColumn column = columns.get(i);
				TableCell tableCell = new TableCell(itemView.getContext());
				// The row index j is passed so a tap reports the row's place in the current,
				// possibly sorted, order.
				tableCell.setup(value, row.getStyle(), column.getStyle(), column.isToggle(), row.is_shown(), j);
				tableCell.setupWidth(initialTableWidth, column.getWidth());
				tableCell.setOnCellListener(this);
				tableRow.addView(tableCell);
			}
			((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(tableRow);

			String description = row.getDescription();
			// A description panel goes directly below its row only when it has text and the row is
			// marked shown.
			if (description != null && !description.isEmpty() && row.is_shown()) {
				TableRowDescription tableRowDescription = new TableRowDescription(itemView.getContext());
				tableRowDescription.setup(description, linkSpanClickListener);
				((LinearLayout) itemView.findViewById(R.id.table_layout)).addView(tableRowDescription);
			}

		}
	}

	@Override
	public void toggleDescription(int index) {
		rows.get(index).setIs_shown(!rows.get(index).is_shown());
		makeTable();
	}

	@Override
	public void sortRows(int columnIndex) {
		// Tapping a new column sorts ascending, and tapping the same column again flips the
		// direction. Example: column 2 ascending, tap 2 gives descending, then tap 1 gives
		// ascending.
		ascending = (sortColumIndex != columnIndex) || !ascending;
		sortColumIndex = columnIndex;
		Collections.sort(rows, (r1, r2) -> {
			String[] v1 = r1.getValues();
			String[] v2 = r2.getValues();
			// Values are compared as text ignoring case, so "10" sorts before "9".
			return v1[columnIndex].compareToIgnoreCase(v2[columnIndex]);
		});
		// Descending order is the ascending sort reversed.
		if (!ascending) {
			Collections.reverse(rows);
		}
		makeTable();
	}
}
