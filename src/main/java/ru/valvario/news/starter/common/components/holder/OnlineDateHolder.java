/*
 * Shows the body of an online date block as a spannable title with link spans, and makes it
 * visible on every bind.
 */
package ru.valvario.news.starter.common.components.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.view.article.nativeview.OnlineDateBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;
import ru.valvario.news.starter.utils.StringUtils;

public class OnlineDateHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    TextView onlineDateTitle;

    public OnlineDateHolder (View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        onlineDateTitle = (TextView) itemView.findViewById(R.id.onlineDateTitle);
    }

    public void bind (OnlineDateBlock viewData, final NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        // There is no null or empty check here, unlike in the other holders. The body is passed
        // straight to StringUtils together with the title and green colour resources.
        onlineDateTitle.setText(
                StringUtils.getSpannableWithUrlSpan(
                        viewData.getBodyPart().getBody(),
                        mContext.getResources().getColor(R.color.title_text_color),
                        mContext.getResources().getColor(R.color.rbc_green)
                ), TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets taps reach the link spans.
        onlineDateTitle.setMovementMethod(LinkMovementMethod.getInstance());
        onlineDateTitle.setVisibility(View.VISIBLE);
    }
}
