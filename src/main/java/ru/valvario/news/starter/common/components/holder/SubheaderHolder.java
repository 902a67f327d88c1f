/*
 * Shows an article subheader as styled text whose embedded links can be tapped. StringUtils builds
 * a spannable from the body text with the title colour and the link colour. The view is made
 * visible only for a non-empty body.
 */
package ru.valvario.news.starter.common.components.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.SubheaderBodyPart;
import ru.valvario.news.starter.view.article.nativeview.SubheaderBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;
import ru.valvario.news.starter.utils.StringUtils;

public class SubheaderHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView textSubheader;

    public SubheaderHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        textSubheader = itemView.findViewById(R.id.subheader_text);
    }

    public void bind(SubheaderBlock subheaderBlock, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {

        SubheaderBodyPart subheaderBodyPart = (SubheaderBodyPart) subheaderBlock.getBodyPart();

        // If the body part or its body is null or empty, the text view keeps whatever state it
        // already had.
        if (subheaderBodyPart != null && subheaderBodyPart.getBody() != null && !subheaderBodyPart.getBody().isEmpty()) {

            textSubheader.setText(StringUtils.getSpannableWithUrlSpan(
                    subheaderBodyPart.getBody(),
                    mContext.getResources().getColor(R.color.title_text_color),
                    mContext.getResources().getColor(R.color.rbc_green)),
                    TextView.BufferType.SPANNABLE
            );
            // Without LinkMovementMethod, the URL spans in the text would not receive touch
            // events, and links would not react to taps.
            textSubheader.setMovementMethod(LinkMovementMethod.getInstance());



            textSubheader.setVisibility(View.VISIBLE);
        }

    }
}
