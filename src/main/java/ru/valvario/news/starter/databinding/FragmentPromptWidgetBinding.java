/*
 * Binds the fragment_prompt_widget layout, a LinearLayout root holding three TextViews and a plain
 * View, to typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first missing view. The private constructor sets every field once, so a
 * binding reflects the views found at bind time.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentPromptWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headTextView;

  @NonNull
  public final View layoutVisible;

  @NonNull
  public final TextView positionTextView;

  private FragmentPromptWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headTextView,
      @NonNull View layoutVisible, @NonNull TextView positionTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headTextView = headTextView;
    this.layoutVisible = layoutVisible;
    this.positionTextView = positionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; when attachToParent is
    // true the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prompt_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // findChildViewById returns null rather than throwing when no child carries the id, and each
      // null check below turns that into a break.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headTextView;
      TextView headTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTextView == null) {
        break missingId;
      }

      id = R.id.layoutVisible;
      View layoutVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisible == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentPromptWidgetBinding((LinearLayout) rootView, descriptionTextView,
          headTextView, layoutVisible, positionTextView);
    }
    // For example, if headTextView is absent, descriptionTextView was already found, id is
    // R.id.headTextView, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
