/*
 * Binds the item_body_person layout: a LinearLayout root with two TextViews, person_body and
 * person_title, and an ImageView, person_image. inflate builds the tree and passes the root to
 * bind. bind looks the three up in that order and returns a binding holding all of them. If any is
 * missing, it throws a NullPointerException naming the first absent one, and no binding is
 * created.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personBody;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final TextView personTitle;

  private ItemBodyPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView personBody,
      @NonNull ImageView personImage, @NonNull TextView personTitle) {
    this.rootView = rootView;
    this.personBody = personBody;
    this.personImage = personImage;
    this.personTitle = personTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. With
    // attachToParent true, the root is added to parent afterwards, so a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_body_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the three lookups decides the message. If person_image and person_title are
    // both absent, the break happens at person_image, since it is searched first, and person_title
    // is never looked up.
    missingId: {
      id = R.id.person_body;
      TextView personBody = ViewBindings.findChildViewById(rootView, id);
      if (personBody == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_title;
      TextView personTitle = ViewBindings.findChildViewById(rootView, id);
      if (personTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemBodyPersonBinding((LinearLayout) rootView, personBody, personImage,
          personTitle);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
