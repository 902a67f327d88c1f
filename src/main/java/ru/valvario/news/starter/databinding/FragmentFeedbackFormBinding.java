/*
 * Exposes the views of the fragment_feedback_form layout: two EditText fields with TextInputLayout
 * views, their titles and a send button. inflate builds the tree and delegates to bind, which
 * checks each required id in a fixed order. bind either returns a holder of final references or
 * throws, naming the first absent view. Nothing here reads or validates the entered text; the
 * holder only exposes the views.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.valvario.news.starter.R;

public final class FragmentFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextInputLayout etlEmail;

  @NonNull
  public final TextInputLayout etlMessage;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView messageTitle;

  private FragmentFeedbackFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextView emailTitle, @NonNull EditText etEmail, @NonNull EditText etMessage,
      @NonNull TextInputLayout etlEmail, @NonNull TextInputLayout etlMessage,
      @NonNull LinearLayout llRoot, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emailTitle = emailTitle;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etlEmail = etlEmail;
    this.etlMessage = etlMessage;
    this.llRoot = llRoot;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root rather than parent; attachment
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block with id holding the id that failed;
    // for example, if etMessage is absent the thrown message names that entry even when later
    // views exist.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etlEmail;
      TextInputLayout etlEmail = ViewBindings.findChildViewById(rootView, id);
      if (etlEmail == null) {
        break missingId;
      }

      id = R.id.etlMessage;
      TextInputLayout etlMessage = ViewBindings.findChildViewById(rootView, id);
      if (etlMessage == null) {
        break missingId;
      }

      // No lookup is done here: llRoot is the root itself, so the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new FragmentFeedbackFormBinding((LinearLayout) rootView, btnSend, emailTitle, etEmail,
          etMessage, etlEmail, etlMessage, llRoot, messageTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
