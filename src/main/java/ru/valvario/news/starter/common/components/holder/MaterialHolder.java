/*
 * Binds a linked material block: a title and an upper-cased type tag with dividers around them. It
 * hands the body part and the clickable area to the superclass's setMaterialClickListener, which
 * received the open listener and analytics at construction. Nothing is bound when the body part is
 * null.
 */
package ru.valvario.news.starter.common.components.holder;

import android.view.View;
import android.widget.TextView;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart;
import ru.valvario.news.starter.view.article.nativeview.MaterialBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;

public class MaterialHolder extends ClickableMaterialViewHolder {

    TextView titleView;
    TextView tagView;
    View topDivider;
    View botDivider;
    View clickableView;

    public MaterialHolder(View itemView, NewsBlockAdapter.OpenNewsListener openNewsListener, RbcAnalytics analytics) {
        super(itemView, openNewsListener, analytics);
        this.titleView = (TextView) itemView.findViewById(R.id.title_material);
        this.tagView = (TextView) itemView.findViewById(R.id.tag_material);
        this.topDivider = itemView.findViewById(R.id.top_divider);
        this.botDivider = itemView.findViewById(R.id.bot_divider);
        this.clickableView = itemView.findViewById(R.id.clickable_material);
    }

    public void bind(MaterialBlock viewData) {
        MaterialBodyPart bodyPart = (MaterialBodyPart) viewData.getBodyPart();
        if (bodyPart != null) {
            if (bodyPart.getTitle() != null && !bodyPart.getTitle().equals("")) {
                titleView.setText(bodyPart.getTitle());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (bodyPart.getTypeName() != null && !bodyPart.getTypeName().equals("")) {
                // The type name is shown in upper case, using the default locale.
                tagView.setText(bodyPart.getTypeName().toUpperCase());
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }

            // The dividers and the item are made visible when either text is shown. When both are
            // hidden, the visibility left by the layout or an earlier binding stays as it is.
            if (tagView.getVisibility() == View.VISIBLE || titleView.getVisibility() == View.VISIBLE) { //todo set invisible also when onetime uc
                topDivider.setVisibility(View.VISIBLE);
                botDivider.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
            }
            // Wiring the click runs on every bind with a non-null body part, whether or not any
            // text is shown.
            setMaterialClickListener(bodyPart, clickableView);
        }
    }
}
