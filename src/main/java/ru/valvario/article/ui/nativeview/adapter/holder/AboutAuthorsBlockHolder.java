/*
 * Shows one author entry in a RecyclerView. The constructor reads the target image size from
 * dimension resources and finds the name, position and photo views once. bind then fills them from
 * the block's author each time the holder is reused. The photo is loaded by Picasso, cropped to
 * that size and drawn as a circle.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.article.R;
import ru.valvario.article.ui.nativeview.model.AuthorsAboutBlock;
import ru.valvario.article.utils.CircleTransform;

public class AboutAuthorsBlockHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;
    private TextView nameTextView;
    private TextView positionTextView;
    private int width;
    private int height;

    public AboutAuthorsBlockHolder(View itemView) {
        super(itemView);
        // getDimension returns pixels as a float; the int cast truncates, so 47.6 becomes 47.
        width = (int)itemView.getContext().getResources().getDimension(R.dimen
				.title_extended_authors_news_image_width);
        height = (int)itemView.getContext().getResources().getDimension(R.dimen
				.title_extended_authors_news_image_height);
        nameTextView = (TextView) itemView.findViewById(R.id.title_authors_name);
        mImageView = (ImageView)itemView.findViewById(R.id.title_authors_image);
        positionTextView = (TextView) itemView.findViewById(R.id.title_authors_position);
    }

    public void bind(AuthorsAboutBlock authorsAboutBlock) {
        nameTextView.setText(authorsAboutBlock.getAuthor().getTitle());
        positionTextView.setText(authorsAboutBlock.getAuthor().getSubTitle());
        String photoUrl = authorsAboutBlock.getAuthor().getPhoto().getUrl();
        // A blank or whitespace-only URL is turned into null because Picasso rejects an empty
        // path, while a null path just shows the round placeholder. resize comes before
        // centerCrop, which needs a target size to crop to.
        Picasso.get().load(photoUrl == null || photoUrl.trim().isEmpty() ? null : photoUrl).resize(width, height).centerCrop()
				.placeholder(R.drawable.placeholder_round).transform(new CircleTransform()).into(mImageView);
    }
}
