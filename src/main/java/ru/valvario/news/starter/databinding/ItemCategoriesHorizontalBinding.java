/*
 * Binds the item_categories_horizontal layout, a ConstraintLayout root holding two TextViews and a
 * RecyclerView, into one object with final fields. Both inflate overloads funnel into bind. bind
 * looks up all three children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemCategoriesHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView sectionTitle;

  private ItemCategoriesHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView categories, @NonNull TextView sectionTitle) {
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
  public static ItemCategoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching happens through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_categories_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order all, categories, sectionTitle. id is updated before each one, so
    // after a break it identifies the missing view.
    missingId: {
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

      return new ItemCategoriesHorizontalBinding((ConstraintLayout) rootView, all, categories,
          sectionTitle);
    }
    // Example: a layout lacking sectionTitle passes the first two checks and breaks with id equal
    // to R.id.sectionTitle. The exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
