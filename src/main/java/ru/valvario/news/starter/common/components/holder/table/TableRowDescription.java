/*
 * Draws the expandable description panel under a table row: a padded, tinted vertical layout
 * holding one text view. setup builds the text with StringUtils.getSpannableWithUrlSpan, passing
 * the general and link colours and the table's link click listener, and then sets the size and the
 * default colour.
 */
package ru.valvario.news.starter.common.components.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.article.utils.PicassoImageGetter;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;
import ru.valvario.news.starter.utils.StringUtils;

public class TableRowDescription extends LinearLayout {
    /**
     * Uses the same 13 sp size as the cells and headers, so the description matches the table
     * text.
     */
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

    /**
     * The background is tinted before the padding is applied. The left and right padding share one
     * dimension, while the top and bottom padding each use their own.
     */
    private void init(Context context) {
        setBackgroundColor(getContext().getResources().getColor(R.color.table_row_description_background));
        setOrientation(VERTICAL);
        int padding = (int) context.getResources().getDimension(R.dimen.table_description_padding_left_and_right);
        setPadding(padding,
                (int) context.getResources().getDimension(R.dimen.table_description_padding_top),
                padding,
                (int) context.getResources().getDimension(R.dimen.table_description_padding_bottom));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        textView = new TextView(context);
        textView.setLayoutParams(params);

        addView(textView);
    }

    void setup(String value, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        new PicassoImageGetter(textView, getContext());

        // The listener is passed on to the spannable builder, which receives it along with the
        // base and link colours.
        textView.setText(StringUtils.getSpannableWithUrlSpan(
                value,
                getContext().getResources().getColor(R.color.general_text_color),
                getContext().getResources().getColor(R.color.rbc_green),
                linkSpanClickListener),
                TextView.BufferType.SPANNABLE
        );

        textView.setTextSize(TEXT_SIZE);
        // setTextColor only sets the view's default colour, which is applied after the spannable
        // has been set.
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
    }

}
