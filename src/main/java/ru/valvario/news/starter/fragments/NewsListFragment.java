/*
 * Shows a category's news as a pull-to-refresh list, with the first item as a large header row in
 * STYLE_WITH_HEADER or as a plain row in STYLE_NORMAL. onCreateView builds the adapters and
 * listeners, then calls requestData. Results come back through onUpmostStop and onPaginationStop
 * into setData, which fills the header and the NewsAdapter. The list's anchors and offset move
 * while a refresh runs and are restored when it ends, and isRefreshed records which state applies.
 * Banners in visible rows are reported on scroll and when the fragment becomes visible.
 * Configuration flags survive recreation through matching keys in onSaveInstanceState and
 * onCreate.
 */
package ru.valvario.news.starter.fragments;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.Date;
import java.util.List;

import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import com.redmadrobot.android.framework.components.ExtendedListView;
import com.redmadrobot.android.framework.view.AFListView;
import com.redmadrobot.android.framework.view.PullToRefresh;
import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.adapters.NewsAdapter;
import ru.valvario.news.starter.network.AbstractLoader;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.BannerObjectLoader;
import ru.valvario.news.starter.utils.TimeFormatUtils;
import ru.valvario.news.starter.views.DoubleAdapter;

public class NewsListFragment extends BaseNewsFragment<NewsItem> implements OnVisibilityToUserChanged {

	public static final int STYLE_NORMAL = 1;

	public static final int STYLE_WITH_HEADER = 2;

	/**
	 * Layout mode: the header style moves data item 0 out of the NewsAdapter into the single-row
	 * headerAdapter.
	 */
	public int style = STYLE_WITH_HEADER;

	public boolean showClock = false;

    public boolean canRefresh = true;

	private NewsAdapter adapter;

    public boolean canPagination = true;

	public boolean withoutBanners = false;

	/**
	 * Index into data of the news to select and scroll to; -1 means none. It is not saved in the
	 * instance state.
	 */
	public int selectedId = -1;

	/**
	 * Counts pages loaded while looking for selectedId, capping the search at 10 extra pages;
	 * reset on each attach.
	 */
	int pagingCounter = 0;

	boolean selectionSynchronized = false;

	private NewsItem headerNews;

	private View placeHolder;

    private AFListView afList;

    private BaseAdapter headerAdapter;

	private boolean isVisible = false;

	private boolean withVisibilityCheck = false;

	private boolean noMoreNews;

	private ImageView headerImage;

	private TextView headerText;

    /**
     * False from the start of a pull-to-refresh until onUpmostStop, while the list shows one extra
     * leading row, so anchor and position maths add or subtract one.
     */
    private boolean isRefreshed = true;

    /**
     * Scroll offset used by the clock panel in the normal state; refresh swaps it for 185 until
     * onUpmostStop restores it.
     */
    private int listHeaderOffset = 100;

	private static final String tag = "NewsFragment";

	private OnCacheDataLoadedListener onCacheDataLoadedListener;

	/**
	 * Implemented by the host activity to receive items read from cache; onAttach picks it up and
	 * onDetach drops it.
	 */
	public interface OnCacheDataLoadedListener{
		void onDataLoaded(List<NewsItem> data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof OnCacheDataLoadedListener){
			onCacheDataLoadedListener = (OnCacheDataLoadedListener)activity;
		}
		// A new attachment starts a fresh search for selectedId, with its page budget reset.
		pagingCounter = 0;
		selectionSynchronized = false;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		onCacheDataLoadedListener = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Redraws the rows on start, since the adapter survives while the fragment is stopped.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onVisible() {
		isVisible = true;
		checkBanners();
	}

	@Override
	public void onHide() {
		isVisible = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These keys must match the ones written in onSaveInstanceState; selectedId is not among
		// them.
		if (savedInstanceState != null) {
			style = savedInstanceState.getInt("style");
			showClock = savedInstanceState.getBoolean("showClock");
			canPagination = savedInstanceState.getBoolean("canPagination");
			withoutBanners = savedInstanceState.getBoolean("withoutBanners");
			withVisibilityCheck = savedInstanceState.getBoolean("withVisibilityCheck");
            canRefresh = savedInstanceState.getBoolean("canRefresh");
            noMoreNews = savedInstanceState.getBoolean("noMoreNews");
		}
	}

