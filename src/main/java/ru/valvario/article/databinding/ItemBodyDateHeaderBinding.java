/*
 * Binds the item_body_date_header layout, a FrameLayout root with one TextView found by the
 * tv_published ID. Inflation always ends in bind, which returns a populated instance or throws
 * naming the missing ID. A view that is not a FrameLayout, such as a tree with a LinearLayout
 * root, fails bind with ClassCastException.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyDateHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPublished;

  private ItemBodyDateHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPublished) {
    this.rootView = rootView;
    this.tvPublished = tvPublished;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root's layout_ attributes are not created until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind receives the root itself; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_body_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyDateHeaderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_published;
      TextView tvPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvPublished == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so this binding cannot wrap a tree whose root is
      // another type even if it contains tv_published.
      return new ItemBodyDateHeaderBinding((FrameLayout) rootView, tvPublished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
