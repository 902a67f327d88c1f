/*
 * Binds the item_column layout: a ConstraintLayout root holding two TextViews and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind resolves allButton, columnHolderTitle
 * and rvColumn in that order, and it either returns a holder of all three or throws naming the
 * first id not found.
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

public final class ItemColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView columnHolderTitle;

  @NonNull
  public final RecyclerView rvColumn;

  private ItemColumnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allButton,
      @NonNull TextView columnHolderTitle, @NonNull RecyclerView rvColumn) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.columnHolderTitle = columnHolderTitle;
    this.rvColumn = rvColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params, while
    // attachment stays under this method's control. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id set to the id just searched. If rvColumn
    // is missing while both TextViews exist, the message names R.id.rvColumn.
    missingId: {
      id = R.id.allButton;
      // The cast assumes the view with this id is a TextView; any other type throws
      // ClassCastException rather than the missing-view error.
      TextView allButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.columnHolderTitle;
      TextView columnHolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (columnHolderTitle == null) {
        break missingId;
      }

      id = R.id.rvColumn;
      RecyclerView rvColumn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      return new ItemColumnBinding((ConstraintLayout) rootView, allButton, columnHolderTitle,
          rvColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
