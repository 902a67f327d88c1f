/*
 * Holds references to the views of the fragment_indicator layout: a GraphView, a name, two value
 * texts and two containers named for visible and not-visible states. inflate produces the tree,
 * and bind collects all six children by id before constructing the holder. An instance exists only
 * when every view was found, so code that switches between the two containers can rely on both
 * references being non-null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.components.GraphView;

public final class FragmentIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned straight to GraphView, so a view with this id of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final GraphView graphView;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final TextView indicatorValueFirst;

  @NonNull
  public final TextView indicatorValueSecond;

  @NonNull
  public final LinearLayout layoutNotVisible;

  @NonNull
  public final RelativeLayout layoutVisible;

  private FragmentIndicatorBinding(@NonNull LinearLayout rootView, @NonNull GraphView graphView,
      @NonNull TextView indicatorName, @NonNull TextView indicatorValueFirst,
      @NonNull TextView indicatorValueSecond, @NonNull LinearLayout layoutNotVisible,
      @NonNull RelativeLayout layoutVisible) {
    this.rootView = rootView;
    this.graphView = graphView;
    this.indicatorName = indicatorName;
    this.indicatorValueFirst = indicatorValueFirst;
    this.indicatorValueSecond = indicatorValueSecond;
    this.layoutNotVisible = layoutNotVisible;
    this.layoutVisible = layoutVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater, so root stays the layout's own root view for bind.
    View root = inflater.inflate(R.layout.fragment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call; for instance, a layout lacking
    // layoutVisible passes the first five checks and then throws naming that id.
    missingId: {
      id = R.id.graphView;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.indicatorName;
      TextView indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.indicatorValueFirst;
      TextView indicatorValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueFirst == null) {
        break missingId;
      }

      id = R.id.indicatorValueSecond;
      TextView indicatorValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueSecond == null) {
        break missingId;
      }

      id = R.id.layoutNotVisible;
      LinearLayout layoutNotVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVisible == null) {
        break missingId;
      }

      id = R.id.layoutVisible;
      RelativeLayout layoutVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisible == null) {
        break missingId;
      }

      return new FragmentIndicatorBinding((LinearLayout) rootView, graphView, indicatorName,
          indicatorValueFirst, indicatorValueSecond, layoutNotVisible, layoutVisible);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
