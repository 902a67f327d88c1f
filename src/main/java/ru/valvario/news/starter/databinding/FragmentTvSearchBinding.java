/*
 * Holds a LinearLayout root from R.layout.fragment_tv_search with a search EditText and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind requires both children and
 * throws for the first one that is missing.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvSearchField;

  /**
   * Only the RecyclerView widget itself; its adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView videosListView;

  private FragmentTvSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvSearchField, @NonNull RecyclerView videosListView) {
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
    // A null parent means no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout params. Attaching is done afterwards by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // tvSearchField is checked first, so if both views are absent the error names tvSearchField.
    missingId: {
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

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new FragmentTvSearchBinding((LinearLayout) rootView, tvSearchField, videosListView);
    }
    // id still holds the ID that failed; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
