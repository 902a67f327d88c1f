/*
 * Binds the item_body_material layout to typed fields: a tag and a title text view between a top
 * and a bottom divider, under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind checks the four child IDs in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. clickableMaterial is never looked up by ID; it is the root
 * itself, so it and getRoot() return the same object.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View botDivider;

  /**
   * Holds the same reference as rootView, taken by casting the view passed to bind rather than by
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout clickableMaterial;

  @NonNull
  public final CustomTextView tagMaterial;

  @NonNull
  public final CustomTextView titleMaterial;

  @NonNull
  public final View topDivider;

  private ItemBodyMaterialBinding(@NonNull LinearLayout rootView, @NonNull View botDivider,
      @NonNull LinearLayout clickableMaterial, @NonNull CustomTextView tagMaterial,
      @NonNull CustomTextView titleMaterial, @NonNull View topDivider) {
    this.rootView = rootView;
    this.botDivider = botDivider;
    this.clickableMaterial = clickableMaterial;
    this.tagMaterial = tagMaterial;
    this.titleMaterial = titleMaterial;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID the exception names: if both bot_divider and
      // tag_material are absent, only bot_divider is reported.
      id = R.id.bot_divider;
      View botDivider = ViewBindings.findChildViewById(rootView, id);
      if (botDivider == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is cast directly. A root that is not a
      // LinearLayout therefore fails with ClassCastException before tag_material is checked.
      LinearLayout clickableMaterial = (LinearLayout) rootView;

      id = R.id.tag_material;
      CustomTextView tagMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tagMaterial == null) {
        break missingId;
      }

      id = R.id.title_material;
      CustomTextView titleMaterial = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterial == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the same root reference is
      // passed twice, as rootView and as clickableMaterial.
      return new ItemBodyMaterialBinding((LinearLayout) rootView, botDivider, clickableMaterial,
          tagMaterial, titleMaterial, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
