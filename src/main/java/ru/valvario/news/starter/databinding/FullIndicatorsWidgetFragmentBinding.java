/*
 * Turns the inflated full_indicators_widget_fragment view tree into one object whose public fields
 * point at its child views. Each inflate overload builds the tree and hands it to bind. bind looks
 * up each child by id and stops at the first required one it cannot find, throwing an error that
 * names that id. Six fields come from required lookups, divider may be null, and layoutBottomSheet
 * is the root view itself rather than a looked-up child. getRoot hands the same root back to
 * callers, for example to return from a fragment's view creation.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.view.indicators_screen.IndicatorsViewPager;

public final class FullIndicatorsWidgetFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndicatorsViewPager bottomSheetViewpager;

  @NonNull
  public final Button btnClose;

  @Nullable
  public final View divider;

  @NonNull
  public final TextView howAdd;

  @NonNull
  public final TextView indicatorText;

  /**
   * Holds the root view, not a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final View layoutBottomSheet;

  @NonNull
  public final RelativeLayout promptWidgetLayout;

  @NonNull
  public final ImageView rupor;

  private FullIndicatorsWidgetFragmentBinding(@NonNull View rootView,
      @NonNull IndicatorsViewPager bottomSheetViewpager, @NonNull Button btnClose,
      @Nullable View divider, @NonNull TextView howAdd, @NonNull TextView indicatorText,
      @NonNull View layoutBottomSheet, @NonNull RelativeLayout promptWidgetLayout,
      @NonNull ImageView rupor) {
    this.rootView = rootView;
    this.bottomSheetViewpager = bottomSheetViewpager;
    this.btnClose = btnClose;
    this.divider = divider;
    this.howAdd = howAdd;
    this.indicatorText = indicatorText;
    this.layoutBottomSheet = layoutBottomSheet;
    this.promptWidgetLayout = promptWidgetLayout;
    this.rupor = rupor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullIndicatorsWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullIndicatorsWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for that container; attaching
    // is done by the addView below, and only when asked. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.full_indicators_widget_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullIndicatorsWidgetFragmentBinding bind(@NonNull View rootView) {

    // id always holds the id of the lookup in progress, so after a break the error names the view
    // that was missing. Lookups run in field order: if btn_close and how_add are both absent, the
    // message names btn_close.
    int id;
    missingId: {
      id = R.id.bottom_sheet_viewpager;
      IndicatorsViewPager bottomSheetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewpager == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The divider is optional and may be absent from some layout variants
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      id = R.id.how_add;
      TextView howAdd = ViewBindings.findChildViewById(rootView, id);
      if (howAdd == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The bottom sheet layout is the root view itself
      View layoutBottomSheet = rootView;

      id = R.id.prompt_widget_layout;
      RelativeLayout promptWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptWidgetLayout == null) {
        break missingId;
      }

      id = R.id.rupor;
      ImageView rupor = ViewBindings.findChildViewById(rootView, id);
      if (rupor == null) {
        break missingId;
      }

      return new FullIndicatorsWidgetFragmentBinding(rootView, bottomSheetViewpager, btnClose,
          divider, howAdd, indicatorText, layoutBottomSheet, promptWidgetLayout, rupor);
    }
    // getResourceName gives the full resource name of the id. The failure is thrown as a
    // NullPointerException rather than returned as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
