/*
 * Binds a social link row whose LinearLayout root contains an UnderlinedTextView title. inflate
 * creates the tree and calls bind, which looks up only the title by ID. The root is also stored as
 * socialLinkLayout, so two fields point to the same view.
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

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.components.UnderlinedTextView;

public final class ItemBodySocialLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns rootView itself to this field.
   */
  @NonNull
  public final LinearLayout socialLinkLayout;

  @NonNull
  public final UnderlinedTextView socialLinkTitle;

  private ItemBodySocialLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout socialLinkLayout, @NonNull UnderlinedTextView socialLinkTitle) {
    this.rootView = rootView;
    this.socialLinkLayout = socialLinkLayout;
    this.socialLinkTitle = socialLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's LinearLayout is what bind receives; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_body_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySocialLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // socialLinkLayout is taken from the root directly rather than searched for, so it can never
      // be reported as missing; the cast throws if the root is not a LinearLayout.
      LinearLayout socialLinkLayout = (LinearLayout) rootView;

      id = R.id.socialLinkTitle;
      // socialLinkTitle is the only lookup, so any missing-view error names it.
      UnderlinedTextView socialLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkTitle == null) {
        break missingId;
      }

      return new ItemBodySocialLinkBinding((LinearLayout) rootView, socialLinkLayout,
          socialLinkTitle);
    }
    // id is always the socialLinkTitle ID when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
