/*
 * Binds a photo-report preview into an article list row. It reads the report material from the
 * block and shows its title and upper-cased type tag when they are present. It then sizes a grid
 * of thumbnails to the screen width and passes one row of photos to a NestedPhotoreportAdapter,
 * along with the count of photos left out. Taps on the base layout and on the grid open the same
 * material through the inherited click setup. A null material or a null or empty photo list leaves
 * the views as they were.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.Photo;
import ru.valvario.news.starter.model.news.bodypart.PhotoreportBodyPart;
import ru.valvario.news.starter.view.article.nativeview.PhotoreportPreviewBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class PhotoReportBodyPartHolder extends ClickableMaterialViewHolder {
	private PhotoreportBodyPart photoreportBodyPart;
	private LinearLayout nestedPhotoreportLl;
	private TextView titlePhotoreport;
	private GridView nestedGridView;
	private TextView tagPhotoreport;
	private NestedPhotoreportAdapter nestedPhotoreportAdapter;
	private LinearLayout photoreportLayout;

	public PhotoReportBodyPartHolder(View itemView, NewsBlockAdapter.OpenNewsListener listener, RbcAnalytics rbcAnalytics) {
		super(itemView, listener, rbcAnalytics);
		nestedPhotoreportLl = itemView.findViewById(R.id.nested_photoreport_linear_layout);
		titlePhotoreport = itemView.findViewById(R.id.title_photoreport);
		nestedGridView = itemView.findViewById(R.id.grid_view);
		tagPhotoreport = itemView.findViewById(R.id.tag_photoreport);
		photoreportLayout = itemView.findViewById(R.id.photoeport_base_layout);
	}

	public void bind(PhotoreportPreviewBlock photoreportPreviewBlock) {
		// The cast assumes the preview block's body part always carries a PhotoreportBodyPart as
		// its material.
		this.photoreportBodyPart = (PhotoreportBodyPart) photoreportPreviewBlock.getBodyPart().getMaterial();
		if (photoreportBodyPart != null) {
			List<Photo> photoreportItems = photoreportBodyPart.getItems();
			if (photoreportItems != null && photoreportItems.isEmpty() == false) {
				nestedPhotoreportLl.setVisibility(View.VISIBLE);
				if (photoreportBodyPart.getTitle() != null && photoreportBodyPart.getTitle().equals("") == false) {
					titlePhotoreport.setText(photoreportBodyPart.getTitle());
					titlePhotoreport.setVisibility(View.VISIBLE);
				} else {
					// Hides the title; the branch above shows it again for a later titled report.
					titlePhotoreport.setVisibility(View.GONE);
				}

				if (photoreportBodyPart.getType_name() != null && photoreportBodyPart.getType_name().equals("") == false) {
					tagPhotoreport.setText(photoreportBodyPart.getType_name().toUpperCase());
					tagPhotoreport.setVisibility(View.VISIBLE);
				} else {
					tagPhotoreport.setVisibility(View.GONE);
				}

				// getDimension returns pixels as a float, so these casts drop any fraction.
				int maxPhotoWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.photoreport_body_part_max_photo_width);
				int extendedNewsLayoutPaddingLeft = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_left);
				int extendedNewsLayoutPaddingRight = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_right);

				int horizontalSpacing = nestedGridView.getHorizontalSpacing();

				Resources resources = itemView.getContext().getResources();
				DisplayMetrics metrics = resources.getDisplayMetrics();
				int screenWidth = metrics.widthPixels;
				// Example: a 1080 px screen with 32 px padding on each side leaves 1016 px for the
				// grid.
				int extendedNewsLayoutWidth = screenWidth - extendedNewsLayoutPaddingLeft - extendedNewsLayoutPaddingRight;

				// At least 3 columns, but never more than there are photos
				int calculatedColumnsCount = extendedNewsLayoutWidth / (maxPhotoWidth + horizontalSpacing);
				int columnsCount = calculatedColumnsCount < 3 ? 3 : calculatedColumnsCount;
				// With only 2 photos the count drops to 2, so the subList below never runs past
				// the end of the list.
				columnsCount = columnsCount > photoreportItems.size() ? photoreportItems.size() : columnsCount;

				// Only one row of photos reaches the grid: with 7 photos and 4 columns, items 0 to
				// 3 are shown and 3 is passed as the number left out.
				nestedPhotoreportAdapter = new NestedPhotoreportAdapter(itemView.getContext(), 0,
						photoreportItems.subList(0, columnsCount), photoreportItems.size() - columnsCount);
				nestedGridView.setAdapter(nestedPhotoreportAdapter);
				nestedGridView.setNumColumns(columnsCount);

				// Both views open the same material, so a tap anywhere on the block has one
				// target.
				setMaterialClickListener(photoreportBodyPart, photoreportLayout);
				setMaterialClickListener(photoreportBodyPart, nestedGridView);
			}
		}
	}
}
