/*
 * Binds the item_body_table layout: a HorizontalScrollView root with two divider views and two
 * LinearLayouts. inflate builds the tree and passes it to bind. bind looks up the four children in
 * a fixed order and stops at the first one that is absent. Callers then use the public fields
 * directly and reach the scroll view through getRoot.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyTableBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final LinearLayout tableWrapper;

  private ItemBodyTableBinding(@NonNull HorizontalScrollView rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull LinearLayout tableLayout,
      @NonNull LinearLayout tableWrapper) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.tableLayout = tableLayout;
    this.tableWrapper = tableWrapper;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated HorizontalScrollView
    // itself. When attachToParent is true, the root is added to parent afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_body_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyTableBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The lookups run in the order bottom divider, top divider, table layout, table wrapper, and
    // each one sets id first, so the error names the first absent child. For example, if
    // divider_top and table_wrapper are both missing, the message names divider_top and
    // table_wrapper is never looked up.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.table_wrapper;
      LinearLayout tableWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tableWrapper == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so no field of a built binding is
      // ever null.
      return new ItemBodyTableBinding((HorizontalScrollView) rootView, dividerBottom, dividerTop,
          tableLayout, tableWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
