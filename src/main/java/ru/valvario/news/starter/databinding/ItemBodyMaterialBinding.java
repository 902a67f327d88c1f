/*
 * Exposes the views of the item_body_material layout as final fields. inflate builds the layout
 * and passes its root to bind. bind looks up bot_divider, tag_material, title_material and
 * top_divider in that order. clickableMaterial is taken straight from the root rather than found
 * by id. A missing view throws a NullPointerException naming it, and an unexpected root type
 * throws ClassCastException at the casts.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View botDivider;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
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
    // The inflater is told not to attach, so it returns the layout root itself. The manual addView
    // then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_body_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first missing view. For
    // example, with bot_divider present and tag_material absent, the message names tag_material.
    missingId: {
      id = R.id.bot_divider;
      View botDivider = ViewBindings.findChildViewById(rootView, id);
      if (botDivider == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, so it can never cause the
      // missing-view exception, only a ClassCastException if the root is not a LinearLayout.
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

      // rootView is cast again for the root field. Both this argument and clickableMaterial are
      // the same LinearLayout.
      return new ItemBodyMaterialBinding((LinearLayout) rootView, botDivider, clickableMaterial,
          tagMaterial, titleMaterial, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
