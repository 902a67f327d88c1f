/*
 * Shows a category's news in a DirectionalViewPager, with paging, loading and retry rows handled
 * by NewsLandPagerAdapter. onCreateView builds the adapter and calls requestData; loader callbacks
 * pass results to setData, and reaching the last page asks the loader for more. Load failures
 * switch the adapter into a retry state rather than showing a separate view, and its retry click
 * restarts paging or a full download. The pager does not save its own state, so orientation and
 * the current page go through onSaveInstanceState and onCreate, and the first setData afterwards
 * restores the page once. Banners on the current page are reported when it is selected, when a
 * banner is shown and when the fragment becomes visible.
 */
package ru.valvario.news.starter.fragments;

import android.os.Bundle;
import android.support.v4.view.DirectionalViewPager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.valvario.banners.StripBannerLogic;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.MainActivity;
import ru.valvario.news.starter.adapters.NewsLandPagerAdapter;
import ru.valvario.news.starter.network.AbstractLoader;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.LogHelper;

public class NewsTabletFragment extends BaseNewsFragment<NewsItem> implements OnVisibilityToUserChanged {

	private NewsLandPagerAdapter adapter;

	private DirectionalViewPager pager;

	private int orientation = 1;
	
	/**
	 * Page to restore after recreation; -1 means nothing is pending.
	 */
	private int pagerPosition = -1;

    private boolean canPagination = true;

	private boolean isVisible = false;

	private boolean withVisibilityCheck = false;

