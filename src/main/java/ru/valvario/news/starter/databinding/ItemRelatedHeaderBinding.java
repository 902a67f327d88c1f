/*
 * Binds the item_related_header layout, a LinearLayout root holding one CustomTextView header.
 * Inflation ends in bind. bind finds that single view by id and throws with its resource name if
 * it is absent; otherwise it returns the holder.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemRelatedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView relatedHeader;

  private ItemRelatedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView relatedHeader) {
    this.rootView = rootView;
    this.relatedHeader = relatedHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.related_header;
    // The result is assigned to CustomTextView, so a view of another class under related_header
    // fails with ClassCastException.
    CustomTextView relatedHeader = ViewBindings.findChildViewById(rootView, id);
    if (relatedHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ItemRelatedHeaderBinding((LinearLayout) rootView, relatedHeader);
  }
}
