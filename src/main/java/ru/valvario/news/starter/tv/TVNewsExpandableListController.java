/*
 * Connects a TVView to a TVSheduleExpandableListAdapter and switches it between schedule mode and
 * plot mode. The constructor builds the adapter in plot mode and puts the list in a static field
 * of SheduleManager. It then scrolls the list to the item timed now and attaches listeners to the
 * radio group and the online button. The mode is the static SheduleManager.curGroup, which both
 * the adapter and the child-click listener read. In plot mode, a child click opens that item's
 * video in an external player.
 */
package ru.valvario.news.starter.tv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.abstr.AbstractChannelListAdapter;
import ru.valvario.news.starter.abstr.AbstractExpandableListController;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.IFeedService;
import ru.valvario.news.starter.backend.rss.news.tv.SheduleManager;
import ru.valvario.news.starter.backend.rss.news.tv.TVFeedItem;
import ru.valvario.tv.MainTV;

public class TVNewsExpandableListController extends AbstractExpandableListController {

	private static final long serialVersionUID = 1L;

	private static final String LOGTAG = TVNewsExpandableListController.class
			.getName();

	TVView view;

	public TVNewsExpandableListController(final StartActivity activity,
			final TVView vi, FeedGroup channelGroup,
			final IFeedService<TVFeedItem> newsService,
			final IImageLoaderService imageLoaderService) {
		super(activity, vi.viewList, channelGroup, newsService,
				imageLoaderService);
		super.setAdapter();
		((TVSheduleExpandableListAdapter) adapter).setCurrentGroup(1);
		// The view field is set only after the parent constructor and setAdapter have run, so
		// overrides called during those steps must not read it.
		view = vi;
		// The static list and its starting selection are shared state, so creating a second
		// controller replaces the list that SheduleManager holds.
		SheduleManager.list = view.viewList;
		SheduleManager.list.setSelection(SheduleManager.itemTimedNowIndex);
		view.rgTVGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						TVSheduleExpandableListAdapter adapt = (TVSheduleExpandableListAdapter) adapter;
						// The schedule button selects mode 0 and the plot button selects mode 1;
						// any other id falls back to the schedule.
						switch (checkedId) {
						case R.id.rbTVShedule:
							adapt.setCurrentGroup(0);
							break;
						case R.id.rbTVPlot:
							adapt.setCurrentGroup(1);
							break;
						default:
							adapt.setCurrentGroup(0);
							break;
						}
						// Group count and row layout both depend on curGroup, so the list is
						// invalidated to rebuild them.
						adapt.notifyDataSetInvalidated();
						if (!vi.rgTVGroup.isEnabled())
							return;
					}
				});
		view.bTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.startActivity(new Intent(activity, MainTV.class));
			}
		});
	}

	@Override
	protected View getHeader() {
		return null;
	}

	@Override
	public AbstractChannelListAdapter createAdapter(boolean loadPictures) {
		return new TVSheduleExpandableListAdapter(activity, channelGroup,
				userSelectedFeedInfos, loadPictures, imageLoaderService, this);
	}

	@Override
	public ExpandableListView.OnChildClickListener createOnClickListener() {
		return new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Only plot mode opens a video. Every click returns true, so the list treats it as
				// handled and does not expand or collapse.
				if (SheduleManager.curGroup == 1) {
					TVFeedItem fi = (TVFeedItem) adapter.getChild(
							groupPosition, childPosition);

					// A plot item without a video path is ignored, since Uri.parse throws on null.
					if (fi.videofile_android_320x240 == null)
						return true;
					Uri uri = Uri.parse(fi.videofile_android_320x240);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// The wildcard video type lets any installed player take the intent; if none
					// exists, startActivity throws ActivityNotFoundException.
					intent.setDataAndType(uri, "video/*");
					activity.startActivity(intent);
				}
				return true;
			}
		};
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the list is toggled; the radio group and the online button keep their state.
		expandableListView.setEnabled(enabled);
	}
}
