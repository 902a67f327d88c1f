/*
 * Binds the item_body_anons layout, a FrameLayout root with one TextView found by the tv_anons ID.
 * Both inflate overloads pass the inflated root to bind, and bind is the only way to reach the
 * private constructor. Every instance therefore carries a non-null tvAnons.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyAnonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAnons;

  private ItemBodyAnonsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAnons) {
    this.rootView = rootView;
    this.tvAnons = tvAnons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyAnonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params for the root's layout_ attributes are not created here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyAnonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_anons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyAnonsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_anons;
      TextView tvAnons = ViewBindings.findChildViewById(rootView, id);
      if (tvAnons == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemBodyAnonsBinding((FrameLayout) rootView, tvAnons);
    }
    // Reached only when tv_anons is absent, which is the single ID this method can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
