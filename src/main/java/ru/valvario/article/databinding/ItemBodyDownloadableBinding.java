/*
 * Holds the views of the downloadable item layout: a LinearLayout root with two TextViews for
 * extension and title. bind looks up the two text children in order and throws if either is
 * absent. The third field is not looked up: it is the root itself, so it can never be the missing
 * view.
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

public final class ItemBodyDownloadableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadExtension;

  @NonNull
  public final TextView downloadTitle;

  /**
   * Same object as rootView; getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout downloadsContainer;

  private ItemBodyDownloadableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadExtension, @NonNull TextView downloadTitle,
      @NonNull LinearLayout downloadsContainer) {
    this.rootView = rootView;
    this.downloadExtension = downloadExtension;
    this.downloadTitle = downloadTitle;
    this.downloadsContainer = downloadsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyDownloadableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyDownloadableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind gets the layout root; parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_body_downloadable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyDownloadableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.download_extension;
      TextView downloadExtension = ViewBindings.findChildViewById(rootView, id);
      if (downloadExtension == null) {
        break missingId;
      }

      // Checked after the extension; if both are missing the error names download_extension.
      id = R.id.download_title;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      // No lookup here: the root serves as the container, and the cast throws ClassCastException
      // if it is not a LinearLayout.
      LinearLayout downloadsContainer = (LinearLayout) rootView;

      return new ItemBodyDownloadableBinding((LinearLayout) rootView, downloadExtension,
          downloadTitle, downloadsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
