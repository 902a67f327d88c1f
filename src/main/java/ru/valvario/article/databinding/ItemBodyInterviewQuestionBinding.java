/*
 * Holds the views of the interview question layout: a LinearLayout root with a RecyclerView and a
 * CustomTextView, looked up in that order. inflate creates the tree and bind returns a binding
 * only when both children exist. It shares the rv id and structure with
 * ItemBodyInterviewAnswerBinding but reads tv_question.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyInterviewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CustomTextView tvQuestion;

  /**
   * Private; only bind constructs it, with every reference already checked.
   */
  private ItemBodyInterviewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull CustomTextView tvQuestion) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_body_interview_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyInterviewQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // With rv found but tv_question missing, id holds R.id.tv_question when the block is left.
      id = R.id.tv_question;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemBodyInterviewQuestionBinding((LinearLayout) rootView, rv, tvQuestion);
    }
    // The error carries the resolved resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
