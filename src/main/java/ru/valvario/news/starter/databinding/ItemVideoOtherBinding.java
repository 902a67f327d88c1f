/*
 * Binds the item_video_other layout, which holds two text views, a duration and a title, under a
 * ConstraintLayout root. Inflation leads into bind, which requires both views and reports the
 * first one not found through a NullPointerException.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOtherTitle;

  private ItemVideoOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDuration,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both text views are missing the error names tvDuration.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
        id = R.id.tvDuration;
        break missingId;
      }

      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, R.id.tvOtherTitle);
      if (tvOtherTitle == null) {
        id = R.id.tvOtherTitle;
        break missingId;
      }

      // Both views are non-null at this point, which holds up the @NonNull annotations on the
      // fields.
      return new ItemVideoOtherBinding((ConstraintLayout) rootView, tvDuration, tvOtherTitle);
    }
    // Reached only through a break, with id holding the ID of the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
