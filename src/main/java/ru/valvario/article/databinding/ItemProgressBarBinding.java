/*
 * Wraps the item_progress_bar layout, whose root is a ConstraintLayout, and exposes its single
 * ProgressBar as a typed field. Both inflate overloads build the view tree and hand it to bind,
 * which finds the ProgressBar by id, so a returned binding never holds a null child.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params without attaching
    // it; the addView below does the attaching, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, the code below the block can name the
    // view that was not found.
    missingId: {
      id = R.id.itemNewsProgressSection;
      ProgressBar itemNewsProgressSection = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsProgressSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemProgressBarBinding((ConstraintLayout) rootView, itemNewsProgressSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
