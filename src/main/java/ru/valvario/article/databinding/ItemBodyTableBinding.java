/*
 * Holds typed references to the children of the item_body_table layout, whose root must be a
 * HorizontalScrollView, so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind; callers may also call bind directly on an existing view. bind
 * resolves every child id and either returns an instance with all four fields set or throws.
 * Instances hold no other state and do not change after construction.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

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

  /**
   * Private, so within this class only bind creates instances, and it passes only views it has
   * already found.
   */
  private ItemBodyTableBinding(@NonNull HorizontalScrollView rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull LinearLayout tableLayout,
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
    // Passing parent lets the inflater build layout params from it, while the fixed false keeps
    // the return value the layout root; with true the inflater would return parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_body_table, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here; the one-argument
      // inflate passes null with false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyTableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Ids are checked in field order: divider_bottom, divider_top, table_layout, table_wrapper. If
    // both dividers are absent, only divider_bottom is reported.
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

      // Even when all four children were found, the cast throws ClassCastException if the root is
      // not a HorizontalScrollView.
      return new ItemBodyTableBinding((HorizontalScrollView) rootView, dividerBottom, dividerTop,
          tableLayout, tableWrapper);
    }
    // id still holds the lookup that failed, so the message carries its full resource name; if
    // only the third lookup returns null, the name ends in id/table_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
