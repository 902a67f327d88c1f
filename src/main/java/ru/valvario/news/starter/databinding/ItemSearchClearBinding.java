/*
 * Binds the item_search_clear layout, a ConstraintLayout root with an ImageView and an EditText.
 * Both inflate methods create the view tree and then call bind, which looks up each id under the
 * root and stores both views. Both views are required, so bind returns a fully filled binding or
 * throws naming the first id it could not find.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemSearchClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etxSearch;

  private ItemSearchClearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull EditText etxSearch) {
    this.rootView = rootView;
    this.clear = clear;
    this.etxSearch = etxSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so this method returns the
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClearBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, clear then etxSearch, so if both are missing the error names
    // clear.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.etxSearch;
      EditText etxSearch = ViewBindings.findChildViewById(rootView, id);
      if (etxSearch == null) {
        break missingId;
      }

      return new ItemSearchClearBinding((ConstraintLayout) rootView, clear, etxSearch);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
