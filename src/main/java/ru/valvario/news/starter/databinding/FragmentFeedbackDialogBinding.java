/*
 * Gives typed access to the views of the fragment_feedback_dialog layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * returns a holder of final references. bind also works on a tree that was inflated elsewhere.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by ItemTopNewsBinding.bind from the view found under this id, not
   * the raw view itself.
   */
  @NonNull
  public final ItemTopNewsBinding itemTopNews;

  @NonNull
  public final LinearLayout newsSection;

  @NonNull
  public final RecyclerView rvOptions;

  private FragmentFeedbackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTopNewsBinding itemTopNews, @NonNull LinearLayout newsSection,
      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.itemTopNews = itemTopNews;
    this.newsSection = newsSection;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view while parent still supplies layout
    // params; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // message names the first missing view in lookup order.
    missingId: {
      id = R.id.itemTopNews;
      View itemTopNews = ViewBindings.findChildViewById(rootView, id);
      if (itemTopNews == null) {
        break missingId;
      }
      ItemTopNewsBinding binding_itemTopNews = ItemTopNewsBinding.bind(itemTopNews);

      id = R.id.newsSection;
      LinearLayout newsSection = ViewBindings.findChildViewById(rootView, id);
      if (newsSection == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FragmentFeedbackDialogBinding((LinearLayout) rootView, binding_itemTopNews,
          newsSection, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
