/*
 * Adapter for a grid of photo-report thumbnails. Each getView inflates an item, loads the photo's
 * 240x120 URL with Picasso at density-scaled pixel size, and on the last position shows a
 * foreground overlay and an "N more photos" label when moreCount is positive. The photo list is
 * held by reference and the super constructor gets no objects, so the item count comes only from
 * the overridden getCount.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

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

import ru.valvario.article.R;
import ru.valvario.article.data.api.model.Photo;

public class NestedPhotoreportAdapter extends ArrayAdapter {

    private Context context;
    private List<Photo> images;
    /**
     * How many photos did not fit in the grid; shown on the last tile.
     */
    private int moreCount;

    public NestedPhotoreportAdapter(Context context, int resource, List<Photo> objects, int moreCount) {
        super(context, resource);
        this.context = context;
        images = objects;
        this.moreCount = moreCount;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new item view on every call instead of reusing convertView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_report_photo_nested, parent, false);
        ImageView photoView = itemView.findViewById(R.id.ivReportImage);
        TextView info = itemView.findViewById(R.id.info);
        // The overlay and label apply only to the last tile and only when photos remain unshown.
        if (position == images.size() - 1) {
            if (moreCount > 0) {
                ((ImageView) itemView.findViewById(R.id.foreground_photo_view)).setVisibility(View.VISIBLE);
                info.setText("Еще " + moreCount + " фото");
                info.setVisibility(View.VISIBLE);
            }
        }
        // When there is no 240x120 URL, it is filled from the preview URL, which changes the
        // shared Photo object.
        if (images.get(position).getUrl_240x120() == null)
            images.get(position).setUrl_240x120(images.get(position).getPreviewPictureUrl());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts 240x120 dp to pixels, e.g. 720x360 at 480 dpi; onlyScaleDown keeps smaller
        // images from being enlarged.
        int resizeWidth = 240 * metrics.densityDpi / 160;
        int resizeHeight = 120 * metrics.densityDpi / 160;
        Picasso.get()
                .load(images.get(position).getUrl_240x120())
                .resize(resizeWidth, resizeHeight)
                .onlyScaleDown()
                .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                .into(photoView);
        return itemView;
    }
}
