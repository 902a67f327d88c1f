/*
 * Shows a full-screen banner whose JSON comes in the launching intent and whose bitmap is taken
 * once from BigBannerLogic, then counts down five seconds. Every way out runs through
 * openApplicaton, which stops the countdown, clears the logic's current task, may start the
 * ACTION_BANNER_CLOSED activity, and finishes. The skip button appears after two ticks. A dialog
 * raised by the banner view can keep the screen open past zero, and then its dismissal closes the
 * activity. Following the action link is remembered across state saves, so coming back to the
 * activity closes it in onStart.
 */
package ru.valvario.banners;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.at.ATTag;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.utils.ATStatisticsUtils;
import ru.valvario.banners.views.BannerView;
import ru.valvario.news.starter.R;

@SuppressLint("NewApi")
public class BigBannerActivity extends Activity {

    public static final String EXTRA_BANNER_JSON = "json";
    public static final String ACTION_BANNER_OPEN = "rbcnews.BigBannerActivity.ACTION_BANNER_OPEN";
    public static final String ACTION_BANNER_CLOSED = "rbcnews.BigBannerActivity.ACTION_BANNER_CLOSED";
    public static final String ACTION_CLICKED = "actionClicked";
    /**
     * Static tag passed to ATStatisticsUtils.init on every onCreate; it stays null unless
     * something assigns it before the activity starts.
     */
    public static ATTag attag = null;
    private Bitmap bannerBitmap;
    private Banner bannerObj;
    private BannerView bannerView;
    private Button skip;
    private TextView timeTv;
    private Handler handler = new Handler();
    /**
     * Seconds left, counted down once per second from 5 by the timer runnable; the dismiss
     * listener reads 0 as "countdown already over".
     */
    private int time = 5;
    /**
     * Set when the banner's action link is followed; saved in onSaveInstanceState and checked in
     * onStart so that returning here closes the activity.
     */
    private boolean actionClicked = false;
    private BigBannerLogic bannerLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ATStatisticsUtils.init(this, attag);

        // восстанавливаем флаг перехода по action url
        if (savedInstanceState != null) {
            actionClicked = savedInstanceState.getBoolean(ACTION_CLICKED, false);
        }

        // getActionBar only exists from Honeycomb on; the version check keeps the call, allowed by
        // the NewApi suppression, from running on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null)
                actionBar.hide();
        }

        setContentView(R.layout.bigbanner_layout);
        bannerLogic = BigBannerLogic.getInstance(this);

        // Создаём banner
        try {
            String bannerStr = getIntent().getStringExtra(EXTRA_BANNER_JSON);
            bannerObj = Banner.parceJSON(new JSONObject(bannerStr));
            // peekBigBanner hands the bitmap over and clears it in the logic, so a recreated
            // activity gets null unless a newer load has finished, and then takes the null branch
            // below.
            bannerBitmap = bannerLogic.peekBigBanner();
            bannerObj.setBitmap(bannerBitmap);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("BigBanner", "Error, can't show banner", e);
            openApplicaton();
            return;
        }

        bannerView = (BannerView) findViewById(R.id.banner);
        skip = (Button) findViewById(R.id.skip);
        timeTv = (TextView) findViewById(R.id.time);

        if (bannerBitmap == null) {
            openApplicaton(); // Загрузить не удалось. Идём дальше
            return;
        }

        bannerView.setScaleType(ImageView.ScaleType.CENTER);

        bannerView.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closes only if the countdown already reached zero; a dismissal with time left
                // lets the timer finish on its own.
                if (time == 0)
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

                // нет смысла отсчитывать время дальше, мы уже перешли на другую страничу
                // а когда возвращаемся - нужно закрить активити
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

        // Trace from 5: the tick at 1 s gives 4, at 2 s gives 3 and shows skip, then 2, 1, and at
        // 5 s gives 0, which either leaves or, if a dialog is open, hides the label and leaves
        // closing to the dismiss listener.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                time--;
                if (time != 0) {
                    if (time == 3) {
                        skip.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(this, 1000);
                } else {
                    if (!bannerView.dialogIsShowing())
                        openApplicaton();
                    else
                        timeTv.setVisibility(View.INVISIBLE);
                }
                // The label is rewritten after every tick, including the final 0.
                String str = String.format("Осталось %d сек.", time);
                timeTv.setText(str);
            }
        }, 1000);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ACTION_CLICKED, actionClicked);
    }

    /**
     * Shared exit path for skip, cancel, timeout, dismissal and return after the action link.
     */
    public void openApplicaton() {
        handler.removeMessages(0);
        bannerLogic.cleanCurrentTask();
        if (bannerLogic.isWithRedirect()) {
            Intent startActivity = new Intent(ACTION_BANNER_CLOSED);
            startActivity(startActivity);
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (isFinishing()) {
            // Leaving by back skips openApplicaton, so the banner task is freed here.
            bannerLogic.cleanCurrentTask();
        }

        // The activity owns the bitmap once it has taken it, so it recycles it here.
        if (bannerBitmap != null) {
            bannerBitmap.recycle();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (actionClicked) { // перешли на другую страничу через action url, закрываем себя
            openApplicaton();
        }
    }
}
