/*
 * Binds a small toolbar layout whose root is a FrameLayout, exposing the root again as flToolbar
 * together with two required children. Inflation goes through bind, which checks ivReport and then
 * tvClose and throws naming whichever is missing first.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class AcWatchingVideoToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns rootView here rather than looking it up by ID.
   */
  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvClose;

  private AcWatchingVideoToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivReport, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivReport = ivReport;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWatchingVideoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWatchingVideoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root that bind
    // requires even when a parent is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ac_watching_video_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWatchingVideoToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout throws ClassCastException before any
      // child is checked.
      FrameLayout flToolbar = (FrameLayout) rootView;

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new AcWatchingVideoToolbarBinding((FrameLayout) rootView, flToolbar, ivReport,
          tvClose);
    }
    // If tvClose is absent, id was last set to R.id.tvClose, so the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
