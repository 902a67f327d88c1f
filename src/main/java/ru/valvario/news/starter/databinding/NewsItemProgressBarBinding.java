/*
 * Gives typed access to the single progress bar in the news_item_progress_bar layout. Both inflate
 * overloads build the tree and pass it to bind. bind finds the bar by id under a ConstraintLayout
 * root and either returns the holder or throws.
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

public final class NewsItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only child field; bind guarantees it is non-null once construction succeeds.
   */
  @NonNull
  public final ProgressBar itemNewsProgressSection;

  private NewsItemProgressBarBinding(@NonNull ConstraintLayout rootView,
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
  public static NewsItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is true; a
   * null parent in that case makes addView throw NullPointerException.
   */
  @NonNull
  public static NewsItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemProgressBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // With a single lookup, the thrown message can only name R.id.itemNewsProgressSection.
    missingId: {
      id = R.id.itemNewsProgressSection;
      ProgressBar itemNewsProgressSection = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsProgressSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type fails with
      // ClassCastException.
      return new NewsItemProgressBarBinding((ConstraintLayout) rootView, itemNewsProgressSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
