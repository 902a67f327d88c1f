/*
 * Binds the fragment_feedback layout, a LinearLayout root with one required ComposeView, and
 * exposes the root twice: through getRoot and through the public llRoot field. bind looks up only
 * the ComposeView; the root needs no lookup because it is the view passed in.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView feedbackComposeView;

  /**
   * Always the same object as rootView, since bind casts the root itself into it.
   */
  @NonNull
  public final LinearLayout llRoot;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView feedbackComposeView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.feedbackComposeView = feedbackComposeView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout root. A true attachToParent with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If this lookup fails, the message names feedback_composeView, the id as written in the
      // resources, not the field name.
      id = R.id.feedback_composeView;
      ComposeView feedbackComposeView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackComposeView == null) {
        break missingId;
      }

      // The same rootView is cast here and again in the constructor call. A root that is not a
      // LinearLayout throws ClassCastException at this line, before the binding is built.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new FragmentFeedbackBinding((LinearLayout) rootView, feedbackComposeView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
