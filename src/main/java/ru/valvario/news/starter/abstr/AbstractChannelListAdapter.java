/*
 * Base adapter for an expandable list in which each group is one feed and its children are that
 * feed's items. Groups come from the feedInfos list, which the owner replaces with
 * refreshFeedInfos, and items come from the feedData map, filled per feed by refreshFeedData as
 * loads complete. Subclasses supply the child views, while group rows are built here from the
 * feed's icon or name plus a loading spinner.
 */
package ru.valvario.news.starter.abstr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public abstract class AbstractChannelListAdapter extends
		BaseExpandableListAdapter {

	@SuppressWarnings("unused")
	private static final String LOGTAG = AbstractChannelListAdapter.class
			.getName();
	/**
	 * Keyed by FeedInfo, so lookups rely on FeedInfo's equals and hashCode; a newer result for the
	 * same feed replaces the old one.
	 */
	public final Map<FeedInfo, FeedData> feedData = new HashMap<FeedInfo, FeedData>();
	protected final StartActivity activity;
	protected final FeedGroup channelGroup;
	protected final IImageLoaderService imageLoaderService;

	protected List<FeedInfo> feedInfos;
	protected boolean loadPictures;

	public AbstractChannelListAdapter(StartActivity activity,
			FeedGroup channelGroup, List<FeedInfo> feedInfos,
			boolean loadPictures, IImageLoaderService imageLoaderService) {
		this.activity = activity;
		this.channelGroup = channelGroup;
		this.feedInfos = feedInfos;
		this.loadPictures = loadPictures;
		this.imageLoaderService = imageLoaderService;
	}

	public void refreshFeedInfos(List<FeedInfo> feedInfos) {
		this.feedInfos = feedInfos;
	}

	public void refreshFeedData(FeedData feedData) {
		this.feedData.put(feedData.info, feedData);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Callers must ask only for children of groups whose data is in the map, since
		// getChildrenCount reports zero for the others.
		FeedInfo fi = (FeedInfo) getGroup(groupPosition);
		FeedData fd = this.feedData.get(fi);
		return fd.getItems()[childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions, so they are unique only within one group.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		FeedInfo fi = (FeedInfo) getGroup(groupPosition);
		FeedData fd = this.feedData.get(fi);
		return fd != null ? fd.getItems().length : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.feedInfos.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// No groups are shown until at least one feed's data has arrived; after that every listed
		// feed appears, with zero children for those not yet loaded.
		return this.feedData.size() > 0 ? this.feedInfos.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		FeedInfo feedInfo = (FeedInfo) this.getGroup(groupPosition);
		// A new row is inflated on every call instead of recycling convertView.
		View result = this.activity.getLayoutInflater().inflate(
				R.layout.list_group_news, null);
		TextView textView = (TextView) result
				.findViewById(R.id.newsCategoryTitle);
		ImageView categoryImage = (ImageView) result
				.findViewById(R.id.newsCategoryIcon);
		ProgressBar progressBar = (ProgressBar) result
				.findViewById(R.id.newsCategoryProgress);

		// A feed with a section picture shows only the picture with an empty title; otherwise the
		// name is shown and the icon is removed from the layout.
		if (feedInfo.hasSectionPictureId()) {
			categoryImage.setVisibility(View.VISIBLE);
			categoryImage.setImageResource(feedInfo.sectionPictureId);
			textView.setText("");
		} else {
			categoryImage.setVisibility(View.GONE);
			textView.setText(feedInfo.name);
		}
		// INVISIBLE rather than GONE keeps the spinner's space reserved when no load is running.
		progressBar.setVisibility(feedInfo.loading ? View.VISIBLE
				: android.view.View.INVISIBLE);
		// The row is inflated without a parent, so its layout params from XML are not applied; the
		// fixed height from R.dimen.newsCategoryHeight is set here instead.
		int itemHeight = parent.getResources().getDimensionPixelSize(
				R.dimen.newsCategoryHeight);
		result.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, itemHeight));

		return result;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

}
