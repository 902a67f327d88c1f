/*
 * Binds the item_central_column layout, a ConstraintLayout root with a title, an all-items button
 * and a nested RecyclerView, to typed fields. Both inflate overloads end in bind, which finds each
 * of the three children by id and fails on the first one missing. A successful bind returns a
 * binding whose fields and root are all non-null.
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

public final class ItemCentralColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCentralButton;

  @NonNull
  public final TextView columnHolderTitle;

  @NonNull
  public final RecyclerView rvCentralColumn;

  private ItemCentralColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCentralButton, @NonNull TextView columnHolderTitle,
      @NonNull RecyclerView rvCentralColumn) {
    this.rootView = rootView;
    this.allCentralButton = allCentralButton;
    this.columnHolderTitle = columnHolderTitle;
    this.rvCentralColumn = rvCentralColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCentralColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCentralColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the new root; it is attached only when attachToParent
    // is true, which also requires a non-null parent. That is the usual shape for a RecyclerView
    // holder, where the adapter attaches the item itself.
    View root = inflater.inflate(R.layout.item_central_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCentralColumnBinding bind(@NonNull View rootView) {

    // The labeled block lets every failed lookup jump to one shared error path. id is left at the
    // id that failed, so the message is specific.
    int id;
    missingId: {
      id = R.id.allCentralButton;
      TextView allCentralButton = ViewBindings.findChildViewById(rootView, id);
      if (allCentralButton == null) {
        break missingId;
      }

      id = R.id.columnHolderTitle;
      TextView columnHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnHolderTitle == null) {
        break missingId;
      }

      id = R.id.rvCentralColumn;
      RecyclerView rvCentralColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvCentralColumn == null) {
        break missingId;
      }

      // The root is cast only once all three children are found; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemCentralColumnBinding((ConstraintLayout) rootView, allCentralButton,
          columnHolderTitle, rvCentralColumn);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
