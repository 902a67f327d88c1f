/*
 * Drives the text news screen. The constructor picks a header layout by channel group (indicators
 * for RBC, weather for RBCDaily), sets its logo and date, and prepares a dialog offering to
 * install the weather app before calling super.setAdapter(). Tapping a news row fetches the full
 * article on a background thread, hides the progress view, and then either opens
 * NewsItemDetailsActivity or reports a load problem. renderWeather and renderIndicators fill the
 * header in place, and refreshAll re-reads the selected channels and asks the feed service to
 * reload them, passing this controller along.
 */
package ru.valvario.news.starter.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import ru.valvario.news.starter.Constants;
import ru.valvario.news.starter.DayTodayView;
import ru.valvario.news.starter.EditChannelsActivity;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.WeatherView;
import ru.valvario.news.starter.abstr.AbstractChannelListAdapter;
import ru.valvario.news.starter.abstr.AbstractExpandableListController;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedService;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedLoader;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedParserJSON;
import ru.valvario.news.starter.indicators.IndicatorEntry;
import ru.valvario.news.starter.indicators.IndicatorInfo;
import ru.valvario.news.starter.weather.WeatherUpdater;

public class TextNewsExpandableListController extends
		AbstractExpandableListController {

	private static final long serialVersionUID = 1L;

	private static final String LOGTAG = TextNewsExpandableListController.class
			.getName();
	
	/**
	 * The header view stays null for any group other than RBC and RBCDaily; renderWeather and
	 * renderIndicators call findViewById on it, so they need one of those two groups.
	 */
	View result = null;
	AlertDialog alert;
        
	public TextNewsExpandableListController(
			final StartActivity activity,
			ExpandableListView expandableListView, FeedGroup channelGroup,
			final IFeedService<AnonceFeedItem> newsService, IImageLoaderService imageLoaderService) {
		super(activity, expandableListView, channelGroup, newsService,
				imageLoaderService);
		this.channelGroup = channelGroup;
		
        // RBC renders the date in black on the indicators layout; RBCDaily uses the fgDayTodayText
        // color on the weather layout.
        if (channelGroup == FeedGroup.RBC) {
            result = this.activity.getLayoutInflater().inflate(R.layout.top_indicators, null);
            renderImage(result, R.drawable.ic_logo_rbc);
            renderDay(result,Color.BLACK);
        } else if (channelGroup == FeedGroup.RBCDaily) {
            result = this.activity.getLayoutInflater().inflate(R.layout.top_weather, null);
            renderImage(result, R.drawable.ic_logo_daily);
            renderDay(result,this.activity.getResources().getColor(R.color.fgDayTodayText));
        }

        // The dialog is built once and is not cancelable by back; "Да" opens a market search for
        // the weather package and "Нет" only cancels.
        if (alert == null) {
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					activity);
			builder.setMessage(
							"Приложение \"РБК Погода\" не установлено.\nУстановить?")
					.setCancelable(false)
					.setPositiveButton("Да",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									Intent intent = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://search?q=pname:ru.valvario.weather"));
                                    activity.startActivity(intent);
								}
							})
					.setNegativeButton("Нет",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			alert = builder.create();
		}
        // The header and dialog are set up before super.setAdapter(), so getHeader returns the
        // built view from then on.
        super.setAdapter();
	}

	@Override
    public AbstractChannelListAdapter createAdapter(boolean loadPictures) {
		// The adapter receives the current userSelectedFeedInfos, so refreshAll has to update the
		// list before the adapter is told about it.
		return new TextNewsChannelListAdapter(activity, channelGroup,
				userSelectedFeedInfos, loadPictures, imageLoaderService);
	}

	@Override
	public ExpandableListView.OnChildClickListener createOnClickListener() {
		return new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					final int groupPosition, final int childPosition, long id) {

				// Clicking the button row returns a Button, which is not handled here.
				Object child = adapter.getChild(groupPosition, childPosition);
				// Returning false leaves the click unconsumed for anything that is not a feed
				// item.
				if (!(child instanceof AnonceFeedItem)) {
					return false;
				}
				final AnonceFeedItem fi = (AnonceFeedItem) child;

				// The progress view is shown before the thread starts and is hidden on the UI
				// thread once the download returns, whatever its result.
				activity.progress.setVisibility(View.VISIBLE);
				
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						
						// The download runs off the UI thread because downloadDetailItem may call
						// the parser over the network.
						final AnonceFeedItem curFit = downloadDetailItem(groupPosition, fi);
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								activity.hideProgress();
							}
						});
						
						if (curFit != null) {

							Intent intent = new Intent(activity, NewsItemDetailsActivity.class);
							intent.putExtra(Constants.INTENT_EXTRA_FEED_ITEM, curFit);
							intent.putExtra(Constants.INTENT_EXTRA_CHANNEL_GROUP,
									channelGroup.name());
							// The date line is shown for every group except RBCDaily, and the date
							// comes from the tapped list item rather than from the downloaded
							// copy.
							intent.putExtra("INTENT_EXTRA_SHOW_DATE",
									!FeedGroup.RBCDaily.equals(channelGroup));
							Date date = fi.pubDate;
							intent.putExtra("INTENT_EXTRA_DATE", date);
							
							activity.startActivity(intent);
							
						} else {
							
							// A null result means the detail could not be loaded, so the error is
							// shown on the UI thread instead of opening the details screen.
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									activity.showLoadFeedsProblem();
								}
							});
						}
					}
				}).start();
				
				// Returning true marks the click as consumed even though the detail screen opens
				// later.
				return true;
			}
		};
	}

	public static void loadAndShowDetailsNews(final Activity activity,
			final FeedInfo info, final AnonceFeedItem item) {
	}

	/**
	 * The request URL is the group's base URL from the loader with the channel's url field
	 * appended. An item whose full text is already cached is returned as is; otherwise the parser
	 * loads it and the whole FeedData for that channel is written back into the service cache.
	 * feedService must be an AbstractFeedService and its loader a TextFeedLoader, or the casts
	 * throw.
	 */
	private AnonceFeedItem downloadDetailItem(final int groupPosition,
			final AnonceFeedItem fi) {
		
		TextFeedLoader loader  = (TextFeedLoader)feedService.getFeedLoader();
		TextFeedParserJSON parser = loader.getParser();

		FeedInfo feedInfo = (FeedInfo) adapter.getGroup(groupPosition);
		String groupName = feedInfo.url;
		
		String rootUrl = loader.getBaseURL(channelGroup) + groupName;
		
		AnonceFeedItem curFit;
		if( fi.full.isCached() ) { // simple cache 
			curFit = fi;	
		} else {
			curFit = parser.loadCurItem(rootUrl, fi);
			((AbstractFeedService<AnonceFeedItem>)feedService)
			.putCache(feedInfo, adapter.feedData.get(feedInfo));
		}
		
		return curFit;
	}

	@Override
	public void setEnabled(boolean flag) {
		// Only the list view is toggled; the header is left as it is.
		expandableListView.setEnabled(flag);
	}

	@Override
    protected View getHeader() {
        return result;
    }

	/**
	 * Needs the header to contain weatherViewTop, as the top_weather layout for RBCDaily does. A
	 * tap launches the weather app's MainActivity when the package is installed; getPackageInfo
	 * throws NameNotFoundException when it is absent, and that path shows the install dialog.
	 * WeatherUpdater then fills the view for the day.
	 */
	public void renderWeather() {
		WeatherView vWeather = ((WeatherView) result
				.findViewById(R.id.weatherViewTop));
		vWeather.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PackageManager packageManager = activity.getPackageManager();
				try {
					PackageInfo pi = packageManager.getPackageInfo(
							"ru.valvario.weather", 0);
					if (pi != null) {
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.setComponent(new ComponentName("ru.valvario.weather",
								"ru.valvario.weather.MainActivity"));
						activity.startActivity(intent);
					} else {
						if (alert != null) {
							alert.show();
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					if (alert != null) {
						alert.show();
					}
				}
			}
		});
		WeatherUpdater mWeather = new WeatherUpdater(activity, vWeather);
		mWeather.updateWeatherOnDay();
	}

	public void renderIndicators(boolean needShow) {
		TableLayout tl = (TableLayout) result.findViewById(R.id.topIndicators);
		// When the table is missing or hiding is requested, any table is emptied and collapsed to
		// zero height so the header shrinks.
		if (tl == null || needShow == false) {
			if( tl != null) {
				tl.removeAllViewsInLayout();
				tl.setLayoutParams(new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, 0));
				tl.invalidate();
				tl.refreshDrawableState();
			}
			return;
		}

		IndicatorInfo indicatorsData = activity.indicatorInfo;

		tl.removeAllViewsInLayout();
		tl.setLayoutParams(new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT));

        // With no indicator data the table stays empty but keeps wrap-content height.
        if(indicatorsData != null) {
            ArrayList<IndicatorEntry> entrs = indicatorsData.entries;
            int len = entrs.size();

            // Entries are paired two per row, so an odd last entry is dropped: with 5 entries the
            // loop runs for i=0 and i=2, giving rows (0,1) and (2,3) and skipping entry 4.
            for (int i = 0, j = 0; i < len - 1; i += 2, j++) {
                if (i + 1 >= len) {
                    continue;
                }
                final TableRow tr = new TableRow(activity);
                tr.setLayoutParams(new TableRow.LayoutParams(
                        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

                final Indicator mainPanel = new Indicator(activity, entrs.get(i));
                mainPanel.setLayoutParams(new TableRow.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, 0.5f));

                final Indicator mainPanel2 = new Indicator(activity,
                        entrs.get(i + 1));
                mainPanel2.setLayoutParams(new TableRow.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        0.5f));

                // j counts rows, so rows alternate white and green starting with white, which is
                // the reverse of the news rows.
                if (j % 2 == 1) {
                    mainPanel.setBackgroundResource(R.drawable.selected_item_green);
                    mainPanel2
                            .setBackgroundResource(R.drawable.selected_item_green);
                } else {
                    mainPanel.setBackgroundResource(R.drawable.selected_item_white);
                    mainPanel2
                            .setBackgroundResource(R.drawable.selected_item_white);
                }

                // A 2-pixel-wide plain View separates the two halves of each row, and each half
                // takes an equal 0.5 weight.
                final View linerVertical = new View(activity);
                linerVertical.setLayoutParams(new TableRow.LayoutParams(
                        2, LayoutParams.WRAP_CONTENT));

                tr.setBackgroundColor(Color.WHITE);
                tr.addView(mainPanel);
                tr.addView(linerVertical);
                tr.addView(mainPanel2);
                tl.addView(tr, new TableLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
		
		tl.invalidate();
        tl.refreshDrawableState();
	}

	/**
	 * Lays out one indicator horizontally: a direction arrow chosen by the sign of lastChange, the
	 * name, and then either the value plus a colored percent change (showPercent) or the bid and
	 * ask figures.
	 */
	class Indicator extends LinearLayout {

		public Indicator(Context context, IndicatorEntry indi) {
			super(context);
			this.setOrientation(LinearLayout.HORIZONTAL);

			ImageView arrow = new ImageView(context);
			int imageId;
			if (indi.lastChange == 0) {					
				imageId = R.drawable.ic_quotation_even;
			} else if (indi.lastChange > 0) {
				imageId = R.drawable.ic_quotation_up;
			} else {
				imageId = R.drawable.ic_quotation_down;
			}
			arrow.setImageResource(imageId);

			arrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			// 6 dp is converted to pixels by screen density; at density 2.0 the arrow is 12 px
			// wide.
			float imgSize = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
							.getDisplayMetrics());

			LayoutParams imgLp = new LayoutParams((int) imgSize,
					LayoutParams.MATCH_PARENT);
			arrow.setLayoutParams(imgLp);
			// These margins are raw pixels, not dp; they take effect because imgLp is the same
			// object already attached to the arrow.
			imgLp.setMargins(8, 0, 3, 0);
			addView(arrow);

			TextView name = new TextView(activity);
			name.setText(indi.name + " ");
			name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			name.setTextColor(0xFF222222);
			
			name.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.8f));
			name.setGravity(Gravity.LEFT);
			name.setLines(1);
			addView(name);

			if (indi.showPercent) {
				TextView percent = new TextView(activity);
				percent.setText(indi.data + " ");
				percent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				percent.setTextColor(0xFF222222);
				percent.setGravity(Gravity.LEFT);
				percent.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1f));
				percent.setLines(1);
				addView(percent);

				TextView last = new TextView(activity);
				last.setText(indi.strPercent + "%");
				last.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				last.setTextColor(colorize(indi.lastChange));
				last.setGravity(Gravity.RIGHT);
				LinearLayout.LayoutParams percLp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1f);
				percLp.setMargins(0, 0, 5, 0);
				last.setLayoutParams(percLp);
				last.setLines(1);
				addView(last);
			} else {
				TextView bid = new TextView(activity);
				bid.setText(indi.bid);
				bid.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				bid.setTextColor(0xFF222222);
				bid.setGravity(Gravity.LEFT);
				bid.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1f));
				bid.setLines(1);
				addView(bid);

				TextView ask = new TextView(activity);
				ask.setText(indi.ask);
				ask.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				ask.setTextColor(0xFF222222);
				ask.setGravity(Gravity.RIGHT);

				LinearLayout.LayoutParams percLp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1f);
				percLp.setMargins(0, 0, 5, 0);
				ask.setLayoutParams(percLp);
				ask.setLines(1);
				addView(ask);
			}
		}
	}

	/**
	 * Positive changes use the dark_green resource, negative ones pure red, and exactly zero a
	 * neutral grey, matching the arrow choice in Indicator.
	 */
	private int colorize(double data) {
		if (data > 0) {
			return activity.getResources().getColor(R.color.dark_green);
		}
		if (data < 0) {
			return 0xffff0000;
		}
		return 0xff444444;
	}
	
	/**
	 * A layout without the date view is skipped silently, so both header layouts can share this
	 * method.
	 */
	private void renderDay(View result, int color) {
		DayTodayView vDay = ((DayTodayView) result
				.findViewById(R.id.dayTodayViewTop));
		if (vDay != null) {
			vDay.render(new Date(),color);
		}
	}
	
	private void renderImage(View result, int id) {
		ImageView vLogo = ((ImageView) result
				.findViewById(R.id.icLogoTop));
		if (vLogo != null) {
			vLogo.setImageResource(id);
		}
	}

	/**
	 * Selected channels are re-read from preferences and pushed to the adapter before the reload,
	 * so the adapter's groups already match the feeds the service refreshes; useCache is passed
	 * through unchanged.
	 */
	public void refreshAll(boolean useCache) {
		this.userSelectedFeedInfos = EditChannelsActivity.filterSelected(prefs, feedService.getFeedInfos(channelGroup));
        this.adapter.refreshFeedInfos(userSelectedFeedInfos);
		
		activity.progress.setVisibility(View.VISIBLE);
		feedService.refreshChannels(activity, channelGroup, useCache,
				this, 1); 
	}
}
