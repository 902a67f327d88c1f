/*
 * Binds the item_body_company layout: a LinearLayout root with a body TextView, an ImageView and a
 * title TextView. Each inflate overload hands the tree to bind, which resolves the three children
 * in a fixed order. Construction happens only after every lookup succeeds, so all fields are
 * non-null and cannot be reassigned.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;

public final class ItemBodyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyBody;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final TextView companyTitle;

  private ItemBodyCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView companyBody,
      @NonNull ImageView companyImage, @NonNull TextView companyTitle) {
    this.rootView = rootView;
    this.companyBody = companyBody;
    this.companyImage = companyImage;
    this.companyTitle = companyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView performs the attach, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_body_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCompanyBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.company_body;
      // Lookups run in the order company_body, company_image, company_title. When several are
      // missing, the earliest in that order is the one reported.
      TextView companyBody = ViewBindings.findChildViewById(rootView, id);
      if (companyBody == null) {
        break missingId;
      }

      id = R.id.company_image;
      // A view with this ID that is not an ImageView fails the cast with ClassCastException rather
      // than being treated as missing.
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      return new ItemBodyCompanyBinding((LinearLayout) rootView, companyBody, companyImage,
          companyTitle);
    }
    // If company_body and company_image are found but company_title is not, id still holds
    // company_title, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
