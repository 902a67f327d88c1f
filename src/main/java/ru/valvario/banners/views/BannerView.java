/*
 * A clickable banner image and the actions it can start. show or setBannerObj stores a Banner,
 * keeps its switched-on actions that this device can handle in enabledActions, and puts its bitmap
 * in the ImageView. A tap first goes to an optional per-view click listener. If the banner has
 * only one action and it is of type web, the tap runs it directly. Otherwise a dialog lists the
 * enabled actions. processAction logs statistics, posts the action's event URL on a background
 * thread and starts an intent or a callback for the action type. The advert listeners are static
 * and shared by every instance.
 */
package ru.valvario.banners.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Action;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.utils.ATStatisticsUtils;
import ru.valvario.banners.utils.Tags;
import ru.valvario.news.starter.R;

/**
 * Subclasses customise behaviour by overriding setup or show; setup runs from the constructors.
 */
public class BannerView extends FrameLayout {

    public static final String ACTION_OPEN_BANNER_URL = "ru.valvario.banners.ACTION_OPEN_BANNER_URL";

    /**
     * Returning true consumes the tap, so no dialog or action follows.
     */
    public interface OnBannerClickedListener {
        boolean onClicked(final BannerView view);
    }

    /**
     * Both callbacks are posted to the view's message queue, so they run after show or hide has
     * returned.
     */
    public interface OnBannerListener {
        void onShow();

        void onHide();
    }

    public interface OnAdvertClickedListener {
        void onAdvertClicked(Context context);
    }

    public interface OnAdvertArticleClickedListener {
        void onAdvertArticleClicked(String url, Context context);
    }

    public BannerView(Context context) {
        super(context);
        setup(context);
    }

    public BannerView(Context context, AttributeSet attr) {
        super(context, attr);
        setup(context);
    }

    /**
     * Called from both constructors, so an override runs before any subclass field initialisers;
     * BannerView's own initialised fields (enabledActions, onActionClicked) are already set by
     * then.
     */
    public void setup(Context context) {
        client = Client.getInstance(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.smallbanner_layout, this);

        image = (ImageView) findViewById(R.id.bannerImage);
        image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onBannerClickedListener != null) {
                    if (onBannerClickedListener.onClicked(BannerView.this)) {
                        // clicked in listener
                        return;
                    }
                }

