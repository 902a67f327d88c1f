/*
 * Supplies photo thumbnails from a list of Photo items, loading each one through Picasso at a
 * fixed size of 240 by 120 dp. The item count and the items come from the held list rather than
 * from ArrayAdapter's own storage. The last position can carry an overlay with a count of further
 * photos.
 */
package ru.valvario.news.starter.common.adapters;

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

    private Context context;
    /**
     * This list is never passed to ArrayAdapter's constructor, so getCount and getItem below are
     * what expose it.
     */
    private List<Photo> images;
    /**
     * Number of photos not shown. Any value above zero turns on the overlay and count label on the
     * last item.
     */
    private int moreCount;

    public NestedPhotoreportAdapter(Context context, int resource, List<Photo> data, int moreCount) {
        super(context, resource);

        this.context = context;
        images = data;
        this.moreCount = moreCount;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_report_photo_nested, parent, false);
        ImageView itemView = (ImageView) view.findViewById(R.id.ivReportImage);
        TextView moreCountInfo = view.findViewById(R.id.info);
        // Each call inflates a fresh view, so the overlay and label start in the state the layout
        // gives them and only the visible case needs setting.
        if (position == images.size()-1 && moreCount > 0) {
            ((ImageView)view.findViewById(R.id.foreground_photo_view)).setVisibility(View.VISIBLE);
            moreCountInfo.setText("Еще "+moreCount+" фото");
            moreCountInfo.setVisibility(View.VISIBLE);
        }
        // The check reads the 240x120 URL, and the fallback fills it from the preview picture,
        // which is the URL loaded below.
        if (images.get(position).getUrl_240x120() == null) {
            images.get(position).setUrl_240x120(images.get(position).getPreviewPictureUrl());
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps the fraction of the density factor: at 480 dpi the size
        // is 720x360, and at 240 dpi it is 360x180.
        int width = 240 * metrics.densityDpi / 160;
        int height = 120 * metrics.densityDpi / 160;
        // onlyScaleDown keeps source images smaller than width by height at their own size instead
        // of enlarging them.
        Picasso
                .get()
                .load(images.get(position).getUrl_240x120())
                .resize(width, height)
                .onlyScaleDown()
                .placeholder(R.drawable.placeholder)
                .into(itemView);
        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }
}
