/*
 * Binds item_body_youtube, a LinearLayout root with a FrameLayout container and a caption
 * TextView. The path matches the other bindings: inflate without attaching, optionally add the
 * view to parent, then bind both ids or throw naming the first one missing. The binding only
 * exposes these views; anything placed in flYoutubeContainer is added by whoever holds the
 * binding.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;

public final class ItemBodyYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain FrameLayout; this class adds no children to it.
   */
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
    // Returns the LinearLayout root rather than parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_body_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyYoutubeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // fl_youtube_container is looked up before tvVideoCaption, so if both are missing the
    // container's id is the one reported.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBodyYoutubeBinding((LinearLayout) rootView, flYoutubeContainer, tvVideoCaption);
    }
    // id still names the lookup that failed, so the message gives a resource name such as one
    // ending in id/tvVideoCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
