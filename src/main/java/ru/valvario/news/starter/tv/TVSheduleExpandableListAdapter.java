/*
 * Renders feed groups in two modes chosen by the static SheduleManager.curGroup. Plot mode (1)
 * shows the first three feeds with thumbnails, and schedule mode (0) shows the feeds from index 3
 * on as plain time rows. getGroup and getGroupCount map list positions onto feedInfos for the
 * current mode. getChildView picks the row builder and alternates backgrounds. refreshFeedData
 * stores new data per feed and rebuilds the list; thumbnails arrive asynchronously and are set on
 * the UI thread.
 */
package ru.valvario.news.starter.tv;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.Renderer;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.abstr.AbstractChannelListAdapter;
import ru.valvario.news.starter.backend.image.IImageLoaderCallback;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.news.tv.SheduleManager;
import ru.valvario.news.starter.backend.rss.news.tv.TVFeedItem;
import ru.valvario.utils.EllipsizingTextView;

public class TVSheduleExpandableListAdapter extends AbstractChannelListAdapter {

	private static final String LOGTAG = TVSheduleExpandableListAdapter.class
			.getName();

	protected FeedInfo currentFeed;

	public TVSheduleExpandableListAdapter(Activity activity,
			FeedGroup channelGroup, List<FeedInfo> feedInfos,
			boolean loadPictures, IImageLoaderService imageLoaderService,
			TVNewsExpandableListController curCont) {
		// The activity is cast to StartActivity, so any other Activity type throws
		// ClassCastException here.
		super((StartActivity) activity, channelGroup, feedInfos, loadPictures, imageLoaderService);
	}

	@Override
	public void refreshFeedData(FeedData feedData) {
		// Data is stored under the FeedInfo it describes, and the list is then invalidated so rows
		// are rebuilt from it.
		this.feedData.put(feedData.info, feedData);
		notifyDataSetInvalidated();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// With five feeds in schedule mode, positions 0 and 1 map to indexes 3 and 4; in plot
		// mode, positions 0 to 2 map directly.
		return (SheduleManager.curGroup == 0 && feedInfos.size() > 3) ? feedInfos
				.get(groupPosition + 3) : feedInfos.get(groupPosition);
	}

	FeedData prevFeed;

	@Override
	public int getGroupCount() {
		// Plot mode always reports three groups, so feedInfos needs at least three entries, or
		// getGroup throws. Schedule mode reports size minus 3; for example, five feeds give two
		// groups.
		return (SheduleManager.curGroup == 0) ? feedInfos.size() - 3 : 3;
	}

	public void setCurrentGroup(int curGroup) {
		// The mode is static, so it is shared by every adapter instance and by the controller's
		// click handler.
		SheduleManager.curGroup = curGroup;
		notifyDataSetChanged();
	}

	@Override
	public View getChildView(int groupPosition, int position,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View result = null;

		TVFeedItem fi = (TVFeedItem) getChild(groupPosition, position);

		// curGroup must be 0 or 1 here; otherwise result stays null before the background is set.
		if (SheduleManager.curGroup == 1)
			result = drawPlot(fi, position, convertView, parent, false);
		else if (SheduleManager.curGroup == 0)
			result = drawShedule(fi, position, convertView, parent);

		// Even positions get the green background and odd positions the white one.
		if (position % 2 == 0)
			result.setBackgroundResource(R.drawable.selected_item_green);
		else
			result.setBackgroundResource(R.drawable.selected_item_white);

		return result;
	}

