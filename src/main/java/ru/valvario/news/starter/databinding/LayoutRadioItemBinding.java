/*
 * Binds the layout_radio_item layout, whose label and radio view are inflated straight into a
 * parent the caller supplies. inflate attaches the views to that parent and then binds the parent.
 * getRoot therefore returns the caller's container, and the label and radio view are found among
 * its children.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.valvario.news.starter.R;

public final class LayoutRadioItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Declared as a plain View, so it can be any view type in the layout.
   */
  @NonNull
  public final View viewRadio;

  private LayoutRadioItemBinding(@NonNull View rootView, @NonNull TextView tvLabel,
      @NonNull View viewRadio) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.viewRadio = viewRadio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because these views have no root of their own to be inflated
    // into.
    Objects.requireNonNull(parent, "parent");
    // This inflate call attaches to parent since parent is non-null, so the views already belong
    // to parent before bind runs.
    inflater.inflate(R.layout.layout_radio_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRadioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // tvLabel is checked before viewRadio, so when both are missing the exception names tvLabel.
    missingId: {
      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (tvLabel == null) {
        id = R.id.tvLabel;
        break missingId;
      }

      View viewRadio = ViewBindings.findChildViewById(rootView, R.id.viewRadio);
      if (viewRadio == null) {
        id = R.id.viewRadio;
        break missingId;
      }

      return new LayoutRadioItemBinding(rootView, tvLabel, viewRadio);
    }
    // id is always set here by the break that led to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