	private LogHelper logHelper = new LogHelper("NewsTabletFragment");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("LOG_LIFECYCLE", "NewsTabletFragment");
    	logHelper.logi("onCreateView");
        View v = inflater.inflate(R.layout.tablet_fragment_layout, container, false);
		// The count passed to the adapter is 4 only when the tabletMode resource is true and the
		// layout has no portrait view; otherwise it is 3.
		int count = getResources().getBoolean(R.bool.tabletMode) ? 4 : 3;
		pager = (DirectionalViewPager) v.findViewById(R.id.landPager);
		if (v.findViewById(R.id.portrait) != null) {
        	logHelper.logi("It's portrait");
        	count = 3;
        } else {
        	logHelper.logi("It's landscape");
        }
		pager.setOrientation(orientation);
		pager.setOnPageChangeListener(landPageChanged);
		// The pager's own state is not saved; the current page is kept in pagerPosition instead.
		pager.setSaveEnabled(false);
		adapter = new NewsLandPagerAdapter(getActivity(), (INewsController)getActivity(), count, newsCategory.id, onBannerListener);
        adapter.setCanPagination(canPagination);
        adapter.setOnRetryLoadClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidePlaceholder();
                // Retry continues paging when the loader already holds items, and starts a full
                // download when its data is null or empty.
                if(loader.getData() != null && (loader.getData() == null || loader.getData().size() != 0)){
                    loader.startPagination(null);
                }else{
                    loader.startUpmostDownload(null);
                }
            }
        });
		if (data != null) {
			adapter.setData(data);
		}
		pager.setAdapter(adapter);
        requestData();
        return v;
    }

	public void setWithVisibilityCheck(boolean withCheck) {
		withVisibilityCheck = withCheck;
	}

    public void setCanPagination(boolean canPagination) {
        this.canPagination = canPagination;
    }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("canPagination", canPagination);
		outState.putInt("viewPagerOrientation", orientation );
		if (pager != null) {
			outState.putInt("pagerPosition", pager.getCurrentItem());
		}
		outState.putBoolean("withVisibilityCheck", withVisibilityCheck );
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	if (savedInstanceState != null) {
			canPagination = savedInstanceState.getBoolean("canPagination");
			orientation = savedInstanceState.getInt("viewPagerOrientation");
			// A missing page key gives 0, so the pager opens at the first page.
			pagerPosition = savedInstanceState.getInt("pagerPosition", 0);
			withVisibilityCheck = savedInstanceState.getBoolean("withVisibilityCheck");
		}
    }
	@Override
	public void setData(List<NewsItem> data) {
		if (data != null){
			this.data = data;
			if (adapter != null) {
				adapter.setData(data);
			}
			// A page saved before recreation is applied on the first setData, once pages exist,
			// and then cleared.
			if (pagerPosition != -1 ) {
				pager.setCurrentItem(pagerPosition );
				pagerPosition = -1;
			}
		}
	}

	public void setOrientation(int orient) {
		orientation = orient;
		if (pager != null ) {
			pager.setOrientation(orient);
		}
	}

	@Override
	public void onUpmostStop(List<NewsItem> data, AbstractLoader<NewsItem> loader) {
		if (getActivity() == null) {
			return;
		}

        // The retry state changes only when no re-caching is running and the loader is idle. It
        // turns on when no data came back and none is held, and turns off otherwise.
        if(!this.recaching && !this.loader.isLoading()) {
            if (data == null && (this.data == null || this.data.size() == 0)){
                showPlaceholder();
            }else{
                hidePlaceholder();
            }
        }

		setData(data);
	}

	@Override
	public void onPaginationStart() {
	}

	@Override
	public void onPaginationStop(List<NewsItem> data, AbstractLoader<NewsItem> loader, int newsCount) {
		if (getActivity() == null) {
			return;
		}
        if(!this.recaching && !this.loader.isLoading()) {
            // A newsCount of -1 turns the retry state on.
            if (newsCount == -1){
                showPlaceholder();
            }else{
                hidePlaceholder();
            }
        }
		// Keeps the reader on the current page while the pager gets the larger list.
		int lastInd = pager.getCurrentItem();
		setData(data);
		pager.setCurrentItem(lastInd);
	}

	private BannerView.OnBannerListener onBannerListener = new BannerView.OnBannerListener() {

		@Override
		public void onShow() {
			checkBanners();
		}

		@Override
		public void onHide() {
		}
	};

	protected void checkBanners() {
		// Skips when the pager is missing, or when visibility checking is on and the fragment is
		// hidden. Otherwise the banner on the current page goes to the banner logic that
		// MainActivity holds for this category.
		if( ( !isVisible && withVisibilityCheck ) || pager == null){
			return;

		} else{
			View page = getCurrentView(pager);
			if (page != null){
				BannerView bannerView = (BannerView) page.findViewById(R.id.banner);
				if(bannerView != null){
					Banner banner = bannerView.getBanner();
					if(banner != null){
						if ( getActivity() instanceof MainActivity) {
							MainActivity mainActivity = (MainActivity) getActivity();
							StripBannerLogic bannerLogic = mainActivity.getBannerLogic(newsCategory.id);
							if(bannerLogic != null) {
								bannerLogic.callBanner(banner);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Pager children carry a ViewHolder tag with their page position; the one matching the current
	 * item is returned, or null if that page has no view yet.
	 */
	public View getCurrentView(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View childAt = pager.getChildAt(i);
			Object tag = childAt.getTag();
			if (tag != null && tag instanceof NewsLandPagerAdapter.ViewHolder) {
				NewsLandPagerAdapter.ViewHolder holder = (NewsLandPagerAdapter.ViewHolder) tag;
				if (holder.position == pager.getCurrentItem())
					return childAt;
			}
		}
		
		return null;
	}

	private ViewPager.OnPageChangeListener landPageChanged = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int pos) {
            // Selecting the last page starts pagination; position 0 is excluded, so a single page
            // never triggers it.
            if(pos == adapter.getCount()-1) {
                if (pos > 0 && canPagination) {
                    loader.startPagination(null);
                }
			}
			checkBanners();
		}

		@Override
		public void onPageScrolled(int i, float v, int i2) {
		}

		@Override
		public void onPageScrollStateChanged(int i) {
		}
	};

	@Override
	public void onVisible() {
		isVisible = true;
		checkBanners();
	}

	@Override
	public void pagination() {
	}

	@Override
	public void onHide() {
		isVisible = false;
	}

    @Override
    protected void showPlaceholder() {
        if(adapter != null){
            adapter.setRetryState(true);
        }
    }

    @Override
    protected void hidePlaceholder() {
        if(adapter != null){
            adapter.setRetryState(false);
        }
    }
}
