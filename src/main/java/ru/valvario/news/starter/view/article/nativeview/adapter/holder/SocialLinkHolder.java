/*
 * Binds a social-link block into a list row. When both the title and the URL are present, it shows
 * the title and makes the whole row open the URL with a view intent. The intent is started through
 * a shared helper that also receives the analytics object.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.IntentUtilsKt;
import ru.valvario.news.starter.model.news.bodypart.SocialLinkBodyPart;
import ru.valvario.news.starter.view.article.nativeview.SocialLinkBlock;

public class SocialLinkHolder extends RecyclerView.ViewHolder {
	private Context mContext;
	private TextView socialLinkTitle;
	private LinearLayout socialLinkLayout;
	private RbcAnalytics rbcAnalytics;

	public SocialLinkHolder(View itemView, RbcAnalytics rbcAnalytics) {
		super(itemView);
		mContext = itemView.getContext();
		this.rbcAnalytics = rbcAnalytics;
		socialLinkTitle = itemView.findViewById(R.id.socialLinkTitle);
		socialLinkLayout = itemView.findViewById(R.id.socialLinkLayout);
	}

	public void bind(SocialLinkBlock block) {
		// The body part is cast without a check, so the block must carry a SocialLinkBodyPart.
		SocialLinkBodyPart socialLinkBodyPart = (SocialLinkBodyPart) block.getBodyPart();
		if (socialLinkBodyPart.getTitle() != null && socialLinkBodyPart.getUrl() != null) {
			socialLinkTitle.setText(socialLinkBodyPart.getTitle());
			// The listener sits on the whole layout rather than only the title, and the URL is
			// parsed only when the row is tapped.
			socialLinkLayout.setOnClickListener(v -> {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialLinkBodyPart.getUrl()));
				IntentUtilsKt.startActivityWithImplicitIntent(v.getContext(), intent, rbcAnalytics);
			});
			socialLinkTitle.setVisibility(View.VISIBLE);
		}
	}
}
