/*
 * Binds a photo-report preview block: an optional title, an optional upper-cased type tag, and one
 * row of thumbnails in a grid. The column count is the content width divided by the maximum photo
 * width plus grid spacing, limited to at least three and at most the number of photos. The first
 * that-many photos go to a new NestedPhotoreportAdapter along with the count left over for its
 * "more" label. Both the base layout and the grid get the material click listener from the parent
 * holder.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.article.R;
import ru.valvario.article.bodypart.PhotoreportBodyPart;
import ru.valvario.article.data.api.model.Photo;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.PhotoreportPreviewBlock;

public class PhotoReportBodyPartHolder extends ClickableMaterialViewHolder {

    /**
     * Replaced with a new adapter on every bind.
     */
    private NestedPhotoreportAdapter nestedPhotoreportAdapter;
    private LinearLayout nestedPhotoreportLl;
    private TextView titlePhotoreport;
    private TextView tagPhotoreport;
    private GridView nestedGridView;
    private LinearLayout photoreportLayout;

    private PhotoreportBodyPart photoreportBodyPart;

    public PhotoReportBodyPartHolder(View itemView, NewsBlockAdapter.OpenNewsListener callback, RbcAnalytics analytics) {
        super(itemView, callback, analytics);
        nestedPhotoreportLl = (LinearLayout) itemView.findViewById(R.id.nested_photoreport_linear_layout);
        titlePhotoreport = (TextView) itemView.findViewById(R.id.title_photoreport);
        nestedGridView = (GridView) itemView.findViewById(R.id.grid_view);
        tagPhotoreport = (TextView) itemView.findViewById(R.id.tag_photoreport);
        photoreportLayout = (LinearLayout) itemView.findViewById(R.id.photoeport_base_layout);
    }

    public void bind(PhotoreportPreviewBlock block) {
        photoreportBodyPart = (PhotoreportBodyPart) block.getBodyPart().getMaterial();
        // Returns before touching any view when there is no material or no photos.
        if (photoreportBodyPart == null) return;
        List<Photo> items = photoreportBodyPart.getItems();
        if (items == null || items.isEmpty()) return;
        nestedPhotoreportLl.setVisibility(View.VISIBLE);
        if (photoreportBodyPart.getTitle() == null || photoreportBodyPart.getTitle().equals("")) {
            // The title is hidden here and shown again in the other branch, so a recycled
            // holder does not keep it hidden.
            titlePhotoreport.setVisibility(View.GONE);
        } else {
            titlePhotoreport.setText(photoreportBodyPart.getTitle());
            titlePhotoreport.setVisibility(View.VISIBLE);
        }
        if (photoreportBodyPart.getType_name() == null || photoreportBodyPart.getType_name().equals("")) {
            tagPhotoreport.setVisibility(View.GONE);
        } else {
            // toUpperCase without an argument uses the device's default locale.
            tagPhotoreport.setText(photoreportBodyPart.getType_name().toUpperCase());
            tagPhotoreport.setVisibility(View.VISIBLE);
        }
        int maxPhotoWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.photoreport_body_part_max_photo_width);
        int leftMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        int rightMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_right);
        int photoPadding = nestedGridView.getHorizontalSpacing();
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Number of preview columns, at least three and no more than there are photos
        int ratio = (screenWidth - leftMargin - rightMargin) / (maxPhotoWidth + photoPadding);
        if (ratio < 3)
            ratio = 3;
        if (ratio > items.size())
            ratio = items.size();
        // subList is a view over the body part's own list, so Photo objects the adapter changes
        // are the same objects the body part holds. The remainder, e.g. 7 photos minus 4 columns =
        // 3, becomes the "more" count.
        nestedPhotoreportAdapter = new NestedPhotoreportAdapter(itemView.getContext(), 0, items.subList(0, ratio), items.size() - ratio);
        nestedGridView.setAdapter(nestedPhotoreportAdapter);
        nestedGridView.setNumColumns(ratio);
        // Registered on both views so a tap on the grid and a tap on the surrounding layout both
        // open the material.
        setMaterialClickListener(photoreportBodyPart,photoreportLayout);
        setMaterialClickListener(photoreportBodyPart,nestedGridView);
    }
}
