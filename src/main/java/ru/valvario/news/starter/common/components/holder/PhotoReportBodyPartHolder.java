/*
 * Fills a list item with a preview of a photo report: an optional title, an optional upper-cased
 * type tag, and one grid row of photo thumbnails. The number of columns comes from the screen
 * width, the layout dimensions and the grid spacing. It is then limited to the number of photos,
 * and any photos that do not fit are passed to the adapter as a count. The base layout and the
 * grid both open the report through the inherited material click listener.
 */
package ru.valvario.news.starter.common.components.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.adapters.NestedPhotoreportAdapter;
import ru.valvario.news.starter.model.news.Photo;
import ru.valvario.news.starter.model.news.bodypart.PhotoreportBodyPart;
import ru.valvario.news.starter.view.article.nativeview.PhotoreportPreviewBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;

/**
 * Binding only reads the preview block and the screen metrics, and keeps the last bound body part
 * and adapter in fields.
 */
public class PhotoReportBodyPartHolder extends ClickableMaterialViewHolder {

    private LinearLayout nestedPhotoreportLl;
    private TextView titlePhotoreport;
    private GridView nestedGridView;
    private TextView tagPhotoreport;
    private LinearLayout photoreportLayout;

    private NestedPhotoreportAdapter nestedPhotoreportAdapter;

    private PhotoreportBodyPart photoreportBodyPart;

    public PhotoReportBodyPartHolder(View itemView, NewsBlockAdapter.OpenNewsListener onOpenNewsListener, RbcAnalytics rbcAnalytics) {
        super(itemView, onOpenNewsListener, rbcAnalytics);

        nestedPhotoreportLl = itemView.findViewById(R.id.nested_photoreport_linear_layout);
        titlePhotoreport = itemView.findViewById(R.id.title_photoreport);
        nestedGridView = itemView.findViewById(R.id.grid_view);
        tagPhotoreport = itemView.findViewById(R.id.tag_photoreport);
        photoreportLayout = itemView.findViewById(R.id.photoeport_base_layout);
    }

    public void bind(PhotoreportPreviewBlock photoreportPreviewBlock) {

        // The cast throws if the block's material is not a PhotoreportBodyPart; a null material or
        // an empty photo list skips the block below, so no view is changed.
        photoreportBodyPart = (PhotoreportBodyPart) photoreportPreviewBlock.getBodyPart().getMaterial();

        if (photoreportBodyPart != null) {

            List<Photo> photoList = photoreportBodyPart.getItems();

            if (photoList != null && !photoList.isEmpty()) {

                nestedPhotoreportLl.setVisibility(View.VISIBLE);

                if (photoreportBodyPart.getTitle() != null && !photoreportBodyPart.getTitle().equals("")) {
                    titlePhotoreport.setText(photoreportBodyPart.getTitle());
                    titlePhotoreport.setVisibility(View.VISIBLE);
                } else {
                    // Hides the title; the branch above shows it again for a later titled report.
                    titlePhotoreport.setVisibility(View.GONE);
                }

                // The tag gets the same treatment as the title: hidden when the type name is null
                // or empty, otherwise shown in upper case.
                if (photoreportBodyPart.getType_name() != null && !photoreportBodyPart.getType_name().equals("")) {
                    tagPhotoreport.setText(photoreportBodyPart.getType_name().toUpperCase());
                    tagPhotoreport.setVisibility(View.VISIBLE);
                } else {
                    tagPhotoreport.setVisibility(View.GONE);
                }

                // getDimension returns pixels for the current density, so these values can be
                // compared directly with DisplayMetrics.widthPixels.
                int photoMaxWidth = (int) itemView.getContext().getResources()
                        .getDimension(R.dimen.photoreport_body_part_max_photo_width);
                int leftMargin = (int) itemView.getContext().getResources()
                        .getDimension(R.dimen.extended_news_layout_padding_left);
                int rightMargin = (int) itemView.getContext().getResources()
                        .getDimension(R.dimen.extended_news_layout_padding_right);
                int horizontalSpacing = nestedGridView.getHorizontalSpacing();

                DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();

                // columns that fit the screen width, at least 3 and at most the number of photos
                int numberOfPhotos = (displayMetrics.widthPixels - leftMargin - rightMargin) / (photoMaxWidth + horizontalSpacing);

                if (numberOfPhotos < 3) {
                    numberOfPhotos = 3;
                }

                // This cap runs after the minimum of 3, so a report with 2 photos ends up with 2
                // columns. For example, a 1080 px screen with 48 px margins, 200 px photos and 16
                // px spacing gives (1080-96)/216 = 4 columns, and 10 photos are then cut to 4.
                if (numberOfPhotos > photoList.size()) {
                    numberOfPhotos = photoList.size();
                }

                // The adapter gets only the first numberOfPhotos photos, plus the number left over
                // (10 - 4 = 6 in the example above).
                nestedPhotoreportAdapter = new NestedPhotoreportAdapter(
                        itemView.getContext(), 0, photoList.subList(0, numberOfPhotos),
                        photoList.size() - numberOfPhotos
                );

                nestedGridView.setAdapter(nestedPhotoreportAdapter);
                // The column count matches the sublist size, so all shown photos sit in a single
                // row.
                nestedGridView.setNumColumns(numberOfPhotos);

                setMaterialClickListener(photoreportBodyPart, photoreportLayout);
                setMaterialClickListener(photoreportBodyPart, nestedGridView);

            }
        }

    }

}
