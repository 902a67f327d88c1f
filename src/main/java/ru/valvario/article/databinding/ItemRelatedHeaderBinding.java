/*
 * Binds the item_related_header layout to a typed holder. The static inflate overloads build the
 * view tree and pass its root to bind. bind looks up the single CustomTextView child and returns
 * the binding, or throws when that child is absent. The root must be a LinearLayout, because bind
 * casts it to one.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by hand below, so
    // that bind receives the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_related_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID that was
    // searched for, so the single throw below can name it.
    missingId: {
      id = R.id.related_header;
      CustomTextView relatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedHeader == null) {
        break missingId;
      }

      return new ItemRelatedHeaderBinding((LinearLayout) rootView, relatedHeader);
    }
    // Converts the numeric ID into its full resource name for the message, one ending in
    // id/related_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