	protected int getNewsItemLayout(){
		return R.layout.news_item_layout;
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("LOG_LIFECYCLE", "NewsListFragment");
		View view = super.onCreateView(inflater, container, savedInstanceState);
		final View headerNews = inflater.inflate(R.layout.news_header_layout, (ViewGroup) list.getControl(), false);
		setupHeaderImageBackground(headerNews);
		headerText = (TextView) headerNews.findViewById(R.id.headerText);
		headerImage = (ImageView) headerNews.findViewById(R.id.headerImage);
		
		placeHolder = view.findViewById(R.id.placeHolder);
		// Restores the empty-state view; if no visibility was saved it stays INVISIBLE.
		if(placeHolder != null && savedInstanceState != null){
			placeHolder.setVisibility(savedInstanceState.getInt("placeHolderVisibility", View.INVISIBLE));
		}
		// If the loader is still downloading when the view is rebuilt, hide the placeholder as a
		// started download would.
		if (loader != null && loader.isLoading()) {
			onUpmostStart();
		}

        // One-row adapter whose only row is the inflated header view; each getView rebinds the
        // current headerNews title and loads its big image, or clears the image when images are
        // switched off.
        headerAdapter = new BaseAdapter() {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				NewsItem news = NewsListFragment.this.headerNews;
				if (news != null){
					headerText.setText(news.getTitle());
					if(getImageSwitch()){
						downloader.bind(headerImage, news.getBigImage(), null);
					} else{
						headerImage.setImageBitmap(null);
					}
				}

				return headerNews;
			}
			
			@Override
			public long getItemId(int position) {
				return 0;
			}
			
			@Override
			public Object getItem(int position) {
				return null;
			}
			
			@Override
			public int getCount() {
				return 1;
			}
		};
		adapter = new NewsAdapter(getActivity(), selectedId);
		adapter.setHighlightNews(areNewsHighlighted());
		adapter.setItemLayout(getNewsItemLayout());
		adapter.setWithoutBanners(withoutBanners);
		// Keeps the list's last anchor in step with the row count. Example: 20 adapter rows give
		// anchor 20 in header style and 19 in STYLE_NORMAL; during a refresh (isRefreshed false)
		// each value grows by one.
		adapter.registerDataSetObserver(new DataSetObserver() {

			@Override
			public void onChanged() {
				super.onChanged();
				if (afList != null && adapter != null) {
					if (isRefreshed) {
						afList.setLastAnchor(adapter.getCount()
								- (style == STYLE_NORMAL ? 1 : 0));
					} else {
						afList.setLastAnchor(adapter.getCount() + 1
								- (style == STYLE_NORMAL ? 1 : 0));
					}
				}
			}
		});

