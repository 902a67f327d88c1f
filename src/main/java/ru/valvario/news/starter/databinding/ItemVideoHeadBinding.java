/*
 * Wraps the item_video_head layout in typed fields so callers skip repeated ID lookups. Both
 * inflate overloads build the view tree and pass it to bind, which can also be called on a view
 * that is already inflated. bind finds each child by ID, gives the cover sub-layout its own
 * ItemVideoCoverBinding, and builds the instance. A required view that is not found ends binding
 * with a NullPointerException naming its ID, while the guideline may be absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVideoCoverBinding coverView;

  /**
   * This lookup has no null check, so the field stays null when the layout has no such view and
   * must be checked before use.
   */
  @Nullable
  public final Guideline horizontalCenter;

  @NonNull
  public final LinearLayout videoInfo;

  private ItemVideoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVideoCoverBinding coverView, @Nullable Guideline horizontalCenter,
      @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.horizontalCenter = horizontalCenter;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params while false keeps the view
    // detached. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View coverView;
      // id is set before each required lookup so that a break reports the view that was not found.
      // The optional guideline lookup leaves it unchanged.
      id = R.id.coverView;
      coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }
      ItemVideoCoverBinding binding_coverView = ItemVideoCoverBinding.bind(coverView);

      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, R.id.horizontalCenter);

      id = R.id.videoInfo;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      return new ItemVideoHeadBinding((ConstraintLayout) rootView, binding_coverView,
          horizontalCenter, videoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
