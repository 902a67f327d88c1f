/*
 * Binds the item_progress_bar layout, whose ConstraintLayout root holds a single ProgressBar.
 * Inflation goes through bind, which finds that one view by id and wraps it with the root in a
 * holder.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemNewsProgressSection;

  private ItemProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemNewsProgressSection) {
    this.rootView = rootView;
    this.itemNewsProgressSection = itemNewsProgressSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding to it happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single null check builds the error directly from this id,
    // with no shared break path.
    int id = R.id.itemNewsProgressSection;
    ProgressBar itemNewsProgressSection = ViewBindings.findChildViewById(rootView, id);
    if (itemNewsProgressSection == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's top view to be a ConstraintLayout.
    return new ItemProgressBarBinding((ConstraintLayout) rootView, itemNewsProgressSection);
  }
}
