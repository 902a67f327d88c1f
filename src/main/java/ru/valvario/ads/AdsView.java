/*
 * Shows a fixed-size ad inside a single WebView child, loading HTML through Ads requests and
 * animating it in and out. doInflate reads layout attributes and activity meta-data to choose the
 * size, mode and slide directions, builds the WebView and, in AUTO mode, starts the first request.
 * Each onStart call tags its request with a new value of the cycle counter, and its callbacks and
 * timers compare that value with the current one and stop once a later call or a detach has
 * changed it. After a successful load the ad slides in, stays for the returned time and slides
 * out, and after the returned cache interval another request starts (when the ad was shown, only
 * in AUTO mode).
 */
package ru.valvario.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AdsView extends LinearLayout {
	private final static String TAG = AdsView.class.getSimpleName();
	private final static int WIDTH_PHONE = 320;
	private final static int HEIGHT_PHONE = 50;
	private final static int WIDTH_TABLET = 300;
	private final static int HEIGHT_TABLET = 250;
	/**
	 * Static, so every AdsView shares one WebView: each inflation replaces it, and all instances
	 * then load, animate and hide the most recent one.
	 */
	private static WebView webView = null;
	/**
	 * Ad size in dp; doInflate switches both values to the tablet pair when the activity's splash
	 * meta-data is true.
	 */
	private int WIDTH_AD = WIDTH_PHONE;
	private int HEIGHT_AD = HEIGHT_PHONE;
	/**
	 * Raw startAnimation and finishAnimation attribute text, parsed into direction codes in
	 * doInflate.
	 */
	private String startAnim, finishAnim;
	private Animation stAnim, finAnim;
	private boolean windowVisible = true;
	/**
	 * Generation counter: onStart and onDetachedFromWindow increment it under the view lock, and
	 * volatile reads from timer threads see the latest value.
	 */
	private volatile int cycle = 0;
	private final static int AUTO = 0;
	private final static int MANUAL = 1;
	/**
	 * Static, so a showType read during one view's inflation sets the mode for every view, and
	 * views inflated without attributes keep whatever value was set last.
	 */
	static private int modeAuto = AUTO;	

	public AdsView(Context context) {
		super(context);
		doInflate(context, null);
	}

	public AdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		doInflate(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming specs are ignored; the fixed dp size is converted to pixels and passed on
		// instead, so 320 dp at density 2.0 gives 640 px.
		int mWIDTH_AD = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, WIDTH_AD, getContext()
				.getResources().getDisplayMetrics());
		int mHEIGHT_AD = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, HEIGHT_AD, getContext()
				.getResources().getDisplayMetrics());
		super.onMeasure(mWIDTH_AD, mHEIGHT_AD);
	}

	// direct is the numeric code from the startAnimation attribute
	private Animation generateAnimStart(int direct, int w, int h) {
		TranslateAnimation animation = null;
		// Codes 1, 2, 4 and 8 slide the view into place from the right, left, bottom and top edge;
		// any other code, including 0 when no attribute was given, gives a motionless animation.
		switch (direct) {
		case 1:
			animation = new TranslateAnimation(w, 0, 0, 0);
			break;
		case 2:
			animation = new TranslateAnimation(-w, 0, 0, 0);
			break;
		case 4:
			animation = new TranslateAnimation(0, 0, h, 0);
			break;
		case 8:
			animation = new TranslateAnimation(0, 0, -h, 0);
			break;
		default:
			animation = new TranslateAnimation(0, 0, 0, 0);
			break;
		}
		return animation;
	}

	// direct is the numeric code from the finishAnimation attribute
	private Animation generateAnimFinish(int direct, int w, int h) {
		TranslateAnimation animation = null;
		// Mirrors the start codes: 1 and 2 move the view out to the left and right, and 4 and 8
		// move it up and down, by a full width or height.
		switch (direct) {
		case 1:
			animation = new TranslateAnimation(0, -w, 0, 0);
			break;
		case 2:
			animation = new TranslateAnimation(0, w, 0, 0);
			break;
		case 4:
			animation = new TranslateAnimation(0, 0, 0, -h);
			break;
		case 8:
			animation = new TranslateAnimation(0, 0, 0, h);
			break;
		default:
			animation = new TranslateAnimation(0, 0, 0, 0);
			break;
		}
		return animation;
	}

	private void doInflate(Context context, AttributeSet attrs) {
		Log.w(TAG, "doInflate ");
		// Attributes are looked up in the app's own resource namespace.
		if (attrs != null) {
			String xmlns = "http://schemas.android.com/apk/res/"
					+ context.getPackageName();
			String mode = attrs.getAttributeValue(xmlns, "showType");
			startAnim = attrs.getAttributeValue(xmlns, "startAnimation");
			finishAnim = attrs.getAttributeValue(xmlns, "finishAnimation");
			// A showType of 0 is AUTO and 1 is MANUAL; non-numeric text falls back to AUTO, and
			// any other number is stored as is and acts as not AUTO.
			if (mode != null)
				try {
					modeAuto = Integer.parseInt(mode);
				} catch (Exception e) {modeAuto = AUTO;}
		}
		try {
            // If the context is not a declared activity, this lookup throws NameNotFoundException
            // and the phone size from the field initializers stays.
            String name = context.getClass().getName();
			ActivityInfo ai = context.getPackageManager().getActivityInfo(
					new ComponentName(context.getPackageName(), name),
					PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			// With no meta-data block, metaData is null; the resulting NullPointerException is
			// caught below and the size stays as initialized.
			if (aBundle.getBoolean("splash", false)) {
				WIDTH_AD = WIDTH_TABLET;
				HEIGHT_AD = HEIGHT_TABLET;
			} else {
				WIDTH_AD = WIDTH_PHONE;
				HEIGHT_AD = HEIGHT_PHONE;
			}

		} catch (PackageManager.NameNotFoundException e) {
			Logger.logError(TAG, e);
		} catch (NullPointerException e) {
			Logger.logError(TAG, "Failed to load meta-data, NullPointer: "
					+ e.getMessage());
		}

		LinearLayout.LayoutParams params ;
		int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		this.setGravity(mGravity);
		
		// NO_GRAVITY is 0, which both animation builders treat as no movement.
		int startIntAnim = Gravity.NO_GRAVITY;
		int finishIntAnim = Gravity.NO_GRAVITY;
		
		// These pixel sizes are used for the WebView's layout params and the slide distances.
		int mWIDTH_AD = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, WIDTH_AD, getContext()
				.getResources().getDisplayMetrics());
		int mHEIGHT_AD = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, HEIGHT_AD, getContext()
				.getResources().getDisplayMetrics());
		super.onMeasure(mWIDTH_AD, mHEIGHT_AD);
		webView = new WebView(context);
		params = new LinearLayout.LayoutParams(mWIDTH_AD, mHEIGHT_AD);
		params.gravity = mGravity;
		webView.setBackgroundColor(Color.RED);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setBackgroundDrawable(null);
		webView.setBackgroundResource(0);		
		// Software layering is requested only above API 10, since setLayerType exists only from
		// API 11.
		if(Build.VERSION.SDK_INT>10)
		    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// A blank, transparent page shows until the first ad arrives.
		webView.loadDataWithBaseURL(null,"<html><body bgcolor=\"transparent\" style=\"background-color:transparent;\"></body></html>","text/html", "utf-8",null);	
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		setLayoutParams(params);	
		// Any children from XML are removed, so the WebView is the only child.
		removeAllViews();
		addView(webView, 0, params);
		// Both attributes must be present; if the first parses but the second does not, only the
		// finish direction stays 0.
		if (startAnim != null && finishAnim != null)
			try {
				startIntAnim = Integer.parseInt(startAnim);
				finishIntAnim = Integer.parseInt(finishAnim);
			} catch (Exception e) {
			}
		stAnim = generateAnimStart(startIntAnim, mWIDTH_AD, mHEIGHT_AD);
		finAnim = generateAnimFinish(finishIntAnim, mWIDTH_AD, mHEIGHT_AD);
		// The size is passed in dp, not as the pixel values computed above.
		if(modeAuto == AUTO)
		    onStart(getContext(),WIDTH_AD,HEIGHT_AD);
	}

	/**
	 * Each time the window becomes visible in AUTO mode a fresh request starts and supersedes any
	 * running refresh cycle.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		this.windowVisible = visibility == View.VISIBLE;	
		if(windowVisible && modeAuto == AUTO) 
		    onStart(getContext(),WIDTH_AD,HEIGHT_AD);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Unlike the visibility handler, this runs in either mode and supersedes the current
		// cycle.
		onStart(getContext(),WIDTH_AD,HEIGHT_AD);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Invalidates every pending callback and timer from earlier onStart calls without starting
		// a new request.
		synchronized (this) { cycle++; }
	}

	public void show() {
	    // Manual trigger; in AUTO mode it also restarts the cycle.
	    onStart(getContext(),WIDTH_AD,HEIGHT_AD);
	}

	/**
	 * Every call creates a new Ads request and, on completion, new Timers; a newer call supersedes
	 * the refresh cycle of earlier ones, and detaching ends it.
	 */
	private void onStart(final Context context, int adSizeWIDTH_AD, int adSizeHEIGHT_AD) {
		final int myCycle;
		synchronized (this) { myCycle = ++cycle; }

		final Ads ads = new Ads(context, this, adSizeWIDTH_AD, adSizeHEIGHT_AD, getId());
		ads.setLoadListener(new IAdsCallback() {
			// One Timer per request, used only to delay the slide-out; the error, stale and
			// no-show paths cancel it so its thread ends.
			final Timer timer = new Timer();
			@Override
			public void onFinishLoading(final boolean needShow, String data,
					final long time,final long cache,
					ArrayList<ActionItem> actionItems) {
				// A later onStart or a detach has changed cycle, so this result is dropped.
				if (myCycle != cycle) { timer.cancel(); return; }
				                if (needShow) {
                                        setData(data);
                                        // When the slide-out ends, the view and WebView are hidden
                                        // and Ads is told the ad is no longer shown.
                                        finAnim.setDuration(500);
                                        finAnim.setAnimationListener(new AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(
                                                                    Animation animation) {
                                                    }
                                                    @Override
                                                    public void onAnimationRepeat(
                                                                    Animation animation) {
                                                    }
                                                    @Override
                                                    public void onAnimationEnd(
                                                                    Animation animation) {
                                                                    ads.setShownFlag(false);
                                                                    AdsView.this.setVisibility(View.GONE);
                                                                    AdsView.webView.setVisibility(View.GONE);
                                                    }
                                            });
                                        stAnim.setDuration(500);
                                        // The display time starts when the slide-in ends, not when
                                        // loading ended.
                                        stAnim.setAnimationListener(new AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(
                                                                    Animation animation) {
                                                    }
                                                    @Override
                                                    public void onAnimationRepeat(
                                                                    Animation animation) {
                                                    }
                                                    @Override
                                                    public void onAnimationEnd(
                                                                    Animation animation) {
                                                                    TimerTask tt = new TimerTask(){
                                                                                    @Override
                                                                                    public void run() {
                                                                                            // The one-shot timer is cancelled from its own task
                                                                                            // so that its thread exits.
                                                                                            timer.cancel();
                                                                                            // Timer tasks run on the timer's thread, so the
                                                                                            // animation is posted to the UI thread.
                                                                                            AdsView.this.post(new Runnable() {
                                                                                                            @Override
                                                                                                            public void run() {
                                                                                                                    AdsView.webView.startAnimation(finAnim);
                                                                                                            }
                                                                                                    });
                                                                                    }};
                                                                    // Example: with a time of 10000 and 500 ms slides,
                                                                    // the ad is fully visible for about 10 s and gone
                                                                    // about 11 s after it starts sliding in.
                                                                    timer.schedule(tt, time);
                                                    }
                                            });
                                        // Both are made visible first, because a previous
                                        // slide-out leaves them GONE.
                                        AdsView.this.setVisibility(View.VISIBLE);
                                        AdsView.webView.setVisibility(View.VISIBLE);
                                        AdsView.webView.startAnimation(stAnim);
                                        // The next request is timed by cache from load completion,
                                        // independent of the display timers; with cache 30000 and
                                        // time 10000 it starts about 19 s after the ad has slid
                                        // out, and a cache shorter than the display time starts it
                                        // while the ad is still up.
                                        final Timer tCache = new Timer();
                                        final TimerTask tt = new TimerTask(){
                                                    @Override
                                                    public void run() {
                                                    	Log.w(TAG,"onStart 1 this.Vis = " + (AdsView.this.getVisibility() == View.VISIBLE) + " && webView.Vis = " + (AdsView.webView.getVisibility() == View.VISIBLE));
                                                            tCache.cancel();
                                                            // Refreshes only in AUTO mode, and only if no newer
                                                            // cycle has begun.
                                                            if(modeAuto == AUTO && myCycle == cycle) onStart(context,WIDTH_AD,HEIGHT_AD);
                                                    }
                                            };
                                        Log.w(TAG, "Timer tCache = " + cache);
                                        tCache.schedule(tt,cache);
                                        
                                } else {
                                	// With no ad to show, the view is hidden and, in any mode,
                                	// polled again after cache ms while this cycle is still
                                	// current.
                                	AdsView.this.setVisibility(View.GONE);
                                	AdsView.webView.setVisibility(View.GONE);
                                        timer.cancel();
                                        final Timer tCache = new Timer();
                                        final TimerTask tt = new TimerTask(){
                                                    @Override
                                                    public void run() {
                                                        Log.w(TAG,"onStart 2 this.Vis = " + (AdsView.this.getVisibility() == View.VISIBLE) + " && webView.Vis = " + (AdsView.webView.getVisibility() == View.VISIBLE));
                                                        tCache.cancel();
                                                        if (myCycle == cycle) onStart(context,WIDTH_AD,HEIGHT_AD);
                                                    }
                                            };
                                        Log.w(TAG, "Timer tCache = " + cache);
                                        tCache.schedule(tt,cache);
                                }
			}

			@Override
			public void onError() {
				// On failure no further request is scheduled, so the cycle ends until a new
				// onStart.
				timer.cancel();
			}
		});
		ads.execute();
	}

	/**
	 * Replaces the shared WebView's page with the ad HTML, using no base URL and UTF-8.
	 */
	void setData(String data) {
		Logger.logInfo(TAG, "setData = " + data);

		webView.refreshDrawableState();
		webView.removeAllViews();
		webView.removeAllViewsInLayout();
		webView.loadDataWithBaseURL(null, data, "text/html", "utf-8",null);
		webView.invalidate();

	}

	@Override
	public void setOnClickListener(final OnClickListener l) {
		super.setOnClickListener(l);
		// The listener gets ACTION_UP on the shared WebView, with that WebView as the view
		// argument; returning false lets the WebView handle the touch as well.
		webView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP)
					l.onClick(v);
				return false;
			}
		});
	}

}
