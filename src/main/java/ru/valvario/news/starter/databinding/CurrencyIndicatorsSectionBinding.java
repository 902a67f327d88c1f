/*
 * Binds the currency_indicators_section layout, whose root is itself the RecyclerView
 * indicatorsRecyclerView, so bind() only null-checks and casts the root.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class CurrencyIndicatorsSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; both fields come from the same root view.
   */
  @NonNull
  public final RecyclerView indicatorsRecyclerView;

  private CurrencyIndicatorsSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView indicatorsRecyclerView) {
    this.rootView = rootView;
    this.indicatorsRecyclerView = indicatorsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyIndicatorsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyIndicatorsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_indicators_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyIndicatorsSectionBinding bind(@NonNull View rootView) {
    // With no ID lookup to fail, this check is what rejects a null root. A cast of null succeeds
    // in Java, so without it the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView indicatorsRecyclerView = (RecyclerView) rootView;

    return new CurrencyIndicatorsSectionBinding((RecyclerView) rootView, indicatorsRecyclerView);
  }
}