	private View drawPlot(final TVFeedItem fi, final int position,
			View convertView, ViewGroup parent, boolean nowOnAir) {
		View result;
		result = activity.getLayoutInflater().inflate(
				R.layout.list_row_tv_item, parent, false);
		TextView txtTitle = (TextView) result.findViewById(R.id.newsItemTitle);

		EllipsizingTextView txtAnnounce = (EllipsizingTextView) result
				.findViewById(R.id.newsItemAnnounce);

		TextView txtTimestamp = (TextView) result
				.findViewById(R.id.newsItemTimestamp);

		final ImageView imgView = (ImageView) result
				.findViewById(R.id.newsItemThumbnailImage);

		// getChildView always passes false, so the now-on-air label with the upper-cased name is
		// not reached from it.
		if (!nowOnAir)
			txtTitle.setText(Html.fromHtml("<b>" + fi.rbc_program + "</b>"));
		else
			txtTitle.setText(activity.getString(R.string.now_on_air)
					+ "\n "+fi.rbc_program.toUpperCase());
		// Odd rows get a height of title lines times line height. Before layout the line count can
		// still be 0, and then the inflated height is kept.
		if (position % 2 == 1 && txtTitle.getLineCount() > 0) {
			ViewGroup.LayoutParams mParam = result.getLayoutParams();
			txtTitle.invalidate();
			result.invalidate();
			txtTitle.refreshDrawableState();
			mParam.height = txtTitle.getLineCount() * txtTitle.getLineHeight();
			result.setLayoutParams(mParam);
		}

		// An exception while filling the announce or timestamp is ignored, and the row is still
		// returned.
		try {
			txtAnnounce.setMaxLines(6);

			txtAnnounce.setText(Html.fromHtml(Renderer.announceTV(fi)
					+ "<small></small>"));

			txtTimestamp.setText(Renderer.pubDateTV(fi));

		} catch (Exception e) {

		}

		// For example, an image URL of " " has a length of 1 but trims to empty, so it takes the
		// fallback branch below and not the load.
		boolean showThumbnail = loadPictures && fi.rbc_videofile_ext_image_70 != null
				&& fi.rbc_videofile_ext_image_70.length() > 0;

		// The image is cleared first, so a row with an unknown nick or no pictures shows nothing.
		imgView
		.setImageDrawable(null);

		// An empty or null image URL gets a fixed drawable chosen by program nick. An unknown nick
		// leaves the image empty.
		if (loadPictures && (fi.rbc_videofile_ext_image_70 == null
				|| fi.rbc_videofile_ext_image_70.trim().length() == 0)) {
			if (fi.nick.equals("news"))
				imgView
						.setImageResource(R.drawable.general_news);
			else if (fi.nick.equals("markets"))
				imgView
						.setImageResource(R.drawable.markets);
			else if (fi.nick.equals("russpress")
					|| fi.nick.equals("forgpress"))
				imgView
						.setImageResource(R.drawable.obzor_zarubezhnoy);
			else if (fi.nick.equals("mir_segodnya"))
				imgView
						.setImageResource(R.drawable.mir_segodnia);
			else if (fi.nick.equals("intrigue"))
				imgView
						.setImageResource(R.drawable.intriga_dnia);
			else if (fi.nick.equals("companies"))
				imgView
						.setImageResource(R.drawable.company_news);
			else if (fi.nick.equals("sphere"))
				imgView
						.setImageResource(R.drawable.sphera_interesov);
			else if (fi.nick.equals("dialogue"))
				imgView.setImageResource(R.drawable.dialog);
			else if (fi.nick.equals("focus"))
				imgView.setImageResource(R.drawable.v_focuse);
			else if (fi.nick.equals("nashi_dengi"))
				imgView
						.setImageResource(R.drawable.nashi_dengi);
			else if (fi.nick.equals("buisiness"))
				imgView
						.setImageResource(R.drawable.zarubezhniy_buisness);
		} else if (showThumbnail) {
			// The loaded drawable is set through runOnUiThread, so the view is touched only on the
			// UI thread, whichever thread the loader calls back on.
			imgView.setVisibility(View.VISIBLE);
			imageLoaderService.loadImage(fi.rbc_videofile_ext_image_70,
					new IImageLoaderCallback() {
						@Override
						public void onImageLoaded(final Drawable image,
								boolean fromInet) {

							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									imgView.setImageDrawable(image);
								}
							});
						}

						// A failed load is ignored and the image stays empty.
						@Override
						public void onException(Exception ex) {
						}
					});
		}

		return result;
	}

	private View drawShedule(final TVFeedItem fi, final int position,
			View convertView, ViewGroup parent) {
		View result = activity.getLayoutInflater().inflate(
				R.layout.list_row_tv_shedule_item, parent, false);

		TextView txtTitle = (TextView) result
				.findViewById(R.id.newsItemTitleShedule);
		TextView txtTimestamp = (TextView) result
				.findViewById(R.id.newsItemTimestampShedule);
		// The program name is shown in bold, with the announce in small text on the next line;
		// rbc_time fills the timestamp as given.
		txtTitle.setText(Html.fromHtml("<b>" + fi.rbc_program + "</b><br/> <small>" + fi.rbc_anonce + "</small>"));
		txtTimestamp.setText(fi.rbc_time);
		return result;
	}

	public AbstractFeedItem[] getCurrentItems() {
		// The result is the items of the data that refreshFeedData stored for currentFeed.
		final AbstractFeedItem[] items = feedData.get(currentFeed).getItems();
		return items;
	}
}
