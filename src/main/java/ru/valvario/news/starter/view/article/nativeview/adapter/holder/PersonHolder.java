/*
 * Binds a person block into a recycled list row with an optional photo, title and subtitle,
 * following the same pattern as CompanyHolder. The constructor looks up the three views once. bind
 * casts the block's body part to PersonBodyPart and sets each view's visibility separately, so a
 * missing photo or text hides only that view.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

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

    public PersonHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.person_image);
        titleView = itemView.findViewById(R.id.person_title);
        bodyView = itemView.findViewById(R.id.person_body);
    }

    public void bind(PersonBlock block) {
        PersonBodyPart personBlock = (PersonBodyPart) block.getBodyPart();
        // The photo, its crop URL and the empty-string test are chained so that no null is
        // dereferenced. An empty crop hides the image instead of loading it.
        if (personBlock.getPhoto() != null && personBlock.getPhoto().getCrop() != null && !personBlock.getPhoto().getCrop().equals("")) {
            // fit() decodes the image at the view's size, like
            // CompanyHolder.
            Picasso.get().load(personBlock.getPhoto().getCrop())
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
        // A whitespace-only title or subtitle still counts as present. Both branches set
        // visibility, so a recycled row does not keep the previous person's visibility.
        if (personBlock.getDisplay_meta_title() != null && !personBlock.getDisplay_meta_title().equals("")) {
            titleView.setText(personBlock.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (personBlock.getSubtitle() != null && !personBlock.getSubtitle().equals("")) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(personBlock.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
