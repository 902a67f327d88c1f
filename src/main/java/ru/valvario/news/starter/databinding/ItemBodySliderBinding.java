/*
 * Binds a slider block: a LinearLayout root containing a caption, previous and next image buttons,
 * a top and a bottom RecyclerView and a ComposeView. inflate produces the tree and calls bind,
 * which needs all six children present before it builds the binding. Each child is exposed as its
 * own field; this class only locates the views and links none of them to another.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView lets the layout host Compose content next to the classic views; it is found by
   * ID like any other child.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton ibtnNext;

  @NonNull
  public final ImageButton ibtnPrev;

  /**
   * The top and bottom RecyclerViews share a type, so swapping their IDs in the layout would
   * silently swap which list each field points to rather than fail.
   */
  @NonNull
  public final RecyclerView sliderRecyclerBottom;

  @NonNull
  public final RecyclerView sliderRecyclerTop;

  @NonNull
  public final CustomTextView tvSliderCaption;

  private ItemBodySliderBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageButton ibtnNext, @NonNull ImageButton ibtnPrev,
      @NonNull RecyclerView sliderRecyclerBottom, @NonNull RecyclerView sliderRecyclerTop,
      @NonNull CustomTextView tvSliderCaption) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.ibtnNext = ibtnNext;
    this.ibtnPrev = ibtnPrev;
    this.sliderRecyclerBottom = sliderRecyclerBottom;
    this.sliderRecyclerTop = sliderRecyclerTop;
    this.tvSliderCaption = tvSliderCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the slider's own LinearLayout comes back; attaching to a non-null
    // parent is done only when asked.
    View root = inflater.inflate(R.layout.item_body_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // composeView is checked first, so it is the ID reported when several children are absent.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.ibtnNext;
      ImageButton ibtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNext == null) {
        break missingId;
      }

      id = R.id.ibtnPrev;
      ImageButton ibtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPrev == null) {
        break missingId;
      }

      id = R.id.sliderRecyclerBottom;
      RecyclerView sliderRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.sliderRecyclerTop;
      RecyclerView sliderRecyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecyclerTop == null) {
        break missingId;
      }

      id = R.id.tvSliderCaption;
      CustomTextView tvSliderCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderCaption == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBodySliderBinding((LinearLayout) rootView, composeView, ibtnNext, ibtnPrev,
          sliderRecyclerBottom, sliderRecyclerTop, tvSliderCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
