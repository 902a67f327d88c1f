/*
 * Wraps the "or" divider layout: two line views and a text label between them. inflate builds the
 * view tree from R.layout.or_divider and passes its root to bind. bind resolves each child by ID
 * and stops with a NullPointerException naming the first one absent.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class OrDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are typed only as View, so any widget kind carrying the line IDs binds without a cast.
   */
  @NonNull
  public final View orEndLine;

  @NonNull
  public final View orStartLine;

  @NonNull
  public final TextView orText;

  private OrDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View orEndLine,
      @NonNull View orStartLine, @NonNull TextView orText) {
    this.rootView = rootView;
    this.orEndLine = orEndLine;
    this.orStartLine = orStartLine;
    this.orText = orText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind expects. Passing the
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.or_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrDividerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records the lookup in progress, so the exception thrown after the
    // block names that view. In this file that view is orEndLine, orStartLine or orText.
    missingId: {
      id = R.id.orEndLine;
      View orEndLine = ViewBindings.findChildViewById(rootView, id);
      if (orEndLine == null) {
        break missingId;
      }

      id = R.id.orStartLine;
      View orStartLine = ViewBindings.findChildViewById(rootView, id);
      if (orStartLine == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element other than ConstraintLayout throws
      // ClassCastException.
      return new OrDividerBinding((ConstraintLayout) rootView, orEndLine, orStartLine, orText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
