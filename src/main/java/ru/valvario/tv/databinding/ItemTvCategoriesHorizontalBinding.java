/*
 * Binds the item_tv_categories_horizontal layout, with the same three views and field names as the
 * non-TV categories row: a title, an "all" text view and a categories RecyclerView inside a
 * ConstraintLayout. Inflation hands the root to bind, which checks each child in turn and throws
 * on the first one missing.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemTvCategoriesHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView sectionTitle;

  private ItemTvCategoriesHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView all, @NonNull RecyclerView categories, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.all = all;
    this.categories = categories;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCategoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCategoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when given, it only shapes the root's layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_tv_categories_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCategoriesHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, all then categories then sectionTitle, decides which ID an error reports
      // when several are missing.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTvCategoriesHorizontalBinding((ConstraintLayout) rootView, all, categories,
          sectionTitle);
    }
    // Reached only by a break; id is the last ID assigned, which is the one whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
