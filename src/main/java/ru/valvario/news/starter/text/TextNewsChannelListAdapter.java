/*
 * Backs an expandable list in which each group is one selected feed channel and its children are
 * that feed's text items followed by a single "Все новости" button row. The constructor builds one
 * button per selected channel of the group, in filtered order. getChildrenCount adds one slot to
 * the item count for the button, getChildType marks only the last slot as a button, and getChild
 * returns either the item or the group's button. getChildView inflates and fills text rows, or
 * returns the group's button for the last slot.
 */
package ru.valvario.news.starter.text;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.valvario.news.starter.EditChannelsActivity;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.Renderer;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.abstr.AbstractChannelListAdapter;
import ru.valvario.news.starter.backend.image.IImageLoaderCallback;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;

public class TextNewsChannelListAdapter extends AbstractChannelListAdapter {

    private static final String LOGTAG = TextNewsChannelListAdapter.class.getName();

    public TextNewsChannelListAdapter(StartActivity activity, FeedGroup channelGroup, List<FeedInfo> feedInfos, boolean loadPictures, IImageLoaderService imageLoaderService) {
        super(activity, channelGroup, feedInfos,
                loadPictures, imageLoaderService);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(activity);
        ArrayList<FeedInfo> channels;
        // RBC takes its channel list from rbcChannels and every other group from rbcDaily; the
        // cast to ArrayList throws ClassCastException if filterSelected returns another List type.
        if (FeedGroup.RBC == channelGroup) {
            channels = (ArrayList<FeedInfo>) EditChannelsActivity.filterSelected(prefs, FeedGroupsConfiguration.rbcChannels);
        } else {
            channels = (ArrayList<FeedInfo>) EditChannelsActivity.filterSelected(prefs, FeedGroupsConfiguration.rbcDaily);
        }
        // Field initializers run after super(...) returns, so buttons already exists here;
        // getChild reads buttons.get(groupPosition), so button i must belong to group i and this
        // order must match the adapter's groups.
        for (FeedInfo fi : channels) {
            buttons.add(getButFromPath(activity, fi, channelGroup));
        }
    }

    /**
     * Child view types must stay in the range 0..CHILD_TYPE_COUNT-1 so the list can sort rows into
     * recycling pools; a new row kind needs a new id and a larger count.
     */
    int TYPE_TEXT = 0;
    int TYPE_BUTTON = 1;
    int CHILD_TYPE_COUNT = 2; // кол-во типов child

    public final ArrayList<Button> buttons = new ArrayList<Button>();

