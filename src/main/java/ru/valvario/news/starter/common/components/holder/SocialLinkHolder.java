/*
 * Shows a social link as a titled row that opens its URL in an external app when tapped. The row
 * is bound only when both the title and the URL are present. Starting the activity is handed to
 * IntentUtilsKt together with the analytics object kept by the holder.
 */
package ru.valvario.news.starter.common.components.holder;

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

    private RbcAnalytics rbcAnalytics;

    private TextView socialLinkTitle;
    private LinearLayout socialLinkLayout;

    public SocialLinkHolder(View itemView, RbcAnalytics rbcAnalytics) {
        super(itemView);
        mContext = itemView.getContext();
        this.rbcAnalytics = rbcAnalytics;

        socialLinkTitle = itemView.findViewById(R.id.socialLinkTitle);
        socialLinkLayout = itemView.findViewById(R.id.socialLinkLayout);

    }

    public void bind(SocialLinkBlock socialLinkBlock) {

        SocialLinkBodyPart socialLinkBodyPart = (SocialLinkBodyPart) socialLinkBlock.getBodyPart();

        // If either the title or the URL is null, nothing is set: no text, no click listener and
        // no change to visibility.
        if (socialLinkBodyPart.getTitle() != null && socialLinkBodyPart.getUrl() != null) {
            socialLinkTitle.setText(socialLinkBodyPart.getTitle());

            // The URL is parsed into a Uri only when the row is tapped, not during binding.
            socialLinkLayout.setOnClickListener(
                    v -> {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(socialLinkBodyPart.getUrl())
                        );
                        Context context = v.getContext();
                        // The activity is started from the clicked view's context through the
                        // shared helper, which also receives the analytics instance.
                        IntentUtilsKt.startActivityWithImplicitIntent(context, intent, rbcAnalytics);
                    }
            );

            socialLinkTitle.setVisibility(View.VISIBLE);
        }


    }

}
