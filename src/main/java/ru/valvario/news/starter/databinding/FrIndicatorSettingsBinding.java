/*
 * Binds a ConstraintLayout-rooted screen with a back button, a search container holding an edit
 * field, a toolbar frame, a list and an edit label. Each inflate path ends in bind, which finds
 * the six required children in field-name order. It then builds the object with the root cast to
 * ConstraintLayout, or throws naming the first child it could not find. The references are set
 * once in the private constructor and never change.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrIndicatorSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * A nested ConstraintLayout found by ID; it is distinct from the root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final RecyclerView indicators;

  @NonNull
  public final TextView tvEdit;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private FrIndicatorSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout clSearchContainer,
      @NonNull EditText etSearch, @NonNull FrameLayout flToolbar,
      @NonNull RecyclerView indicators, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clSearchContainer = clSearchContainer;
    this.etSearch = etSearch;
    this.flToolbar = flToolbar;
    this.indicators = indicators;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_indicator_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrIndicatorSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before its null check, so the block exits with id naming the failure.
    // For example, with etSearch missing, btnBack and clSearchContainer are found, id becomes
    // R.id.etSearch, and the check breaks out.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clSearchContainer;
      // The search covers nested descendants of rootView, not only direct children. A view with
      // this ID but a different class raises ClassCastException on assignment.
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.indicators;
      RecyclerView indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type is reported only
      // when every child exists.
      return new FrIndicatorSettingsBinding((ConstraintLayout) rootView, btnBack, clSearchContainer,
          etSearch, flToolbar, indicators, tvEdit);
    }
    // Converts the failing integer ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