    /**
     * Each button captures its own FeedInfo and group, so a click opens AllNewsActivity for that
     * one channel with extras "info" and "groupKey".
     */
    private static Button getButFromPath(final Activity activity, final FeedInfo fi, final Serializable channelGroup) {
        Button b = new Button(activity);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AllNewsActivity.class);
                intent.putExtra("info", fi);
                intent.putExtra("groupKey", channelGroup);
                activity.startActivity(intent);
            }
        });
        b.setText("Все новости");
        return b;
    }

    @Override
    public int getChildTypeCount() {
        return CHILD_TYPE_COUNT;
    }

    @Override
    public int getChildType(int group, int position) {
        // Only the last slot is the button: with 3 loaded items the count is 4, positions 0–2 are
        // TYPE_TEXT and 3 is TYPE_BUTTON; with no data the count is 1 and position 0 is the
        // button.
        return position < getChildrenCount(group) - 1 ? TYPE_TEXT : TYPE_BUTTON;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Any NullPointerException, such as having no FeedData for the group yet, is swallowed and
        // leaves the result null; getChildView then substitutes an empty View.
        Object o = null;
        try {
            FeedInfo fi = (FeedInfo) getGroup(groupPosition);
            FeedData fd = feedData.get(fi);
            // Positions inside the item array give the feed item and the position just past it
            // gives the group's button.
            o = childPosition < fd.getItems().length ? fd.getItems()[childPosition] : buttons.get(groupPosition);
        } catch (NullPointerException ex) {
        }
        return o;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        FeedInfo fi = (FeedInfo) getGroup(groupPosition);
        FeedData fd = feedData.get(fi);
        // The extra 1 is the button row, which is present even before the feed has loaded.
        return fd != null ? fd.getItems().length + 1 : 1;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {
        View view = null;
        int viewType = getChildType(groupPosition, childPosition);
        // Text rows are cast to AnonceFeedItem, so getChild must return one for every TYPE_TEXT
        // position.
        if( viewType == TYPE_TEXT ) {
            final AnonceFeedItem fitem = (AnonceFeedItem) getChild(groupPosition, childPosition);
            // a fresh row is inflated every time, recycled views are not reused
            LayoutInflater infalInflater = activity.getLayoutInflater();
            convertView = infalInflater.inflate(R.layout.list_row_news_item, parent, false);
            final TextView txtTitle = (TextView) convertView.findViewById(R.id.newsItemTitle);
            TextView txtAnnounce = (TextView) convertView.findViewById(R.id.newsItemAnnounce);
            final ImageView imgView = (ImageView) convertView.findViewById(R.id.newsItemThumbnailImage);
            TextView txtTimestamp = (TextView) convertView.findViewById(R.id.newsItemTimestamp);

            boolean isRBC = FeedGroup.RBC.equals(this.channelGroup);
            boolean isDaily = FeedGroup.RBCDaily.equals(this.channelGroup);

            txtTitle.setText(fitem.title);

            String announce = fitem.description;
            // Rows wrap their content unless there is an announce, in which case they take the
            // fixed newsItemHeight dimension so announce rows line up.
            int itemHeight = AbsListView.LayoutParams.WRAP_CONTENT;
            if (announce != null) {
                txtAnnounce.setVisibility(View.VISIBLE);

                announce = Renderer.announce(announce);
                txtAnnounce.setText(announce);
                itemHeight = parent.getResources().getDimensionPixelSize(R.dimen.newsItemHeight);
            } else {
                txtAnnounce.setVisibility(View.GONE);
            }
            txtTimestamp.setVisibility(View.VISIBLE);
            // With no pubDate the timestamp keeps whatever text the layout provides.
            if (fitem.pubDate != null) {
                txtTimestamp.setText(Renderer.dateLong(fitem.pubDate));
            }

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
            convertView.setLayoutParams(params);

            // A thumbnail is requested only when picture loading is on and the URL is non-empty;
            // otherwise the image view is collapsed with GONE.
            boolean showThumbnail = loadPictures && fitem.rbc_thumbnail_url != null && fitem.rbc_thumbnail_url.length() > 0;
            imgView.setImageDrawable(null);
            if (showThumbnail) {
                imgView.setVisibility(View.VISIBLE);
                imageLoaderService.loadImage(fitem.rbc_thumbnail_url, new IImageLoaderCallback() {

                    @Override
                    public void onImageLoaded(final Drawable image, boolean fromInet) {
                        // The loader callback posts the drawable through runOnUiThread because
                        // view changes belong on the UI thread; errors in onException leave the
                        // image empty.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                imgView.setImageDrawable(image);
                            }
                        });
                    }

                    @Override
                    public void onException(Exception ex) {
                        // do nothing
                    }
                });
            } else {
                imgView.setVisibility(View.GONE);
            }
            // Even positions get the green background and odd ones white, which stripes the rows:
            // position 0 green, 1 white, 2 green.
            if (childPosition % 2 == 0) {
                convertView.setBackgroundResource(R.drawable.selected_item_green);
            } else {
                convertView.setBackgroundResource(R.drawable.selected_item_white);
            }

            view = convertView;
        } else {
            view = (View) getChild(groupPosition, childPosition);

            // An empty View stands in when no button is available, so the list never receives null
            // from getChildView.
            if(view == null) {
                view = new View(activity);
            }
        }
        return view;

    }

}
