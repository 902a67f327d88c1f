/*
 * A shaded, padded panel that shows a row's description text, with clickable links, beneath that
 * row. TableHolder creates one only for rows whose description is non-empty and currently shown.
 * It then calls setup with the adapter's link click listener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.article.R;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.utils.StringExtensionsKt;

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

        setBackgroundColor(getContext().getResources().getColor(R.color.table_row_description_background));

        setOrientation(VERTICAL);

        // Left and right padding share one dimension. Dimensions are floats and are cut to whole
        // pixels.
        float horizontal = context.getResources().getDimension(R.dimen.table_description_padding_left_and_right);
        float top = context.getResources().getDimension(R.dimen.table_description_padding_top);
        float bottom = context.getResources().getDimension(R.dimen.table_description_padding_bottom);
        setPadding((int)horizontal, (int)top, (int)horizontal, (int)bottom);

        //Text View
        textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView(textView);
    }

    void setup(String text, NewsBlockAdapter.LinkSpanClickListener spanClickListener) {
        // The helper turns the text into a Spannable with link spans wired to spanClickListener,
        // given the plain and link colours.
        Spannable spannable = StringExtensionsKt.getSpannableWithUrlSpan(
                text,
                getContext().getResources().getColor(ru.valvario.core.resources.R.color.general_text_color),
                getContext().getResources().getColor(ru.valvario.core.resources.R.color.rbc_green),
                spanClickListener
        );

        // The SPANNABLE buffer type keeps the helper's spans on the text.
        textView.setText(spannable, TextView.BufferType.SPANNABLE);

        // Size is in sp, the same 13 as the table cells.
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(ru.valvario.core.resources.R.color.title_text_color));
    }
}
