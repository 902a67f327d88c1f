/*
 * Binds the item_body_interview_answer layout to typed, final fields. Both inflate overloads build
 * the view tree and pass its root to bind, which finds the RecyclerView under id rv and the
 * CustomTextView under id tv_answer. If either view is absent, bind throws, so no field of a
 * returned instance is left null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodyInterviewAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CustomTextView tvAnswer;

  private ItemBodyInterviewAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull CustomTextView tvAnswer) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asks to attach, so
    // the inflater returns the layout's own root and not parent, which is the view bind needs.
    // parent still supplies the layout parameters, and the attach is done by hand just below.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_body_interview_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyInterviewAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first id not found. With rv present and tv_answer absent, id ends as R.id.tv_answer.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      CustomTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemBodyInterviewAnswerBinding((LinearLayout) rootView, rv, tvAnswer);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
