/*
 * Shows a person card made of a round photo, a title and a subtitle, following the same rules as
 * the company card. Each part is shown only when its field is non-null and non-empty and is hidden
 * otherwise, so recycled holders reset.
 */
package ru.valvario.news.starter.common.components.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.news.starter.R;
import ru.valvario.article.utils.CircleTransform;
import ru.valvario.news.starter.model.news.bodypart.PersonBodyPart;
import ru.valvario.news.starter.view.article.nativeview.PersonBlock;

public class PersonHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView bodyView;

    public PersonHolder (View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(R.id.person_image);
        this.titleView = (TextView) itemView.findViewById(R.id.person_title);
        this.bodyView = (TextView) itemView.findViewById(R.id.person_body);
    }

    public void bind (PersonBlock viewData) {
        // The cast requires the block to carry a PersonBodyPart.
        PersonBodyPart bodyPart = (PersonBodyPart) viewData.getBodyPart();
        if (bodyPart.getPhoto() != null && bodyPart.getPhoto().getCrop() != null && !bodyPart.getPhoto().getCrop().equals("")) {
            // fit defers the load until the image view has been measured and then resizes to its
            // bounds. centerInside keeps the whole picture within those bounds before
            // CircleTransform crops it round.
            Picasso.get()
                    .load(bodyPart.getPhoto().getCrop())
                    .fit()
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder_round)
                    .noFade()
                    .centerInside()
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (bodyPart.getDisplay_meta_title() != null && !bodyPart.getDisplay_meta_title().equals("")) {
            titleView.setText(bodyPart.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The subtitle fills the body view.
        if (bodyPart.getSubtitle() != null && !bodyPart.getSubtitle().equals("")) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(bodyPart.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
