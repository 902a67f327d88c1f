/*
 * Binds a service header row: a ConstraintLayout root with an icon and two text views, one for the
 * header and one for the header name. inflate builds the view tree and passes the root to bind.
 * bind can also be called on a view obtained elsewhere, such as a recycled item. Either way, the
 * binding is returned only when all three children are found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

/**
 * The fields are final and set once in the private constructor, so a binding stays tied to the
 * views it was built from; binding a different view needs a new bind call.
 */
public final class ItemBodyProServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceHeader;

  @NonNull
  public final TextView tvServiceHeader;

  @NonNull
  public final TextView tvServiceHeaderName;

  private ItemBodyProServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceHeader, @NonNull TextView tvServiceHeader,
      @NonNull TextView tvServiceHeaderName) {
    this.rootView = rootView;
    this.ivServiceHeader = ivServiceHeader;
    this.tvServiceHeader = tvServiceHeader;
    this.tvServiceHeaderName = tvServiceHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the header root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_body_pro_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // These IDs are camelCase and must match the layout's declared IDs exactly; a rename in the
      // layout makes this lookup fail at runtime with the exception below.
      id = R.id.ivServiceHeader;
      ImageView ivServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceHeader;
      TextView tvServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceHeaderName;
      TextView tvServiceHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHeaderName == null) {
        break missingId;
      }

      return new ItemBodyProServiceHeaderBinding((ConstraintLayout) rootView, ivServiceHeader,
          tvServiceHeader, tvServiceHeaderName);
    }
    // Reached only through a break, so id names the first of the three views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
