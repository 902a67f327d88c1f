/*
 * Holds typed references to the views of the item_anons layout so callers can reach them without
 * doing their own lookups. Both inflate overloads create the layout and pass its root to bind.
 * Callers can also call bind directly on a view inflated elsewhere. bind resolves seven child
 * views by id and stores them in final fields, along with the ConstraintLayout root. If any child
 * view is missing, bind throws a NullPointerException naming the absent id, so no instance is ever
 * built with a null field.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemAnonsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and getRoot returns it. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. The parent only supplies layout params,
    // and the addView call below does the attaching. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_anons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a view is missing, the break
    // leaves id naming it. Views are checked in field order, and no later view is searched after a
    // miss.
    missingId: {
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

      id = R.id.search_orb;
      ImageView searchOrb = ViewBindings.findChildViewById(rootView, id);
      if (searchOrb == null) {
        break missingId;
      }

      return new ItemAnonsBinding((ConstraintLayout) rootView, anonsAllVideos, anonsCategory,
          anonsImage, anonsSubtitle, anonsTitle, anonsWatch, searchOrb);
    }
    // Example: if every view through anonsTitle is found but anonsWatch is not, id still holds
    // R.id.anonsWatch here. The message then ends with its full resource name, of the form
    // package:id/anonsWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
