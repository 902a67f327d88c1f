/*
 * Binds the item_body_date_footer layout, a LinearLayout root with one TextView found by the
 * tv_published ID. Both inflate overloads route through bind, so an instance exists only when that
 * child is present. A missing child throws a NullPointerException naming the ID instead of leaving
 * a null field.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyDateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPublished;

  private ItemBodyDateFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPublished) {
    this.rootView = rootView;
    this.tvPublished = tvPublished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyDateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyDateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView performs the attach when requested and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_body_date_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyDateFooterBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_published;
      TextView tvPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvPublished == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout, even though it shares the tv_published ID with
      // a layout whose root is a FrameLayout.
      return new ItemBodyDateFooterBinding((LinearLayout) rootView, tvPublished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
