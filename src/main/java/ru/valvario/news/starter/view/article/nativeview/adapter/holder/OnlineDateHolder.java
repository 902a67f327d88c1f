/*
 * Shows the date line of an online article as styled text in a single view. The constructor looks
 * the view up once, and bind always makes it visible.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.utils.StringUtils;
import ru.valvario.news.starter.view.article.nativeview.OnlineDateBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class OnlineDateHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    TextView onlineDateTitle;

    public OnlineDateHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        onlineDateTitle = itemView.findViewById(R.id.onlineDateTitle);
    }

    public void bind(OnlineDateBlock block, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        // The body goes straight to StringUtils with no null or empty check, along with the title
        // colour and the rbc_green colour. LinkMovementMethod below makes its link spans respond
        // to taps.
        Spannable spannableBody = StringUtils.getSpannableWithUrlSpan(block.getBodyPart().getBody(),
                mContext.getResources().getColor(ru.valvario.core.resources.R.color.title_text_color),
                mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green));
        onlineDateTitle.setText(spannableBody, TextView.BufferType.SPANNABLE);
        onlineDateTitle.setMovementMethod(LinkMovementMethod.getInstance());
        onlineDateTitle.setVisibility(View.VISIBLE);
    }
}
