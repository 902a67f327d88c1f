/*
 * Binds the fr_user_info layout, whose root is a ConstraintLayout, to typed fields: edit texts,
 * buttons, text views, layouts, Groups, Guidelines, a ScrollView and two nested bindings. inflate
 * builds the view tree and hands its root to bind. bind resolves each id in a fixed sequence and
 * constructs the binding only when all of them are present. The first id that resolves to null
 * ends the sequence and becomes a NullPointerException naming that id, so a binding never holds a
 * null field. Every field is final, so the object does not change once built.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrUserInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to ConstraintLayout, so this is the
   * same object that was passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeEmail;

  /**
   * Declared as plain View, so bind accepts any view class under this id. The same holds for
   * changePasswordDisable and changeUserNameDisable.
   */
  @NonNull
  public final View changeEmailDisable;

  @NonNull
  public final TextView changeEmailError;

  @NonNull
  public final EditText changeEmailPassword;

  @NonNull
  public final Button changeEmailSave;

  @NonNull
  public final TextView changeEmailTitle;

  @NonNull
  public final TextView changeNameError;

  @NonNull
  public final Button changeNameSave;

  @NonNull
  public final TextView changeNameTitle;

  @NonNull
  public final ConstraintLayout changePassword;

  @NonNull
  public final View changePasswordDisable;

  @NonNull
  public final TextView changePasswordError;

  @NonNull
  public final Button changePasswordSave;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final ConstraintLayout changeUserName;

  @NonNull
  public final View changeUserNameDisable;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText emailEditText;

  /**
   * Groups and Guidelines are resolved like ordinary children, so they too must carry their ids in
   * the layout or bind fails.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  /**
   * Not a view but a nested binding. bind builds it by passing the view found under R.id.included
   * to MenuToolbarBinding.bind.
   */
  @NonNull
  public final MenuToolbarBinding included;

  /**
   * Also a nested binding, built from the view under R.id.layoutFooterMessages by
   * LayoutFooterMessagesBinding.bind.
   */
  @NonNull
  public final LayoutFooterMessagesBinding layoutFooterMessages;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final EditText socialConfirmPassword;

  @NonNull
  public final ConstraintLayout socialCreatePassword;

  @NonNull
  public final TextView socialCreatePasswordDescription;

  @NonNull
  public final TextView socialCreatePasswordTitle;

  @NonNull
  public final EditText socialPassword;

  @NonNull
  public final TextView socialPasswordErrorTextView;

  @NonNull
  public final Button socialPasswordSave;

  @NonNull
  public final EditText userName;

  /**
   * Arguments are positional and many share a type, such as the EditText and TextView ones.
   * Swapping two of the same type in bind still compiles but wires the wrong view to a field, so
   * the order here must match the call at the end of bind.
   */
  private FrUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeEmail, @NonNull View changeEmailDisable,
      @NonNull TextView changeEmailError, @NonNull EditText changeEmailPassword,
      @NonNull Button changeEmailSave, @NonNull TextView changeEmailTitle,
      @NonNull TextView changeNameError, @NonNull Button changeNameSave,
      @NonNull TextView changeNameTitle, @NonNull ConstraintLayout changePassword,
      @NonNull View changePasswordDisable, @NonNull TextView changePasswordError,
      @NonNull Button changePasswordSave, @NonNull TextView changePasswordTitle,
      @NonNull ConstraintLayout changeUserName, @NonNull View changeUserNameDisable,
      @NonNull EditText confirmPassword, @NonNull EditText emailEditText, @NonNull Group group,
      @NonNull Group group2, @NonNull Group group3, @NonNull Guideline guideline3,
      @NonNull Guideline guideline6, @NonNull MenuToolbarBinding included,
      @NonNull LayoutFooterMessagesBinding layoutFooterMessages, @NonNull EditText oldPassword,
      @NonNull EditText password, @NonNull ScrollView profileScrollView,
      @NonNull EditText socialConfirmPassword, @NonNull ConstraintLayout socialCreatePassword,
      @NonNull TextView socialCreatePasswordDescription,
      @NonNull TextView socialCreatePasswordTitle, @NonNull EditText socialPassword,
      @NonNull TextView socialPasswordErrorTextView, @NonNull Button socialPasswordSave,
      @NonNull EditText userName) {
    // Plain assignments with no checks. Non-null is guaranteed only because bind breaks out before
    // construction whenever a lookup returns null.
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.changeEmailDisable = changeEmailDisable;
    this.changeEmailError = changeEmailError;
    this.changeEmailPassword = changeEmailPassword;
    this.changeEmailSave = changeEmailSave;
    this.changeEmailTitle = changeEmailTitle;
    this.changeNameError = changeNameError;
    this.changeNameSave = changeNameSave;
    this.changeNameTitle = changeNameTitle;
    this.changePassword = changePassword;
    this.changePasswordDisable = changePasswordDisable;
    this.changePasswordError = changePasswordError;
    this.changePasswordSave = changePasswordSave;
    this.changePasswordTitle = changePasswordTitle;
    this.changeUserName = changeUserName;
    this.changeUserNameDisable = changeUserNameDisable;
    this.confirmPassword = confirmPassword;
    this.emailEditText = emailEditText;
    this.group = group;
    this.group2 = group2;
    this.group3 = group3;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.included = included;
    this.layoutFooterMessages = layoutFooterMessages;
    this.oldPassword = oldPassword;
    this.password = password;
    this.profileScrollView = profileScrollView;
    this.socialConfirmPassword = socialConfirmPassword;
    this.socialCreatePassword = socialCreatePassword;
    this.socialCreatePasswordDescription = socialCreatePasswordDescription;
    this.socialCreatePasswordTitle = socialCreatePasswordTitle;
    this.socialPassword = socialPassword;
    this.socialPasswordErrorTextView = socialPasswordErrorTextView;
    this.socialPasswordSave = socialPasswordSave;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself, which bind
    // needs; with true the inflater would return parent instead. parent only supplies layout
    // params here, and the manual addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fr_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id about to be resolved before the lookup, so a break leaves id naming
    // exactly the view that was not found. Lookups run in the order the fields are declared, and
    // the first missing one wins. For example, if both changeEmailError and userName are absent,
    // the break happens at changeEmailError and the later lookups never run.
    missingId: {
      id = R.id.changeEmail;
      // findChildViewById is generic, so this assignment casts its result. A view of another class
      // under this id throws ClassCastException instead of taking the break.
      ConstraintLayout changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changeEmailDisable;
      View changeEmailDisable = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailDisable == null) {
        break missingId;
      }

      id = R.id.changeEmailError;
      TextView changeEmailError = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailError == null) {
        break missingId;
      }

      id = R.id.changeEmailPassword;
      EditText changeEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPassword == null) {
        break missingId;
      }

      id = R.id.changeEmailSave;
      Button changeEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSave == null) {
        break missingId;
      }

      id = R.id.changeEmailTitle;
      TextView changeEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTitle == null) {
        break missingId;
      }

      id = R.id.changeNameError;
      TextView changeNameError = ViewBindings.findChildViewById(rootView, id);
      if (changeNameError == null) {
        break missingId;
      }

      id = R.id.changeNameSave;
      Button changeNameSave = ViewBindings.findChildViewById(rootView, id);
      if (changeNameSave == null) {
        break missingId;
      }

      id = R.id.changeNameTitle;
      TextView changeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeNameTitle == null) {
        break missingId;
      }

      id = R.id.changePassword;
      ConstraintLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordDisable;
      View changePasswordDisable = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDisable == null) {
        break missingId;
      }

      id = R.id.changePasswordError;
      TextView changePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordError == null) {
        break missingId;
      }

      id = R.id.changePasswordSave;
      Button changePasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSave == null) {
        break missingId;
      }

      id = R.id.changePasswordTitle;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.changeUserName;
      ConstraintLayout changeUserName = ViewBindings.findChildViewById(rootView, id);
      if (changeUserName == null) {
        break missingId;
      }

      // Like changeEmailDisable, this is looked up as plain View, so no class check applies to it.
      id = R.id.changeUserNameDisable;
      View changeUserNameDisable = ViewBindings.findChildViewById(rootView, id);
      if (changeUserNameDisable == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // Only the included root is checked for null here. What MenuToolbarBinding.bind then
      // requires of its own children is decided by that method, and any exception from it
      // propagates out of this bind uncaught.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The local is named binding_included so the nested binding and the raw View included can
      // coexist; only the binding reaches the constructor.
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      // Same two-step pattern as included: find the raw view, then wrap it with
      // LayoutFooterMessagesBinding.bind before continuing.
      id = R.id.layoutFooterMessages;
      View layoutFooterMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterMessages == null) {
        break missingId;
      }
      LayoutFooterMessagesBinding binding_layoutFooterMessages = LayoutFooterMessagesBinding.bind(layoutFooterMessages);

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.socialConfirmPassword;
      EditText socialConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (socialConfirmPassword == null) {
        break missingId;
      }

      id = R.id.socialCreatePassword;
      ConstraintLayout socialCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (socialCreatePassword == null) {
        break missingId;
      }

      id = R.id.socialCreatePasswordDescription;
      TextView socialCreatePasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialCreatePasswordDescription == null) {
        break missingId;
      }

      id = R.id.socialCreatePasswordTitle;
      TextView socialCreatePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialCreatePasswordTitle == null) {
        break missingId;
      }

      id = R.id.socialPassword;
      EditText socialPassword = ViewBindings.findChildViewById(rootView, id);
      if (socialPassword == null) {
        break missingId;
      }

      id = R.id.socialPasswordErrorTextView;
      TextView socialPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.socialPasswordSave;
      Button socialPasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (socialPasswordSave == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      // userName is the last lookup, so passing this check means the whole sequence succeeded.
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FrUserInfoBinding((ConstraintLayout) rootView, changeEmail, changeEmailDisable,
          changeEmailError, changeEmailPassword, changeEmailSave, changeEmailTitle,
          changeNameError, changeNameSave, changeNameTitle, changePassword, changePasswordDisable,
          changePasswordError, changePasswordSave, changePasswordTitle, changeUserName,
          changeUserNameDisable, confirmPassword, emailEditText, group, group2, group3, guideline3,
          guideline6, binding_included, binding_layoutFooterMessages, oldPassword, password,
          profileScrollView, socialConfirmPassword, socialCreatePassword,
          socialCreatePasswordDescription, socialCreatePasswordTitle, socialPassword,
          socialPasswordErrorTextView, socialPasswordSave, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/changeEmailError". The exception is a
    // NullPointerException even though nothing was dereferenced, so code that handles a missing
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
