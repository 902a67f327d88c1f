/*
 * The launch count and the disabled flag are kept in a private SharedPreferences file, so they
 * survive restarts. showAfter is meant to be called once per launch: it increments the count and,
 * past the threshold, builds an AlertDialog around a five-star RatingBar. A star tap, the cancel
 * button and cancelling the dialog all set the disabled flag; force mode only skips reading it.
 * The setters return this for chaining and must be called before showAfter, since the dialog reads
 * title and text when it is built.
 */
package ru.valvario.news.starter.common.components.five_stars_dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

/**
 * The rate-the-app dialog of the old main activity (a copy of the five-stars library, which the
 * registry here does not serve): after the given number of launches it asks for a star rating;
 * a rating at or above the upper bound opens the store page, a lower one an e-mail to the support
 * address. With force mode off, a rated or dismissed dialog is not shown again.
 */
public class FiveStarsDialog {
    private static final String PREFS = "five_stars_dialog";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_DISABLED = "disabled";

    private final Context context;
    private final String supportEmail;
    private String title;
    private String rateText;
    private boolean forceMode;
    /**
     * Stars at or above this value go to the store. With the default of 4, four and five stars
     * open the store, and one to three open mail.
     */
    private int upperBound = 4;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /** Counts this launch and shows the dialog once the count reaches numberOfAccess. */
    public void showAfter(int numberOfAccess) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The count grows on every call and is never reset here, so once the threshold is reached
        // every later launch qualifies again; e.g. with showAfter(5), the fifth and all following
        // launches check the flag.
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        // apply writes in the background, but the new value is visible at once to the next read of
        // the same preferences.
        prefs.edit().putInt(KEY_LAUNCHES, launches).apply();
        // Force mode ignores the disabled flag, so the dialog appears on every qualifying launch
        // even after a rating.
        if (launches >= numberOfAccess && (forceMode || !prefs.getBoolean(KEY_DISABLED, false))) {
            show(prefs);
        }
    }

    private void show(final SharedPreferences prefs) {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step of 1 restricts the rating to whole stars.
        ratingBar.setStepSize(1f);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rateText)
                .setView(ratingBar)
                .setNegativeButton(android.R.string.cancel,
                        (d, which) -> prefs.edit().putBoolean(KEY_DISABLED, true).apply())
                .create();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Changes made by code are ignored, so only a user's tap counts as a rating.
                if (!fromUser) return;
                // The flag is set before leaving the dialog, so the prompt does not return even if
                // neither the store nor mail opens.
                prefs.edit().putBoolean(KEY_DISABLED, true).apply();
                dialog.dismiss();
                // A float compared with an int: with upperBound 4, a rating of 4.0 opens the store
                // and 3.0 opens the mail composer.
                if (rating >= upperBound) {
                    openStore();
                } else {
                    sendEmail();
                }
            }
        });
        // Cancelling, e.g. with Back, disables the dialog just as the cancel button does.
        dialog.setOnCancelListener(d -> prefs.edit().putBoolean(KEY_DISABLED, true).apply());
        dialog.show();
    }

    private void openStore() {
        // The store app's scheme is tried first. When no app handles it, the web page for the same
        // package is opened instead.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    private void sendEmail() {
        // SENDTO with a mailto URI is handled only by mail apps. No subject or body is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No mail app: the rating is simply not sent.
        }
    }
}
