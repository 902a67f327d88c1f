/*
 * Exposes the views of the item_body_photo_report layout as final fields. inflate builds the
 * layout and passes its root to bind. bind searches by id for grid_view,
 * nested_photoreport_linear_layout, tag_photoreport and title_photoreport, in that order.
 * photoeportBaseLayout is not searched for; it is filled from the root. A missing view throws a
 * NullPointerException with its resource name, and an unexpected root type throws
 * ClassCastException.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodyPhotoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout nestedPhotoreportLinearLayout;

  /**
   * This field and rootView hold the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout photoeportBaseLayout;

  @NonNull
  public final CustomTextView tagPhotoreport;

  @NonNull
  public final CustomTextView titlePhotoreport;

  private ItemBodyPhotoReportBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull LinearLayout nestedPhotoreportLinearLayout,
      @NonNull LinearLayout photoeportBaseLayout, @NonNull CustomTextView tagPhotoreport,
      @NonNull CustomTextView titlePhotoreport) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.nestedPhotoreportLinearLayout = nestedPhotoreportLinearLayout;
    this.photoeportBaseLayout = photoeportBaseLayout;
    this.tagPhotoreport = tagPhotoreport;
    this.titlePhotoreport = titlePhotoreport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyPhotoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyPhotoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root and not parent. The root is
    // attached to parent afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_body_photo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyPhotoReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the exception after this block reports the first absent
    // view. For example, with grid_view present and nested_photoreport_linear_layout absent, the
    // break comes at the second search and tag_photoreport is never looked up.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.nested_photoreport_linear_layout;
      LinearLayout nestedPhotoreportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedPhotoreportLinearLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot cause the missing-view
      // exception; it can only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout photoeportBaseLayout = (LinearLayout) rootView;

      id = R.id.tag_photoreport;
      CustomTextView tagPhotoreport = ViewBindings.findChildViewById(rootView, id);
      if (tagPhotoreport == null) {
        break missingId;
      }

      id = R.id.title_photoreport;
      CustomTextView titlePhotoreport = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoreport == null) {
        break missingId;
      }

      // rootView and photoeportBaseLayout are passed as the same object, cast once more for the
      // root field.
      return new ItemBodyPhotoReportBinding((LinearLayout) rootView, gridView,
          nestedPhotoreportLinearLayout, photoeportBaseLayout, tagPhotoreport, titlePhotoreport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
