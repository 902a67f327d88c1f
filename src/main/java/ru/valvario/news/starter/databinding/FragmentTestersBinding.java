/*
 * Holds the view tree of R.layout.fragment_testers as thirty public final fields under a
 * ConstraintLayout root: mostly TextViews, plus one ImageView and three Switches. inflate creates
 * the layout and passes the root to bind. bind resolves every child by ID in the same order as the
 * fields and the constructor parameters. The object is created only when all thirty are found;
 * otherwise bind throws a NullPointerException naming the first ID that is absent. The object
 * stores only view references. Values and toggle states live in the widgets themselves.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTestersBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most views come in pairs named Caption and Text, but several, such as endCaption, tokenCaption
   * and subEndText, have no partner among these fields.
   */
  @NonNull
  public final TextView appIdCaption;

  @NonNull
  public final TextView appIdText;

  @NonNull
  public final TextView authUrlCaption;

  @NonNull
  public final TextView authUrlText;

  @NonNull
  public final TextView baseUrlCaption;

  @NonNull
  public final TextView baseUrlText;

  @NonNull
  public final TextView captionText;

  /**
   * The only ImageView here; bind requires it as strictly as the text views.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView endCaption;

  @NonNull
  public final TextView keysCaption;

  @NonNull
  public final TextView keysText;

  @NonNull
  public final TextView nativeCaption;

  /**
   * One of three Switch fields, along with rbcMetricsTestUrlSwitch and webNewsSwitch. A checked
   * state set on them lasts only as long as this view tree.
   */
  @NonNull
  public final Switch nativeNewsSwitch;

  @NonNull
  public final TextView noAdvTokenText;

  @NonNull
  public final TextView offSubCaption;

  @NonNull
  public final TextView platformCaption;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final TextView rbcMetricsTestUrlCaption;

  @NonNull
  public final Switch rbcMetricsTestUrlSwitch;

  @NonNull
  public final TextView redirectCaption;

  @NonNull
  public final TextView redirectText;

  @NonNull
  public final TextView servicesCaption;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final TextView sessionCaption;

  @NonNull
  public final TextView sessionText;

  @NonNull
  public final TextView statusCaption;

  @NonNull
  public final TextView subEndText;

  @NonNull
  public final TextView subStatusText;

  @NonNull
  public final TextView tokenCaption;

  @NonNull
  public final Switch webNewsSwitch;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. Adding a view
   * means adding it to all three places and to the constructor call at the end of bind.
   */
  private FragmentTestersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appIdCaption, @NonNull TextView appIdText,
      @NonNull TextView authUrlCaption, @NonNull TextView authUrlText,
      @NonNull TextView baseUrlCaption, @NonNull TextView baseUrlText,
      @NonNull TextView captionText, @NonNull ImageView closeBtn, @NonNull TextView endCaption,
      @NonNull TextView keysCaption, @NonNull TextView keysText, @NonNull TextView nativeCaption,
      @NonNull Switch nativeNewsSwitch, @NonNull TextView noAdvTokenText,
      @NonNull TextView offSubCaption, @NonNull TextView platformCaption,
      @NonNull TextView platformText, @NonNull TextView rbcMetricsTestUrlCaption,
      @NonNull Switch rbcMetricsTestUrlSwitch, @NonNull TextView redirectCaption,
      @NonNull TextView redirectText, @NonNull TextView servicesCaption,
      @NonNull TextView servicesText, @NonNull TextView sessionCaption,
      @NonNull TextView sessionText, @NonNull TextView statusCaption,
      @NonNull TextView subEndText, @NonNull TextView subStatusText,
      @NonNull TextView tokenCaption, @NonNull Switch webNewsSwitch) {
    // Each field is assigned exactly once, so a binding never points at a different view later.
    this.rootView = rootView;
    this.appIdCaption = appIdCaption;
    this.appIdText = appIdText;
    this.authUrlCaption = authUrlCaption;
    this.authUrlText = authUrlText;
    this.baseUrlCaption = baseUrlCaption;
    this.baseUrlText = baseUrlText;
    this.captionText = captionText;
    this.closeBtn = closeBtn;
    this.endCaption = endCaption;
    this.keysCaption = keysCaption;
    this.keysText = keysText;
    this.nativeCaption = nativeCaption;
    this.nativeNewsSwitch = nativeNewsSwitch;
    this.noAdvTokenText = noAdvTokenText;
    this.offSubCaption = offSubCaption;
    this.platformCaption = platformCaption;
    this.platformText = platformText;
    this.rbcMetricsTestUrlCaption = rbcMetricsTestUrlCaption;
    this.rbcMetricsTestUrlSwitch = rbcMetricsTestUrlSwitch;
    this.redirectCaption = redirectCaption;
    this.redirectText = redirectText;
    this.servicesCaption = servicesCaption;
    this.servicesText = servicesText;
    this.sessionCaption = sessionCaption;
    this.sessionText = sessionText;
    this.statusCaption = statusCaption;
    this.subEndText = subEndText;
    this.subStatusText = subStatusText;
    this.tokenCaption = tokenCaption;
    this.webNewsSwitch = webNewsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and the root is added by hand below when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_testers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate ends in bind, so an inflated tree that lacks any of the thirty IDs throws
    // instead of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentTestersBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block exits early at the first missing view, and the constructor runs only if all thirty
    // lookups pass. For example, if appIdText and keysText are both absent, bind stops at
    // appIdText and never checks the other twenty-eight.
    missingId: {
      id = R.id.appIdCaption;
      TextView appIdCaption = ViewBindings.findChildViewById(rootView, id);
      if (appIdCaption == null) {
        break missingId;
      }

      id = R.id.appIdText;
      TextView appIdText = ViewBindings.findChildViewById(rootView, id);
      if (appIdText == null) {
        break missingId;
      }

      id = R.id.authUrlCaption;
      TextView authUrlCaption = ViewBindings.findChildViewById(rootView, id);
      if (authUrlCaption == null) {
        break missingId;
      }

      id = R.id.authUrlText;
      TextView authUrlText = ViewBindings.findChildViewById(rootView, id);
      if (authUrlText == null) {
        break missingId;
      }

      id = R.id.baseUrlCaption;
      TextView baseUrlCaption = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlCaption == null) {
        break missingId;
      }

      id = R.id.baseUrlText;
      TextView baseUrlText = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The result is typed by the variable, so a view with this ID that is not an ImageView fails
      // with a ClassCastException rather than a missing-view error.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.endCaption;
      TextView endCaption = ViewBindings.findChildViewById(rootView, id);
      if (endCaption == null) {
        break missingId;
      }

      id = R.id.keysCaption;
      TextView keysCaption = ViewBindings.findChildViewById(rootView, id);
      if (keysCaption == null) {
        break missingId;
      }

      id = R.id.keysText;
      TextView keysText = ViewBindings.findChildViewById(rootView, id);
      if (keysText == null) {
        break missingId;
      }

      id = R.id.nativeCaption;
      TextView nativeCaption = ViewBindings.findChildViewById(rootView, id);
      if (nativeCaption == null) {
        break missingId;
      }

      // Switch lookups follow the same rule as the text views; a missing switch aborts the whole
      // binding.
      id = R.id.nativeNewsSwitch;
      Switch nativeNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nativeNewsSwitch == null) {
        break missingId;
      }

      id = R.id.noAdvTokenText;
      TextView noAdvTokenText = ViewBindings.findChildViewById(rootView, id);
      if (noAdvTokenText == null) {
        break missingId;
      }

      id = R.id.offSubCaption;
      TextView offSubCaption = ViewBindings.findChildViewById(rootView, id);
      if (offSubCaption == null) {
        break missingId;
      }

      id = R.id.platformCaption;
      TextView platformCaption = ViewBindings.findChildViewById(rootView, id);
      if (platformCaption == null) {
        break missingId;
      }

      id = R.id.platformText;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.rbcMetricsTestUrlCaption;
      TextView rbcMetricsTestUrlCaption = ViewBindings.findChildViewById(rootView, id);
      if (rbcMetricsTestUrlCaption == null) {
        break missingId;
      }

      // This switch sits right after its caption in lookup order, so when both are missing the
      // caption's ID is the one reported.
      id = R.id.rbcMetricsTestUrlSwitch;
      Switch rbcMetricsTestUrlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbcMetricsTestUrlSwitch == null) {
        break missingId;
      }

      id = R.id.redirectCaption;
      TextView redirectCaption = ViewBindings.findChildViewById(rootView, id);
      if (redirectCaption == null) {
        break missingId;
      }

      id = R.id.redirectText;
      TextView redirectText = ViewBindings.findChildViewById(rootView, id);
      if (redirectText == null) {
        break missingId;
      }

      id = R.id.servicesCaption;
      TextView servicesCaption = ViewBindings.findChildViewById(rootView, id);
      if (servicesCaption == null) {
        break missingId;
      }

      id = R.id.servicesText;
      TextView servicesText = ViewBindings.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      id = R.id.sessionCaption;
      TextView sessionCaption = ViewBindings.findChildViewById(rootView, id);
      if (sessionCaption == null) {
        break missingId;
      }

      id = R.id.sessionText;
      TextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      id = R.id.statusCaption;
      TextView statusCaption = ViewBindings.findChildViewById(rootView, id);
      if (statusCaption == null) {
        break missingId;
      }

      id = R.id.subEndText;
      TextView subEndText = ViewBindings.findChildViewById(rootView, id);
      if (subEndText == null) {
        break missingId;
      }

      id = R.id.subStatusText;
      TextView subStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subStatusText == null) {
        break missingId;
      }

      id = R.id.tokenCaption;
      TextView tokenCaption = ViewBindings.findChildViewById(rootView, id);
      if (tokenCaption == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means every earlier ID
      // resolved.
      id = R.id.webNewsSwitch;
      Switch webNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (webNewsSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new FragmentTestersBinding((ConstraintLayout) rootView, appIdCaption, appIdText,
          authUrlCaption, authUrlText, baseUrlCaption, baseUrlText, captionText, closeBtn,
          endCaption, keysCaption, keysText, nativeCaption, nativeNewsSwitch, noAdvTokenText,
          offSubCaption, platformCaption, platformText, rbcMetricsTestUrlCaption,
          rbcMetricsTestUrlSwitch, redirectCaption, redirectText, servicesCaption, servicesText,
          sessionCaption, sessionText, statusCaption, subEndText, subStatusText, tokenCaption,
          webNewsSwitch);
    }
    // Reached only through a break. id still holds the ID that failed, and getResourceName turns
    // it into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
