/*
 * Binds item_body_video_other, a ConstraintLayout root with two TextViews, tvDuration and
 * tvOtherTitle. inflate creates the tree and passes it to bind, which looks up both ids. bind
 * builds the instance only when both are present and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyVideoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOtherTitle;

  private ItemBodyVideoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvOtherTitle) {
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
  public static ItemBodyVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; because attachToRoot is false, the root is returned,
    // and any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_body_video_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyVideoOtherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // tvDuration is checked first, so if both views are missing the message names tvDuration.
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout, even though
      // both children were found.
      return new ItemBodyVideoOtherBinding((ConstraintLayout) rootView, tvDuration, tvOtherTitle);
    }
    // The resource name of the failed id makes the message readable, for example one ending in
    // id/tvOtherTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
