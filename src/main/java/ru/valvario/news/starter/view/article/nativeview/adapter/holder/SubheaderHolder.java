/*
 * Shows a subheader paragraph in an article list. The body text becomes a spannable with URL
 * spans, using the title color for text and the green color for links. Link movement is turned on
 * so those spans receive taps.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.SubheaderBodyPart;
import ru.valvario.news.starter.utils.StringUtils;
import ru.valvario.news.starter.view.article.nativeview.SubheaderBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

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
		// A null, missing or empty body clears and hides the text, so a recycled holder does not
		// show the previous item's text.
		if (subheaderBodyPart != null && subheaderBodyPart.getBody() != null && subheaderBodyPart.getBody().isEmpty() == false) {
			// BufferType.SPANNABLE keeps the text as a Spannable, so its URL spans stay attached
			// after setText.
			textSubheader.setText(StringUtils.getSpannableWithUrlSpan(subheaderBodyPart.getBody(), mContext.getResources().getColor(ru.valvario.core.resources.R.color.title_text_color),
					mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green)), TextView.BufferType.SPANNABLE);
			// Without LinkMovementMethod the URL spans would still be drawn, but taps on them
			// would not be delivered.
			textSubheader.setMovementMethod(LinkMovementMethod.getInstance());
			textSubheader.setVisibility(View.VISIBLE);
		} else {
			textSubheader.setText(null);
			textSubheader.setVisibility(View.GONE);
		}
	}
}
