/*
 * Binds the custom video playback controls: a RelativeLayout root holding position and duration
 * texts, a time bar, large and small play and pause buttons, a fullscreen image and two
 * LinearLayout groups. Five views carry IDs from the media3 UI library's R class and the rest
 * carry this module's IDs, so the layout must declare each view with the ID from the matching
 * package. Every inflate ends in bind, which checks the ten looked-up children in field order and
 * stops at the first one missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

/**
 * Сгенерировано из макета exo_playback_control_video.xml
 */
public final class ExoPlaybackControlVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up with androidx.media3.ui.R's exo_duration ID rather than this module's R.
     */
    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoFullscreenButton;

    /**
     * The large pause button uses media3's exo_pause ID, while the small variant below uses this
     * module's exo_pause_small ID; the play buttons are split the same way.
     */
    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPauseSmall;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final ImageButton exoPlaySmall;

    /**
     * Refers to the same RelativeLayout as rootView; bind casts the root rather than searching for
     * it.
     */
    @NonNull
    public final RelativeLayout exoPlaybackControlView;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final LinearLayout playPauseLayout;

    @NonNull
    public final LinearLayout timeBarLayout;

    private ExoPlaybackControlVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView exoDuration,
            @NonNull ImageView exoFullscreenButton, @NonNull ImageButton exoPause, @NonNull ImageButton exoPauseSmall,
            @NonNull ImageButton exoPlay, @NonNull ImageButton exoPlaySmall,
            @NonNull RelativeLayout exoPlaybackControlView, @NonNull TextView exoPosition,
            @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout playPauseLayout,
            @NonNull LinearLayout timeBarLayout) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoFullscreenButton = exoFullscreenButton;
        this.exoPause = exoPause;
        this.exoPauseSmall = exoPauseSmall;
        this.exoPlay = exoPlay;
        this.exoPlaySmall = exoPlaySmall;
        this.exoPlaybackControlView = exoPlaybackControlView;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.playPauseLayout = playPauseLayout;
        this.timeBarLayout = timeBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoPlaybackControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlaybackControlVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so root is always the inflated RelativeLayout; addView below
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.exo_playback_control_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExoPlaybackControlVideoBinding bind(@NonNull View rootView) {
        // Each lookup resolves its ID through the package that owns it, and the same constant goes
        // to getResourceName, so the message names the exact missing resource. For example, a
        // layout lacking exo_duration fails here before any other view is checked.
        TextView exoDuration = ViewBindings.findChildViewById(rootView, androidx.media3.ui.R.id.exo_duration);
        if (exoDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(androidx.media3.ui.R.id.exo_duration));
        }

        ImageView exoFullscreenButton = ViewBindings.findChildViewById(rootView, R.id.exo_fullscreen_button);
        if (exoFullscreenButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exo_fullscreen_button));
        }

        ImageButton exoPause = ViewBindings.findChildViewById(rootView, androidx.media3.ui.R.id.exo_pause);
        if (exoPause == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(androidx.media3.ui.R.id.exo_pause));
        }

        ImageButton exoPauseSmall = ViewBindings.findChildViewById(rootView, R.id.exo_pause_small);
        if (exoPauseSmall == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exo_pause_small));
        }

        ImageButton exoPlay = ViewBindings.findChildViewById(rootView, androidx.media3.ui.R.id.exo_play);
        if (exoPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(androidx.media3.ui.R.id.exo_play));
        }

        ImageButton exoPlaySmall = ViewBindings.findChildViewById(rootView, R.id.exo_play_small);
        if (exoPlaySmall == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exo_play_small));
        }

        // The cast sits between lookups, so a root that is not a RelativeLayout throws
        // ClassCastException only after the six earlier children were found.
        RelativeLayout exoPlaybackControlView = (RelativeLayout) rootView;

        TextView exoPosition = ViewBindings.findChildViewById(rootView, androidx.media3.ui.R.id.exo_position);
        if (exoPosition == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(androidx.media3.ui.R.id.exo_position));
        }

        // The generic lookup returns whatever view holds exo_progress; assigning it to
        // DefaultTimeBar throws ClassCastException if that view is another type.
        DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, androidx.media3.ui.R.id.exo_progress);
        if (exoProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(androidx.media3.ui.R.id.exo_progress));
        }

        // The two groups use this module's snake-case IDs play_pause_layout and time_bar_layout,
        // while the fields are camel case.
        LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, R.id.play_pause_layout);
        if (playPauseLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.play_pause_layout));
        }

        LinearLayout timeBarLayout = ViewBindings.findChildViewById(rootView, R.id.time_bar_layout);
        if (timeBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.time_bar_layout));
        }

        return new ExoPlaybackControlVideoBinding((RelativeLayout) rootView, exoDuration, exoFullscreenButton, exoPause,
                exoPauseSmall, exoPlay, exoPlaySmall, exoPlaybackControlView, exoPosition, exoProgress, playPauseLayout,
                timeBarLayout);
    }
}
