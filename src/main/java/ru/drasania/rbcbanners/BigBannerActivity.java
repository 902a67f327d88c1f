/*
 * Full-screen banner screen: it reads a banner's JSON from the launching intent, takes the bitmap
 * that BigBannerLogic loaded beforehand, and shows both in a BannerView. A handler countdown from
 * five, one tick per second, reveals the skip button at three. At zero it leaves for the
 * application, unless the banner's dialog is open, in which case the dialog's dismissal leaves
 * instead. Every exit goes through openApplicaton, which starts ACTION_BANNER_CLOSED and finishes.
 * A click on the banner's action is recorded and saved across recreation, so the next onStart
 * leaves the screen.
 */
package ru.drasania.rbcbanners;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import ru.drasania.rbcbanners.objects.Banner;
import ru.drasania.rbcbanners.views.BannerView;

/**
 * Класс полноэкранного баннера
 *
 */
@SuppressLint("NewApi")
public class BigBannerActivity extends Activity {
	public static final String ACTION_BANNER_CLOSED = "rbcnews.BigBannerActivity.ACTION_BANNER_CLOSED";
	public static final String ACTION_BANNER_OPEN = "rbcnews.BigBannerActivity.ACTION_BANNER_OPEN";
	public static final String EXTRA_BANNER_JSON = "json";

	private Handler handler = new Handler();
	private int time = 5;
	private Button skip;
	private TextView timeTv;
	private BannerView bannerView;
	private BigBannerLogic bannerLogic;
	private Bitmap bannerBitmap;
	private Banner bannerObj;
	private boolean actionClicked = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Restores the action-click flag after recreation so that onStart can still close the
		// banner.
		if (savedInstanceState != null) {
			this.actionClicked = savedInstanceState.getBoolean("actionClicked", false);
		}
		
		// getActionBar exists only from API 11, so older devices keep their default title area.
		if (Build.VERSION.SDK_INT >= 11) {
			ActionBar actionBar = getActionBar();
			if (actionBar != null)
				actionBar.hide();
		}
		
		setContentView(R.layout.bigbanner_layout);

		bannerLogic = BigBannerLogic.getInstance(this);
		try {
			final String bannerStr = getIntent().getStringExtra(EXTRA_BANNER_JSON);
			bannerObj = Banner.parceJSON(new JSONObject(bannerStr));
			// peekBigBanner hands over the bitmap and clears it in the logic, so this activity
			// owns it and recycles it in onDestroy.
			bannerBitmap = bannerLogic.peekBigBanner();
			bannerObj.setBitmap(bannerBitmap);
		} catch (JSONException e) {
			e.printStackTrace();
			openApplicaton();
			return;
		}

		bannerView = (BannerView) findViewById(R.id.banner);
		skip = (Button) findViewById(R.id.skip);
		timeTv = (TextView) findViewById(R.id.time);

		// Without a preloaded bitmap there is nothing to show, so the screen leaves at once.
		if (bannerBitmap == null) {
			openApplicaton();
		} else {
			bannerView.setScaleType(ImageView.ScaleType.CENTER);
			
			bannerView.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// A dismissal leaves only after the countdown has run out; earlier dismissals
					// let the timer continue.
					if(time == 0)
						openApplicaton();
				}
			});
			bannerView.setOnCancelListener(new Runnable() {
				@Override
				public void run() {
					openApplicaton();
				}
			});
			bannerView.setOnActionClickedListener(new Runnable() {
				@Override
				public void run() {
					actionClicked = true;
					handler.removeMessages(0);
				}
			});
			bannerView.show(bannerObj);
			
			skip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openApplicaton();
				}
			});
			// Starting from time 5, the ticks give 4, 3 (skip appears), 2, 1 and then 0 about five
			// seconds in, after which no further tick is posted.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					time--;
					if (time != 0) {
						if(time == 3)
							skip.setVisibility(View.VISIBLE);
						handler.postDelayed(this, 1000);
					} else {
						// At zero with the dialog open, only the countdown text is hidden and the
						// dismiss listener performs the exit.
						if (!bannerView.dialogIsShowing())
							openApplicaton();
						else timeTv.setVisibility(View.INVISIBLE);
					}
					timeTv.setText(String.format("Осталось %d сек.", time));
				}
			}, 1000);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("actionClicked", actionClicked);
	}

	/**
	 * Открытие приложения: отправляет ACTION_BANNER_CLOSED и закрывает баннер.
	 * 
	 */
	public void openApplicaton() {
		handler.removeMessages(0);
		startActivity(new Intent(ACTION_BANNER_CLOSED));
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending tick so it cannot run after finish, then recycles the bitmap this
		// activity took over.
		handler.removeCallbacksAndMessages(null);
		if (bannerBitmap != null)
			bannerBitmap.recycle();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (actionClicked)
			openApplicaton();
	}
}
