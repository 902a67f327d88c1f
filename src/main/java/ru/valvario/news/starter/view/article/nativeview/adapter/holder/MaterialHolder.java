/*
 * Binds a related-material block: a title, an upper-cased type tag and two dividers. Click
 * handling is attached through the inherited setMaterialClickListener. The constructor looks up
 * the five views once, and bind changes nothing when the body part is null.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.view.View;
import android.widget.TextView;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart;
import ru.valvario.news.starter.view.article.nativeview.MaterialBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class MaterialHolder extends ClickableMaterialViewHolder {
    TextView titleView;
    TextView tagView;
    View topDivider;
    View botDivider;
    View clickableView;

    public MaterialHolder(View itemView, NewsBlockAdapter.OpenNewsListener openNewsListener, RbcAnalytics analytics){
        super(itemView, openNewsListener, analytics);
        titleView = itemView.findViewById(R.id.title_material);
        tagView = itemView.findViewById(R.id.tag_material);
        topDivider = itemView.findViewById(R.id.top_divider);
        botDivider = itemView.findViewById(R.id.bot_divider);
        clickableView = itemView.findViewById(R.id.clickable_material);
    }

    public void bind(MaterialBlock block) {
        MaterialBodyPart materialBlock = (MaterialBodyPart) block.getBodyPart();
        if (materialBlock != null) {
            if (materialBlock.getTitle() != null && !materialBlock.getTitle().equals("")) {
                titleView.setText(materialBlock.getTitle());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (materialBlock.getTypeName() != null && !materialBlock.getTypeName().equals("")){
                // toUpperCase() uses the device's default locale, so a type name "статья" is shown
                // as "СТАТЬЯ".
                tagView.setText(materialBlock.getTypeName().toUpperCase());
                tagView.setVisibility(View.VISIBLE);
            }else {
                tagView.setVisibility(View.GONE);
            }

            // This reads the visibility the two branches above have just set. It only switches the
            // dividers and the row on; when both labels are GONE, their visibility stays as it was
            // before this bind.
            if (tagView.getVisibility() == View.VISIBLE || titleView.getVisibility() == View.VISIBLE) {
                topDivider.setVisibility(View.VISIBLE);
                botDivider.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
            }
            // This is called whenever the body part is non-null, even when both labels are hidden.
            setMaterialClickListener(materialBlock, clickableView);
        }
    }

}
