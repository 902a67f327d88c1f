/*
 * Supplies the thumbnails of a nested photo report from the list and count given to the
 * constructor, not from ArrayAdapter's own storage. getCount reports the list size. getView
 * inflates an item for each position, loads its thumbnail through Picasso and, on the last
 * position, shows an overlay with the number of remaining photos.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.Photo;

public class NestedPhotoreportAdapter extends ArrayAdapter {

    private List<Photo> images;
    private int moreCount;
    private Context context;

    public NestedPhotoreportAdapter(Context context, int resource,
                                    List<Photo> images, int moreCount) {
        // Only the context and layout id go to the superclass. The items live in the images field,
        // which is why getCount is overridden.
        super(context, resource);

        this.context = context;
        this.images = images;
        this.moreCount = moreCount;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_report_photo_nested,
                parent, false);

        ImageView ivPhoto = view.findViewById(R.id.ivReportImage);
        TextView info = view.findViewById(R.id.info);

        // The overlay appears only on the last item and only when moreCount is positive; with
        // three images and moreCount 5, the third reads "Еще 5 фото". Every call inflates a new
        // view, so nothing set here carries over to another position.
        if (position == images.size() - 1 && moreCount > 0) {
            ImageView ivForeground = view.findViewById(R.id.foreground_photo_view);
            ivForeground.setVisibility(View.VISIBLE);
            info.setText("Еще " + moreCount + " фото");
            info.setVisibility(View.VISIBLE);
        }

        // The null check reads the 240x120 URL and the fallback fills it from the preview URL; it
        // is the one loaded below.
        if (images.get(position).getUrl_240x120() == null) {
            images.get(position).setUrl_240x120(images.get(position).getPreviewPictureUrl());
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Multiplying before dividing keeps the fraction of the density ratio: 480 dpi gives 720,
        // and 420 dpi gives 630.
        int width = 240 * dm.densityDpi / 160;
        int height = 120 * dm.densityDpi / 160;

        Picasso.get().load(images.get(position).getUrl_240x120())
            .resize(width, height)
            .onlyScaleDown()
            .placeholder(ru.valvario.core.resources.R.drawable.placeholder).into(ivPhoto);

        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.size();
    }
}
