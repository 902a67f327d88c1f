/*
 * Gives typed access to the item_body_slider layout: a LinearLayout root containing a ComposeView,
 * two ImageButtons, two RecyclerViews and a CustomTextView. inflate builds the tree from
 * R.layout.item_body_slider, adds it to a parent only when asked, and passes it to bind. bind
 * resolves each of the six ids in turn and either returns a fully populated binding or throws,
 * naming the first id it could not find. The binding only stores references and sets no listeners
 * or content on any view.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView placed in the view hierarchy; it shows Compose content only after setContent is
   * called on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton ibtnNext;

  @NonNull
  public final ImageButton ibtnPrev;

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
    // Equivalent to passing a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the return value as the new
    // root; the explicit addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Six lookups run in fixed order from composeView to tvSliderCaption; each null check exits
    // early, so later ids are not looked up once one is missing.
    missingId: {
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
      // The two RecyclerViews have separate ids; a layout that supplied only one of them fails at
      // whichever is absent, and bottom is checked before top.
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

      // The root cast requires a LinearLayout root; a different root type raises
      // ClassCastException.
      return new ItemBodySliderBinding((LinearLayout) rootView, composeView, ibtnNext, ibtnPrev,
          sliderRecyclerBottom, sliderRecyclerTop, tvSliderCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
