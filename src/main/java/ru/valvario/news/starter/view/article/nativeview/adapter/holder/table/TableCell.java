/*
 * A single table body cell, built in code as a horizontal layout holding a weighted text view and
 * a square toggle icon. TableHolder creates one cell per value and calls setup to set text and
 * style, then setupWidth to size it as a share of the table width. It also calls setOnCellListener
 * so a toggle cell can report its row index back. Styling runs in order: base size and color, then
 * the special style, then the toggle color, so later steps win.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.TableCellStyle;

public class TableCell extends LinearLayout {

	/**
	 * setTextSize treats these numbers as scaled pixels.
	 */
	private static final int TEXT_SIZE = 13;
	private static final int TEXT_SPECIAL_SIZE = 18;

	TableCellListener listener;

	TextView textView;
	ImageView toggleView;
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
		setOrientation(LinearLayout.HORIZONTAL);

		int paddingDp = (int) context.getResources().getDimension(R.dimen.table_cell_padding);
		setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
		// Weight 1 lets the text take whatever room is left after the fixed-size toggle icon.
		LayoutParams textViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

		textView = new TextView(context);
		textView.setLayoutParams(textViewParams);

		// The same dimension is used for width and height, so the icon is square.
		int imageWidthDp = (int) context.getResources().getDimension(R.dimen.table_cell_toggle_width);
		toggleView = new ImageView(context);
		LayoutParams imageViewParams = new LayoutParams(imageWidthDp, imageWidthDp);

		toggleView.setLayoutParams(imageViewParams);

		addView(textView);
		addView(toggleView);
	}

	/**
	 * The toggleView parameter shadows the field, so the icon below is reached through
	 * this.toggleView.
	 */
	void setup(String text, TableCellStyle rowStyle, TableCellStyle columnStyle, boolean toggleView, boolean isShown, int index) {
		this.index = index;
		textView.setText(text);
		textView.setTextSize(TEXT_SIZE);
		textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
		// Either the row or the column being SPECIAL is enough to enlarge the text.
		if (rowStyle == TableCellStyle.SPECIAL || columnStyle == TableCellStyle.SPECIAL) {
			textView.setTextSize(TEXT_SPECIAL_SIZE);
			textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.table_special_text));
		}


		if (toggleView) {
			// Toggle cells always use green text, even when the special style set a different
			// color above.
			textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.rbc_green));
			// The listener is read only when the cell is tapped, so setOnCellListener may be
			// called after setup but must be set before any tap.
			setOnClickListener(v -> listener.toggleDescription(index));
			this.toggleView.setVisibility(View.VISIBLE);
			// Minus marks a row whose description is shown; plus marks one whose description is
			// hidden.
			if (isShown) {
				this.toggleView.setImageResource(R.drawable.ic_table_minus);
			} else {
				this.toggleView.setImageDrawable(getContext().getDrawable(R.drawable.ic_table_plus));
			}
		} else {
			this.toggleView.setVisibility(View.GONE);
		}
	}

	void setupWidth(int totalWidth, double columnWidthPercent) {
		// Example: a 1530 px total and a 20 percent column give 306 px, and the cast drops any
		// fraction.
		int width = (int) (totalWidth * columnWidthPercent / 100);
		LayoutParams params = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		setLayoutParams(params);
	}

	void setOnCellListener(TableCellListener l) {
		this.listener = l;
	}

	interface TableCellListener {
		void toggleDescription(int index);
	}
}
