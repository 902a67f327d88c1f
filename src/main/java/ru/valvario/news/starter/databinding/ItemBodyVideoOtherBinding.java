/*
 * Binds the item_body_video_other layout, a ConstraintLayout root with two TextView children,
 * tvDuration and tvOtherTitle. inflate creates the tree and passes it to bind. bind finds both
 * children and returns a binding whose fields are all non-null, or throws naming the first child
 * it could not find.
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
    // The parent only informs the layout params; attachToRoot is always false. Attaching, if
    // requested, is done on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_body_video_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyVideoOtherBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // tvDuration is searched first. If both children are missing, the exception names tvDuration,
    // and tvOtherTitle is not looked up.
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

      // The cast requires the root of the tree passed to bind to be a ConstraintLayout. Any other
      // root type throws ClassCastException even though both children were found.
      return new ItemBodyVideoOtherBinding((ConstraintLayout) rootView, tvDuration, tvOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
