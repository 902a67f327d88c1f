/*
 * An expandable description panel shown under a table row: a vertical layout with a tinted
 * background and padding around one text view. setup fills it with the description, turned into a
 * spannable whose URL spans report taps to the given link listener. It then applies the text size
 * and color.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.core.resources.R;
import ru.valvario.article.utils.PicassoImageGetter;
import ru.valvario.news.starter.utils.StringUtils;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class TableRowDescription extends LinearLayout {

	private static final int TEXT_SIZE = 13;

	TextView textView;

	public TableRowDescription(Context context) {
		super(context);
		init(context);
	}

	public TableRowDescription(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// R here is the core resources class, so colors come from it, while the dimensions below
		// name the starter module's R in full.
		setBackgroundColor(getContext().getResources().getColor(R.color.table_row_description_background));
		setOrientation(LinearLayout.VERTICAL);

		int paddingDp = (int) context.getResources().getDimension(ru.valvario.news.starter.R.dimen.table_description_padding_left_and_right);
		int paddingTopDp = (int) context.getResources().getDimension(ru.valvario.news.starter.R.dimen.table_description_padding_top);
		int paddingBottomDp = (int) context.getResources().getDimension(ru.valvario.news.starter.R.dimen.table_description_padding_bottom);

		setPadding(paddingDp, paddingTopDp, paddingDp, paddingBottomDp);

		textView = new TextView(context);
		textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(textView);
	}

	void setup(String description, NewsBlockAdapter.LinkSpanClickListener spanClickListener) {
		new PicassoImageGetter(textView, getContext());
		// BufferType.SPANNABLE keeps the returned spans attached, so the link listener passed in
		// can receive taps on them.
		textView.setText(StringUtils.getSpannableWithUrlSpan(description, getContext().getResources().getColor(R.color.general_text_color),
				getContext().getResources().getColor(R.color.rbc_green), spanClickListener), TextView.BufferType.SPANNABLE);
		// setTextSize treats 13 as scaled pixels, matching the cells and headers.
		textView.setTextSize(TEXT_SIZE);
		textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
	}
}
