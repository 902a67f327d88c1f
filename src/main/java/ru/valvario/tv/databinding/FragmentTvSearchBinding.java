/*
 * Binds the TV search screen layout, resolving a text field and a RecyclerView under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind. bind
 * checks both views in order and throws on the first one absent, naming it by resource name.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class FragmentTvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvSearchField;

  @NonNull
  public final RecyclerView videosListView;

  private FragmentTvSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText tvSearchField,
      @NonNull RecyclerView videosListView) {
    this.rootView = rootView;
    this.tvSearchField = tvSearchField;
    this.videosListView = videosListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the inflated root. Attaching happens afterwards and
    // only when attachToParent is true, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the failure path name the exact missing view.
      // If the search field is absent, the list is never looked up.
      id = R.id.tvSearchField;
      EditText tvSearchField = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchField == null) {
        break missingId;
      }

      id = R.id.videosListView;
      RecyclerView videosListView = ViewBindings.findChildViewById(rootView, id);
      if (videosListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTvSearchBinding((LinearLayout) rootView, tvSearchField, videosListView);
    }
    // Reached only through break, with id pointing at the failed lookup. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
