/*
 * Gives typed references to the views of the layout_input_code layout: five EditText fields
 * numbered 0 to 4 and two TextViews under a ConstraintLayout root. It can be inflated on its own,
 * or bound through bind by a parent binding that includes it as the codeWrap block. bind looks up
 * the seven ids in order and builds the instance only when all are found; otherwise it throws with
 * the missing id's name.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class LayoutInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  /**
   * First of five separate EditText views numbered 0 to 4; an instance exists only when all five
   * are present.
   */
  @NonNull
  public final EditText code0;

  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final TextView messages;

  /**
   * Private; bind is the only way in, so every field is non-null.
   */
  private LayoutInputCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull EditText code0, @NonNull EditText code1, @NonNull EditText code2,
      @NonNull EditText code3, @NonNull EditText code4, @NonNull TextView messages) {
    this.rootView = rootView;
    this.code = code;
    this.code0 = code0;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.messages = messages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and parent-derived layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the layout root itself is returned for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run through code, code0 to code4, then messages, and the first null breaks out with
    // id set. For example, a missing code3 is reported after code0 to code2 have been found.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code0;
      EditText code0 = ViewBindings.findChildViewById(rootView, id);
      if (code0 == null) {
        break missingId;
      }

      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutInputCodeBinding((ConstraintLayout) rootView, code, code0, code1, code2,
          code3, code4, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
