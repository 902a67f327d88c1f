/*
 * Binds the item_body_youtube layout, a LinearLayout root with a FrameLayout,
 * fl_youtube_container, and a TextView, tvVideoCaption. inflate builds the tree and hands it to
 * bind. bind resolves both children in that order, and the binding then exposes them as public
 * final fields.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flYoutubeContainer;

  @NonNull
  public final TextView tvVideoCaption;

  private ItemBodyYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flYoutubeContainer, @NonNull TextView tvVideoCaption) {
    this.rootView = rootView;
    this.flYoutubeContainer = flYoutubeContainer;
    this.tvVideoCaption = tvVideoCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, never attaching, so the returned root
    // is always the LinearLayout. If attachToParent is true, the caller must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_body_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyYoutubeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // The container is checked before the caption. With both missing, the message names
      // fl_youtube_container.
      id = R.id.fl_youtube_container;
      FrameLayout flYoutubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeContainer == null) {
        break missingId;
      }

      id = R.id.tvVideoCaption;
      TextView tvVideoCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCaption == null) {
        break missingId;
      }

      // Built only when both lookups succeeded. The cast needs the root to be a LinearLayout, or
      // it throws ClassCastException.
      return new ItemBodyYoutubeBinding((LinearLayout) rootView, flYoutubeContainer, tvVideoCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
