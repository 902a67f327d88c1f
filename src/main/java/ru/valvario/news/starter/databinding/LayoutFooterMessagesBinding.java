/*
 * Gives typed access to the views of the layout_footer_messages layout: four text views and a
 * RelativeLayout container under a ConstraintLayout root. Either inflate overload builds the tree
 * and calls bind. bind finds each child by id in declaration order and either returns an immutable
 * holder or throws a NullPointerException naming the first absent id. No child is wrapped in a
 * nested binding, so binding is a single pass of lookups.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LayoutFooterMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView questionTextView;

  /**
   * Typed as RelativeLayout; the lookup result is cast to that type on assignment, so if the id
   * belongs to another kind of view, bind fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout supportEmailContainer;

  private LayoutFooterMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerTextView, @NonNull TextView emailTextView,
      @NonNull TextView phoneTextView, @NonNull TextView questionTextView,
      @NonNull RelativeLayout supportEmailContainer) {
    this.rootView = rootView;
    this.bannerTextView = bannerTextView;
    this.emailTextView = emailTextView;
    this.phoneTextView = phoneTextView;
    this.questionTextView = questionTextView;
    this.supportEmailContainer = supportEmailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the layout
   * root's own layout attributes are not applied; use the three-argument overload when the parent
   * is known.
   */
  @NonNull
  public static LayoutFooterMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static LayoutFooterMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterMessagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // For example, if phoneTextView is absent, the break leaves id equal to R.id.phoneTextView,
    // and questionTextView and supportEmailContainer are never looked up.
    missingId: {
      id = R.id.bannerTextView;
      TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.supportEmailContainer;
      RelativeLayout supportEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailContainer == null) {
        break missingId;
      }

      return new LayoutFooterMessagesBinding((ConstraintLayout) rootView, bannerTextView,
          emailTextView, phoneTextView, questionTextView, supportEmailContainer);
    }
    // Turns the numeric id into its package:type/name resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
