/*
 * Binds the item_anons layout, a ConstraintLayout holding two buttons, three text views and two
 * image views. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and pass the root to bind. bind looks the seven children up in a fixed order.
 * The first one absent stops the search and is named in a NullPointerException, so a returned
 * instance always has every field set.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemAnonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button anonsAllVideos;

  @NonNull
  public final TextView anonsCategory;

  @NonNull
  public final ImageView anonsImage;

  @NonNull
  public final TextView anonsSubtitle;

  @NonNull
  public final TextView anonsTitle;

  @NonNull
  public final Button anonsWatch;

  /**
   * The field is named from the layout ID search_orb, converted to camel case.
   */
  @NonNull
  public final ImageView searchOrb;

  private ItemAnonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button anonsAllVideos,
      @NonNull TextView anonsCategory, @NonNull ImageView anonsImage,
      @NonNull TextView anonsSubtitle, @NonNull TextView anonsTitle, @NonNull Button anonsWatch,
      @NonNull ImageView searchOrb) {
    this.rootView = rootView;
    this.anonsAllVideos = anonsAllVideos;
    this.anonsCategory = anonsCategory;
    this.anonsImage = anonsImage;
    this.anonsSubtitle = anonsSubtitle;
    this.anonsTitle = anonsTitle;
    this.anonsWatch = anonsWatch;
    this.searchOrb = searchOrb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, is used only to build layout params for the root. When
    // attachToParent is false, the caller is responsible for adding the view, for example when a
    // list adapter does it itself.
    View root = inflater.inflate(R.layout.item_anons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before searching, so the failure path can name exactly which view
      // was missing.
      id = R.id.anonsAllVideos;
      Button anonsAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (anonsAllVideos == null) {
        break missingId;
      }

      id = R.id.anonsCategory;
      TextView anonsCategory = ViewBindings.findChildViewById(rootView, id);
      if (anonsCategory == null) {
        break missingId;
      }

      id = R.id.anonsImage;
      ImageView anonsImage = ViewBindings.findChildViewById(rootView, id);
      if (anonsImage == null) {
        break missingId;
      }

      id = R.id.anonsSubtitle;
      TextView anonsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (anonsSubtitle == null) {
        break missingId;
      }

      id = R.id.anonsTitle;
      TextView anonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (anonsTitle == null) {
        break missingId;
      }

      id = R.id.anonsWatch;
      Button anonsWatch = ViewBindings.findChildViewById(rootView, id);
      if (anonsWatch == null) {
        break missingId;
      }

      // This is the one snake-case ID in the layout; the lookup must use search_orb even though
      // the field is searchOrb.
      id = R.id.search_orb;
      ImageView searchOrb = ViewBindings.findChildViewById(rootView, id);
      if (searchOrb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemAnonsBinding((ConstraintLayout) rootView, anonsAllVideos, anonsCategory,
          anonsImage, anonsSubtitle, anonsTitle, anonsWatch, searchOrb);
    }
    // For example, if the first five views are found but anonsWatch is not, id holds anonsWatch
    // and search_orb is never checked. The message then carries the package:type/entry name of
    // anonsWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