                // Taps do nothing when no action is enabled.
                if (enabledActions.size() > 0) {
                    // A lone web action opens without a dialog; any other single action, or two or
                    // more actions, goes through the dialog.
                    if (enabledActions.size() == 1 && enabledActions.get(0).getType().equals("web")) {
                        processAction(enabledActions.get(0));
                    } else {
                        // A new dialog is built on each tap, so it reflects enabledActions at that
                        // moment.
                        dialog = createDialog();
                        if (onDialogDismiss != null) {
                            dialog.setOnDismissListener(onDialogDismiss);
                        }
                        dialog.show();
                    }

                }
            }
        });
    }

    public void setScaleType(ImageView.ScaleType type) {
        image.setScaleType(type);
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        onDialogDismiss = listener;
    }

    public void setOnCancelListener(Runnable listener) {
        this.onCancel = listener;
    }

    /**
     * Static: the listener set here serves every BannerView and replaces any earlier one.
     */
    public static void setOnAdvertClickedListener(OnAdvertClickedListener listener) {
        onAdvertClickedListener = listener;
    }

    public static void setOnAdvertArticleClickedListener(OnAdvertArticleClickedListener listener) {
        onAdvertArticleClickedListener = listener;
    }

    public static OnAdvertClickedListener getOnAdvertClickedListener() {
        return onAdvertClickedListener;
    }

    public static OnAdvertArticleClickedListener getOnAdvertArticleClickedListener() {
        return onAdvertArticleClickedListener;
    }

    public Runnable getOnCancelListener() {
        return onCancel;
    }

    public void setOnActionClickedListener(Runnable onActionClickedListener) {
        this.onActionClickedListener = onActionClickedListener;
    }

    public void setOnBannerClickedListener(OnBannerClickedListener onBannerClickedListener) {
        this.onBannerClickedListener = onBannerClickedListener;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
    }

    /**
     * Fills the view before making it visible; onShow is delivered later on the UI thread.
     */
    public void show(Banner banner) {
        setBannerObj(banner);

        setVisibility(View.VISIBLE);

        if (onBannerListener != null) {
            this.post(new Runnable() {

                @Override
                public void run() {
                    onBannerListener.onShow();
                }
            });
        }
    }

    /**
     * Unlike clear, hide keeps the banner and its actions, so a later tap can still use them.
     */
    public void hide() {
        setVisibility(View.GONE);
        image.setImageBitmap(null);

        if (onBannerListener != null) {
            this.post(new Runnable() {

                @Override
                public void run() {
                    onBannerListener.onHide();
                }
            });
        }
    }

    public void clear() {
        enabledActions.clear();
        banner = null;
        image.setImageBitmap(null);
    }

    public Banner getBanner() {
        return banner;
    }

    public boolean dialogIsShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The banner must not be null. Only actions with isOn == 1 are kept, and phone actions are
     * also dropped when isAvailablePhone is false. With actions [web on, phone on, mail off] on a
     * device without a line number, enabledActions becomes [web], and a tap opens the web link
     * directly.
     */
    protected void setBannerObj(Banner banner) {
        this.banner = banner;
        boolean availablePhone = isAvailablePhone(getContext());
        enabledActions.clear();
        // A failure while reading the actions, for example a null actions list, is logged;
        // enabledActions keeps whatever was added before it and the image is still set.
        try {
            for (Action action : banner.getActions()) {
                if (action.getIsOn() == 1) {
                    if ("phone".equals(action.getType()) && !availablePhone) {
                        continue;
                    }
                    enabledActions.add(action);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(Tags.BANNER, "Fail set banner: " + e);
        }

        Log.d(Tags.BANNER, "set image banner : " + banner.getBitmap());
        Log.d(Tags.BANNER, "image url : " + banner.getImg());
        image.setImageBitmap(banner.getBitmap());
    }

    /**
     * Items are added in enabledActions order, so the index the dialog reports in onActionClicked
     * points straight back into enabledActions.
     */
    protected Dialog createDialog() {
        List<String> items = new LinkedList<String>();
        for (Action action : enabledActions) {
            items.add(client.getActionDescription(action.getType()));
        }
        String[] strs = new String[items.size()];
        items.toArray(strs);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(strs, onActionClicked);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Every action first sends the "web" statistics category, which ATStatisticsUtils maps to
     * WebView, and fires its event URL. Only then is the action dispatched by type. An unknown
     * type gets only those two steps plus onActionClickedListener.
     */
    protected void processAction(final Action action) {
        boolean actionClicked = true;


        ATStatisticsUtils.sendCategory("web");

        // client.openUrl runs on its own thread so the event request never blocks the UI thread,
        // and nothing waits for it to finish.
        new Thread() {
            @Override
            public void run() {
                Log.d(Tags.BANNER, "Post event");
                client.openUrl(action.getEvent());
            }
        }.start();
        // The web case sends the custom ACTION_OPEN_BANNER_URL intent, which an activity in the
        // host app must handle.
        if (action.getType().equals("web")) {
            Intent intent = new Intent(ACTION_OPEN_BANNER_URL);
            intent.putExtra("url", action.getValue());
            intent.putExtra("hack", true);
            getContext().startActivity(intent);
        } else if (action.getType().equals("mail")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{action.getValue()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            // Wrapping in a chooser lets the user pick a mail app; the extra is put on the chooser
            // intent.
            intent = Intent.createChooser(intent, "Отправка email");
            intent.putExtra("hack", true);
            getContext().startActivity(intent);
        } else if (action.getType().equals("phone")) {
            String uri = "tel:" + action.getValue();
            // ACTION_CALL dials at once instead of opening the dialer.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(uri));
            intent.putExtra("hack", true);
            getContext().startActivity(intent);
        } else if (action.getType().equals("map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getValue()));
            intent.putExtra("hack", true);
            getContext().startActivity(intent);
        } else if (action.getType().equals("close")) {
            if (onCancel != null) {
                onCancel.run();
            }
        } else if (action.getType().equals("advert")) {
            // Advert actions are handed to the static listeners and skip onActionClickedListener.
            actionClicked = false;
            if (onAdvertClickedListener != null) {
                onAdvertClickedListener.onAdvertClicked(getContext());
            }
        } else if (action.getType().equals("advert_article")) {
            actionClicked = false;
            if (onAdvertArticleClickedListener != null) {
                onAdvertArticleClickedListener.onAdvertArticleClicked(action.getUrl(), getContext());
            }
        }

        if (onActionClickedListener != null && actionClicked) {
            onActionClickedListener.run();
        }
    }

    /**
     * Phone support means the TelephonyManager reports a non-null line number; any exception, such
     * as a missing permission, counts as no phone.
     */
    private boolean isAvailablePhone(Context context) {
        try {
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr.getLine1Number() != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public ImageView image;
    private Client client;
    /**
     * Rebuilt by setBannerObj and emptied by clear; the dialog and the click handler both index
     * into it.
     */
    private List<Action> enabledActions = new ArrayList<Action>();

    private Banner banner;
    private Dialog dialog;

    /**
     * which is the position of the tapped dialog item, which matches the same position in
     * enabledActions.
     */
    private DialogInterface.OnClickListener onActionClicked = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Action action = enabledActions.get(which);
            processAction(action);
        }
    };

    private Runnable onCancel;
    private Runnable onActionClickedListener;
    private OnBannerListener onBannerListener;
    public OnBannerClickedListener onBannerClickedListener;
    private DialogInterface.OnDismissListener onDialogDismiss;

    /**
     * Shared by all instances and set through the static setters.
     */
    private static OnAdvertClickedListener onAdvertClickedListener;
    private static OnAdvertArticleClickedListener onAdvertArticleClickedListener;
}
