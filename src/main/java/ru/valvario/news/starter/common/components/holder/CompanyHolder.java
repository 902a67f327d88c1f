/*
 * Shows a company card made of a round photo, a title and a subtitle, each hidden when its source
 * field is null or empty. Visibility is set in both branches for all three views, so a recycled
 * holder does not keep a part from its previous binding.
 */
package ru.valvario.news.starter.common.components.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.news.starter.R;
import ru.valvario.article.utils.CircleTransform;
import ru.valvario.news.starter.model.news.bodypart.CompanyBodyPart;
import ru.valvario.news.starter.view.article.nativeview.CompanyBlock;

public class CompanyHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView titleView;
    TextView bodyView;

    public CompanyHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(R.id.company_image);
        this.titleView = (TextView) itemView.findViewById(R.id.company_title);
        this.bodyView = (TextView) itemView.findViewById(R.id.company_body);
    }

    public void bind(CompanyBlock viewData) {
        // The block's body part is cast to the company type, so the block must carry a
        // CompanyBodyPart.
        CompanyBodyPart bodyPart = (CompanyBodyPart) viewData.getBodyPart();
        // The photo is loaded only when a crop URL exists and is non-empty. CircleTransform gives
        // it its round form, and the round placeholder shows until the load finishes.
        if (bodyPart.getPhoto() != null && bodyPart.getPhoto().getCrop() != null && !bodyPart.getPhoto().getCrop().equals("")) {
            Picasso.get()
                    .load(bodyPart.getPhoto().getCrop())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder_round)
                    .noFade()
                    .centerInside().fit()
                    .into(imageView);

            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The title comes from the display meta title field. The subtitle below fills the body
        // view.
        if (bodyPart.getDisplay_meta_title() != null && !bodyPart.getDisplay_meta_title().equals("")) {
            titleView.setText(bodyPart.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (bodyPart.getSubtitle() != null && !bodyPart.getSubtitle().equals("")) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(bodyPart.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
