/*
 * Binds the fragment_feedback_success layout, a ConstraintLayout root with a back button and two
 * text views. inflate creates the tree, and bind resolves the three required ids in order. It
 * returns the holder or throws with the name of the first id not found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  private FragmentFeedbackSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull TextView tvSuccessDescription, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that it, not parent, is what bind receives; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btBack, tvSuccessDescription, tvSuccessTitle; the first null exits
    // the block carrying its id.
    missingId: {
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Unlike the child lookups, the root type is checked only by this cast, which throws
      // ClassCastException for a root other than ConstraintLayout.
      return new FragmentFeedbackSuccessBinding((ConstraintLayout) rootView, btBack,
          tvSuccessDescription, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends here; nothing is returned partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
