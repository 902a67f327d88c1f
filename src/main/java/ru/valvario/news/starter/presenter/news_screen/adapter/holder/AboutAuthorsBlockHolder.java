/*
 * Shows one author entry in the news screen list. The constructor reads the image target size and
 * finds the name, photo and position views once per holder. bind fills them from an
 * AuthorsAboutBlock each time it is called, so the same holder can display different authors.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.news.starter.R;
import ru.valvario.article.utils.CircleTransform;
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutBlock;

public class AboutAuthorsBlockHolder extends RecyclerView.ViewHolder {

    private int width;
    private int height;

    private TextView nameTextView;
    private ImageView mImageView;
    private TextView positionTextView;

    public AboutAuthorsBlockHolder(View v) {
        super(v);

        // getDimension returns pixels as a float and the cast truncates, so 48.7 becomes 48.
        width = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_width);
        height = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_height);

        this.nameTextView = (TextView) itemView.findViewById(R.id.title_authors_name);
        this.mImageView = (ImageView) itemView.findViewById(R.id.title_authors_image);
        this.positionTextView = (TextView) itemView.findViewById(R.id.title_authors_position);
    }

    public void bind(AuthorsAboutBlock viewData) {
        nameTextView.setText(viewData.getAuthor().getTitle());
        positionTextView.setText(viewData.getAuthor().getSubTitle());

        String photoUrl = viewData.getAuthor().getPhoto().getUrl();
        // A null or blank url is turned into a null load, so Picasso shows the round placeholder
        // without making a request. Otherwise the photo is resized to the stored size,
        // center-cropped and then cut into a circle.
        Picasso.get()
                .load(photoUrl == null || photoUrl.trim().isEmpty() ? null : photoUrl)
                .resize(width, height)
                .centerCrop()
                .placeholder(R.drawable.placeholder_round)
                .transform(new CircleTransform())
                .into(mImageView);
    }

}
