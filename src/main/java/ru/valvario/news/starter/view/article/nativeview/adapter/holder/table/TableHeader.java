/*
 * One column header of an inline table, built in code as an arrow text view followed by a header
 * text view. setup writes the bold header text, underlined when the column is sortable, plus an
 * optional description on a new line. For sortable columns it shows a direction arrow and reports
 * taps to the listener with the column index. TableHolder creates fresh headers on every rebuild,
 * so setup runs once per instance.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.table;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.TableColumn;

public class TableHeader extends LinearLayout {

	/**
	 * A column whose sort value equals this string is not sortable; any other value makes it
	 * sortable.
	 */
	private static final String SORT_OFF = "off";
	private static final int TEXT_SIZE = 13;

	TableHeaderListener listener;
	TextView textView;
	TextView arrowView;

	int columnIndex;

	public TableHeader(Context context) {
		super(context);
		init(context);
	}

	public TableHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(LinearLayout.HORIZONTAL);

		int paddingDp = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
		setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

		arrowView = new TextView(context);
		arrowView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		addView(arrowView);

		textView = new TextView(context);
		textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(textView);
	}

	void setup(TableColumn column, boolean isSelected, boolean ascending, int index) {
		this.columnIndex = index;

		SpannableString span = new SpannableString(column.getHeader());
		// The spans cover only the header text, so the description appended after it stays plain.
		span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, span.length(), 0);
		if (!column.getSort().equals(SORT_OFF)) {
			span.setSpan(new UnderlineSpan(), 0, span.length(), 0);
		}

		// append adds to any text already there, so each header expects a single setup on a fresh
		// view.
		textView.append(span);
		String description = column.getDescription();
		if (description != null && !description.isEmpty()) {
			textView.append("\n");
			textView.append(description);
		}
		textView.setTextSize(TEXT_SIZE);
		textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
		if (!column.getSort().equals(SORT_OFF)) {
			// The up arrow appears only for the selected column sorted ascending; a selected
			// descending column and every unselected sortable column show the down arrow.
			String arrowText = (isSelected && ascending) ? "▲ " : "▼ ";
			arrowView.setText(arrowText);
			arrowView.setTextSize(TEXT_SIZE);
			arrowView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
		} else {
			arrowView.setVisibility(GONE);
		}
		// Only the selected column gets the highlight background; the others keep the default.
		if (isSelected) {
			setBackgroundColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.table_header_sort_background));
		}
		if (!column.getSort().equals(SORT_OFF)) {
			// Unsortable headers get no click listener, so tapping them does nothing; the cast
			// picks View.OnClickListener as the lambda's type.
			setOnClickListener((OnClickListener) v -> listener.sortRows(index));
		}
	}

	void setupWidth(int totalWidth, double columnWidthPercent) {
		// This uses the same percent-of-total rule as TableCell, so header and body columns line
		// up.
		int width = (int) (totalWidth * columnWidthPercent / 100);
		LayoutParams params = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		setLayoutParams(params);
	}

	void setOnHeaderListener(TableHeaderListener l) {
		listener = l;
	}

	interface TableHeaderListener {
		void sortRows(int columIndex);
	}
}
