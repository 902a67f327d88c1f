/*
 * Binds the item_video_description layout, which has no root of its own: inflate adds its three
 * TextViews straight into the given parent, and that parent becomes the binding's root. bind then
 * searches the whole parent for category, time and title, so the parent must not hold other views
 * with those ids. All three views are required, and bind throws naming the first one missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemVideoDescriptionBinding(@NonNull View rootView, @NonNull TextView category,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a null parent being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the layout's views directly to the
    // parent.
    inflater.inflate(R.layout.item_video_description, parent);
    // The parent is passed as the root, so getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ItemVideoDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ItemVideoDescriptionBinding(rootView, category, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
