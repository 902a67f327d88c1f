/*
 * Binds one author entry into a recycled list row. The constructor looks up the name, position and
 * photo views and reads the photo size once; each bind fills both texts and starts an asynchronous
 * photo load.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.news.starter.R;
import ru.valvario.article.utils.CircleTransform;
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutBlock;

public class AboutAuthorsBlockHolder extends RecyclerView.ViewHolder {
    private TextView nameTextView;
    private ImageView mImageView;
    private TextView positionTextView;
    private int width;
    private int height;

    public AboutAuthorsBlockHolder(View itemView) {
        super(itemView);
        // getDimension returns pixels as a float, and the cast truncates them, so 47.9 px becomes
        // 47.
        width = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_width);
        height = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_height);
        nameTextView = itemView.findViewById(R.id.title_authors_name);
        mImageView = itemView.findViewById(R.id.title_authors_image);
        positionTextView = itemView.findViewById(R.id.title_authors_position);
    }

    public void bind(AuthorsAboutBlock block) {
        nameTextView.setText(block.getAuthor().getTitle());
        positionTextView.setText(block.getAuthor().getSubTitle());
        String photoUrl = block.getAuthor().getPhoto().getUrl();
        // getAuthor() and getPhoto() are used without null checks. A null or whitespace-only URL
        // becomes null, because Picasso rejects an empty path but treats null as no request and
        // only shows the placeholder.
        Picasso.get().load(photoUrl == null || photoUrl.trim().isEmpty() ? null : photoUrl)
            .resize(width, height)
            .centerCrop()
            .placeholder(R.drawable.placeholder_round)
            .transform(new CircleTransform())
            .into(mImageView);
    }
}
