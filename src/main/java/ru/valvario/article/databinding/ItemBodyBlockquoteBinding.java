/*
 * Holds the views of the blockquote item layout: a LinearLayout root and one CustomTextView child,
 * so callers reach both without further lookups. Each inflate overload builds the view tree and
 * passes it to bind, which finds the text child and throws at once if it is absent. bind can also
 * be called directly on a view that was already inflated.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyBlockquoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView blockquoteText;

  private ItemBodyBlockquoteBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView blockquoteText) {
    this.rootView = rootView;
    this.blockquoteText = blockquoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyBlockquoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyBlockquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the layout's own root while still letting
    // parent shape its layout params; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_body_blockquote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyBlockquoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blockquote_text;
      CustomTextView blockquoteText = ViewBindings.findChildViewById(rootView, id);
      if (blockquoteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBodyBlockquoteBinding((LinearLayout) rootView, blockquoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
