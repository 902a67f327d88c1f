/*
 * Binds item_photoreport, a LinearLayout root with one ImageView and three CustomTextViews for
 * caption, subtext and title. inflate creates the tree, optionally adds it to parent, and then
 * calls bind. bind looks up the four ids in order and returns a binding only when each is found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * a holder that needs a fresh tree must create a new binding.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemPhotoreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CustomTextView tvCaption;

  @NonNull
  public final CustomTextView tvSubtext;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemPhotoreportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull CustomTextView tvCaption, @NonNull CustomTextView tvSubtext,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCaption = tvCaption;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root because attachToRoot is false; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_photoreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoreportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order is ivPhoto, tvCaption, tvSubtext, tvTitle; for example, with tvSubtext and tvTitle
    // both missing, the message names tvSubtext.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // R.id.tvCaption is also looked up by ItemImageBinding; because each search is limited to
      // the given root's tree, the shared id does not clash.
      id = R.id.tvCaption;
      CustomTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      CustomTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with all four
      // children present.
      return new ItemPhotoreportBinding((LinearLayout) rootView, ivPhoto, tvCaption, tvSubtext,
          tvTitle);
    }
    // Reports the failed id by resource name, for example one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
