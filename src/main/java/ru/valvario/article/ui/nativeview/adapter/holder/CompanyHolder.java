/*
 * Shows a company block. bind casts the block's body part to CompanyBodyPart and fills the image,
 * title and subtitle views. It hides each view whose source value is null or empty. Every branch
 * sets visibility either way, so a recycled holder never keeps a view visible from an earlier
 * item.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.article.R;
import ru.valvario.article.bodypart.CompanyBodyPart;
import ru.valvario.article.ui.nativeview.model.CompanyBlock;
import ru.valvario.article.utils.CircleTransform;

public class CompanyHolder extends RecyclerView.ViewHolder{

    /**
     * Package-private view fields, found once in the constructor and reused on every bind.
     */
    ImageView imageView;
    TextView titleView;
    TextView bodyView;

    public CompanyHolder(View v) {
        super(v);
        imageView = v.findViewById(R.id.company_image);
        titleView = v.findViewById(R.id.company_title);
        bodyView = v.findViewById(R.id.company_body);
    }

    public void bind(CompanyBlock companyBlock){
        // The cast throws ClassCastException if the block carries a different body part type.
        CompanyBodyPart companyBodyPart = (CompanyBodyPart) companyBlock.getBodyPart();
        // Only a non-empty crop URL is loaded. Otherwise the image view is set to GONE, which also
        // removes the space it takes in the layout.
        if(companyBodyPart.getPhoto() != null && companyBodyPart.getPhoto().getCrop() != null && !companyBodyPart.getPhoto().getCrop().equals("")) {
            // fit waits until the view is measured and sizes the image to it. centerInside keeps
            // the whole image within those bounds before the circle transform runs, and noFade
            // skips Picasso's fade-in.
            Picasso.get().load(companyBodyPart.getPhoto().getCrop())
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

        // The heading comes from getDisplay_meta_title. An empty string is treated the same as
        // null.
        if(companyBodyPart.getDisplay_meta_title() != null && !companyBodyPart.getDisplay_meta_title().equals("")) {
            titleView.setText(companyBodyPart.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // When the subtitle is hidden, its old text stays in the view but is not shown.
        if(companyBodyPart.getSubtitle() != null && !companyBodyPart.getSubtitle().equals("")){
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(companyBodyPart.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