        list.setCanPullToRefresh(canRefresh);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View childView,
									int pos, long id) {

				NewsItem newsItem = null;
				Object obj = null;

				// In header style list position 0 is the header and the others sit one behind in
				// the adapter, so position 5 reads adapter item 4.
				if (style == NewsListFragment.STYLE_WITH_HEADER) {
                    if (pos == 0) {
                        newsItem = NewsListFragment.this.headerNews;
                    }else{
                        obj = adapter.getItem(pos - 1);
                    }
				} else {
					obj = adapter.getItem(pos);
				}

				if (obj != null && obj instanceof NewsItem){
					newsItem = (NewsItem)obj;
				}

				if (newsItem != null) {
					// The item's tag holds an Integer position, 0 if missing; header style adds
					// one to match the first item that setDataInAdapters keeps out of the adapter,
					// before the whole data list is handed to the controller.
					int newsPos = newsItem.tag == null ? 0 : (Integer) newsItem.tag;
					if (newsItem.tag != null && style == STYLE_WITH_HEADER) newsPos += 1;
					((INewsController) getActivity()).showNews(data, newsPos);
					adapter.getHolderStateReaded().markReaded(newsItem.getLink());
				}
			}
		});

		// Only a PullToRefresh list exposes the inner AFListView; without it afList stays null and
		// the clock, anchors and banner checks are skipped.
		if(list instanceof PullToRefresh) {
			afList = ((PullToRefresh)list).getListView();
			if(noMoreNews){
				afList.setLoadingFooter(R.layout.item_no_news);
			}

            ((PullToRefresh) list)
                    .setOnRefreshListener(new PullToRefresh.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            refresh();
                        }
                    });

			((PullToRefresh) list).setOnScrollListener(new PauseOnScrollListener(downloader.loader, true, true,
							new AbsListView.OnScrollListener() {
								@Override
								public void onScrollStateChanged(AbsListView view, int scrollState) {
								}

								@Override
								public void onScroll(AbsListView view, int firstVisibleItem,
													 int visibleItemCount, int totalItemCount) {
									checkBanners();
								}
							})
			);
		}

		// Clock panel: as the list scrolls it shows the time and date of the item at the current
		// position.
		if(showClock && afList != null){
			afList.setChildAnchor(1 - ( style == STYLE_NORMAL? 1 : 0));
            afList.setOffset(listHeaderOffset);
            afList.setInAnimation(R.anim.in);
            afList.setOutAnimation(R.anim.out);
			afList.setScrollBarPanel(R.layout.scrollbarpanel);
			afList.setOnPositionChangedListener(new ExtendedListView.OnPositionChangedListener() {
				@Override
				public void onPositionChanged(ExtendedListView listView, int position, View scrollBarPanel) {
					// The position is shifted back once for the header row and once more while a
					// refresh row is shown; any failure, such as a position outside the adapter,
					// is swallowed and the panel keeps its old text.
					try{
						if(style == STYLE_WITH_HEADER){
							position--;
						}
                        if(!isRefreshed){
                            position--;
                        }

						TextView timeTv = (TextView)scrollBarPanel.findViewById(R.id.time);
						TextView dateTv = (TextView)scrollBarPanel.findViewById(R.id.date);

						Object dataObj = adapter.getItem(position);
						Date date = null;

						if(dataObj != null && dataObj instanceof NewsItem) {
							date = ((NewsItem) dataObj).getTime();
						}

						if(date != null){
							timeTv.setText(TimeFormatUtils.getTimeFormat(date));
							dateTv.setText(TimeFormatUtils.getDateFormat(date));
						}
					}catch(Exception e){}
				}
			});
		}

		// A paginating loader starts the list in its loading state.
		if(afList != null && loader != null && loader.isPagination()) {
            list.setLoadingState(true);
        }

		// The data request comes after the adapters exist, since setData writes into them.
		requestData();
        if(afList != null && selectedId != -1) {
            changeSelectedId(selectedId);
        }

		return view;
	}

    /**
     * Starts a full reload and moves offset and anchors one row down for the refresh row;
     * onUpmostStop undoes this when the download ends. Exceptions are only logged.
     */
    private void refresh() {
        Log.d("LOG_NEWS_LOADER", "refresh start");
        try {
            if (list instanceof PullToRefresh) {
                loader.startUpmostDownload(null);

                afList.setOffset(185);
                afList.setChildAnchor(2 - ( style == STYLE_NORMAL? 1 : 0));
                afList.setLastAnchor(adapter.getCount() + 1
                        - (style == STYLE_NORMAL ? 1 : 0));
                isRefreshed = false;
            }
            Log.d("LOG_NEWS_LOADER", "refresh isn't PullToRefresh?");
        } catch (Exception e) {
            Log.e("LOG_NEWS_LOADER", "refresh fail");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupHeaderImageBackground(View headerNews) {
		int color = 0;
		// Category id 90 takes the daily header color; every other category takes the news header
		// color.
		if (newsCategory.id == 90){
			color = getResources().getColor(R.color.background_header_daily);
		} else {
			color = getResources().getColor(R.color.background_header_news);
		}
		headerNews.findViewById(R.id.headerImage).setBackgroundColor(color);
	}

	/**
	 * Skips when there is no list, or when visibility checking is on and the fragment is hidden.
	 * Otherwise each BannerView child currently laid out that holds a banner is passed to the
	 * adapter's banner loader.
	 */
	protected void checkBanners() {
		if (afList == null || (!isVisible && withVisibilityCheck)) {
			return;
		}

		for (int i = 0; i < afList.getChildCount(); i++) {
			View child = afList.getChildAt(i);

			if (child instanceof BannerView) {
				BannerView bannerView = (BannerView) child;
				Banner banner = bannerView.getBanner();
				if (banner != null) {
					if (adapter != null) {
						BannerObjectLoader bannerLoader = adapter.getBannerLoader();
						if (bannerLoader != null) {
							bannerLoader.callBanner(banner);
						}
					}
				}
			}
		}
	}

	protected boolean areNewsHighlighted() {
		return true;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("style", style);
		outState.putBoolean("showClock", showClock);
		outState.putBoolean("canPagination", canPagination);
		outState.putBoolean("withoutBanners", withoutBanners);
		outState.putBoolean("withVisibilityCheck", withVisibilityCheck);
        outState.putBoolean("canRefresh", canRefresh);
		if (placeHolder != null) {
			outState.putInt("placeHolderVisibility", placeHolder.getVisibility());
		}
		outState.putBoolean("noMoreNews", noMoreNews);
	}

	@Override
	public void pagination() {
		Log.d("LOG_NEWS_LOADER", "pagination");
		// With no more news, the loading footer is still shown so the list gives visible feedback.
		if (noMoreNews){
			onPaginationStart();
		}
		if (canPagination) {
			Log.e("test", "scrolled down");
			if (loader != null) {
				loader.startPagination(null);
			}
		}
	}

	public List<NewsItem> getData() {
		return data;
	}
	
	public void setWithVisibilityCheck(boolean withCheck) {
		withVisibilityCheck = withCheck;
	}

	public void setWithoutBanners(boolean withoutBanners) {
		this.withoutBanners = withoutBanners;
	}

	public void setCanPullToRefresh(boolean enabled) {
        canRefresh = enabled;
    }

	public void setCanPagination(boolean enabled) {
		this.canPagination  = enabled;
	}
	
	public void setNoMoreNewsFlag(boolean flag) {
		noMoreNews = flag;
	}
	
	@Override
	public void clear() {
		super.clear();
		// Pushes the fragment's data list back into the adapter after the base class clears it, so
		// rows and data stay in step.
		if (adapter != null) {
			adapter.setData(data);
		}
		if (loader != null) {
			loader.clear();
		}
	}
	
    @Override
	public void setData(List<NewsItem> data) {
        // Does nothing before the progress view exists, and null or empty lists are ignored, so
        // earlier items stay shown.
        if (progress != null){
            Log.d(tag, "setData, size is " + (data == null ? 0 : data.size()) + ", selectedId is " + selectedId);
            if (data != null && data.size() != 0){
                this.data = data;

                setDataInAdapters(data);
                // Searching for the selected item runs only until it has been found once.
                if (selectedId == -1 || selectionSynchronized) {
                    return;
                }

                int count = 0;

                // The loop finds selectedId only when it is below data.size(). Example: selectedId
                // 45 with 20 items per page is missed at 20 and 40 items and found at 60, after
                // two extra pages.
                for (NewsItem i : data) {
                    if (count == selectedId) {
                        ((PullToRefresh)list).getListView().setSelection(count);
                        Log.d(tag, "scrolling to item " + count + " in list");
                        selectionSynchronized = true;
                        break;
                    }
                    count++;
                }
                // Each miss requests another page, at most 10 per attachment, and the next setData
                // repeats the search.
                if (!selectionSynchronized && pagingCounter < 10) {
                    Log.d(tag, "loading page " + pagingCounter + " while looking for selected news");
                    pagination();
                    pagingCounter++;
                }
            }
        }
	}

	protected void setDataInAdapters(List<NewsItem> data) {
		progress.setVisibility(View.INVISIBLE);
		// The adapter is set on the list only once; later calls just replace its contents. In
		// header style item 0 becomes headerNews and the rest feed the NewsAdapter.
		if (style == STYLE_WITH_HEADER && data.size() > 0){
            if(list.getTrueAdapter() == null){
                list.setAdapter(new DoubleAdapter(headerAdapter, adapter));
            }
			headerNews = data.get(0);
			adapter.setData(data.subList(1, data.size()));
		} else {
            if(list.getTrueAdapter() == null){
                list.setAdapter(adapter);
            }
			adapter.setData(data);
		}
	}

	@Override
	protected void cacheDataLoaded(List<NewsItem> data) {
		if (onCacheDataLoadedListener != null){
			onCacheDataLoadedListener.onDataLoaded(data);
		}
	}

	@Override
	public void onUpmostStart() {
		Log.d("LOG_NEWS_LOADER", "onUpmostStart");
		super.onUpmostStart();
		if (placeHolder != null) {
			placeHolder.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onUpmostStop(List<NewsItem> data, AbstractLoader<NewsItem> loader) {
		Log.d("LOG_NEWS_LOADER", "onUpmostStop");
		super.onUpmostStop(data, loader);
        // The refresh has ended, so the anchor and offset changed in refresh are restored.
        isRefreshed = true;
		if(list instanceof PullToRefresh){
			((PullToRefresh)list).onRefreshComplete();
            if(afList != null) {
                afList.setChildAnchor(1 - (style == STYLE_NORMAL ? 1 : 0));
                afList.setOffset(listHeaderOffset);
                adapter.notifyDataSetChanged();
            }
		}

		if (data != null) {
			setData(data);
			// The placeholder appears only when the download returns an empty list; a null result
			// leaves it as it is.
			if (data.size() == 0) {
				if(placeHolder != null) {
					placeHolder.setVisibility(View.VISIBLE);
				}
			} else {
				if(placeHolder != null) {
					placeHolder.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	@Override
	public void onPaginationStart() {
		Log.d("LOG_NEWS_LOADER", "onPaginationStart");
        if (list != null) {
            list.setLoadingState(true);
        }
	}

	@Override
	public void onPaginationStop(List<NewsItem> data, AbstractLoader<NewsItem> loader, int newsCount) {
        if (list != null) {
            list.setLoadingState(false);
        }
		// The pagination result is passed to setData, which may request yet another page while
		// looking for selectedId.
		setData(data);
	}

    public void changeSelectedId(int id){
        this.selectedId = id;
        if(adapter != null) {
            adapter.setSelectedPos(id);
        }
        if (afList != null && data != null) {
            // Expects id to index data; the adapter position is found by the item's link and the
            // list scrolls there.
            int pos = adapter.findNewsPos(data.get(id).getLink());
            afList.setSelection(pos);
        }
    }

}
