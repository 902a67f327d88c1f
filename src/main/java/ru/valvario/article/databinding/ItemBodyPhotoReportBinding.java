/*
 * Holds typed references to the views of the item_body_photo_report layout: a grid, a nested
 * linear layout, two CustomTextView labels, and the root LinearLayout itself. The inflate
 * overloads build the view tree from R.layout.item_body_photo_report and pass it to bind. bind
 * looks up each required child by id and builds the instance through the private constructor;
 * callers may also call bind directly on a tree they already have. Every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyPhotoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout nestedPhotoreportLinearLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout photoeportBaseLayout;

  @NonNull
  public final CustomTextView tagPhotoreport;

  @NonNull
  public final CustomTextView titlePhotoreport;

  private ItemBodyPhotoReportBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull LinearLayout nestedPhotoreportLinearLayout, @NonNull LinearLayout photoeportBaseLayout,
      @NonNull CustomTextView tagPhotoreport, @NonNull CustomTextView titlePhotoreport) {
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
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyPhotoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching, so the return value is the inflated root rather than the parent. Attaching
    // happens separately below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_body_photo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyPhotoReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order, so if several views are absent, the error names the first missing
    // one, starting with grid_view.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout; the layout's
      // root must be one.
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

      return new ItemBodyPhotoReportBinding((LinearLayout) rootView, gridView,
          nestedPhotoreportLinearLayout, photoeportBaseLayout, tagPhotoreport, titlePhotoreport);
    }
    // getResourceName turns the numeric id into its resource name of the form package:id/name, so
    // the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
