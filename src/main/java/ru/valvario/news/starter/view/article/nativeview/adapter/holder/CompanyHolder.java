/*
 * Binds a company block into a recycled list row with an optional image, title and subtitle. The
 * constructor looks up the three views once. bind casts the block's body part to CompanyBodyPart
 * and decides each view's visibility on its own, so any part can be missing without touching the
 * others.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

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
        imageView = itemView.findViewById(R.id.company_image);
        titleView = itemView.findViewById(R.id.company_title);
        bodyView = itemView.findViewById(R.id.company_body);
    }

    public void bind(CompanyBlock block) {
        CompanyBodyPart companyBlock = (CompanyBodyPart) block.getBodyPart();
        // The photo, its crop URL and the empty-string test are checked in that order, so the
        // chain never dereferences null. fit() waits to load until the view has been measured.
        if (companyBlock.getPhoto() != null && companyBlock.getPhoto().getCrop() != null && !companyBlock.getPhoto().getCrop().equals("")) {
            Picasso.get().load(companyBlock.getPhoto().getCrop())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder_round)
                    .noFade()
                    .centerInside()
                    .fit()
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Only null and the exact empty string hide a text, so a subtitle of one space still shows
        // a blank visible view. Every branch sets visibility both ways because the row may still
        // carry the previous item's state.
        if (companyBlock.getDisplay_meta_title() != null && !companyBlock.getDisplay_meta_title().equals("")) {
            titleView.setText(companyBlock.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (companyBlock.getSubtitle() != null && !companyBlock.getSubtitle().equals("")){
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(companyBlock.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }


}
