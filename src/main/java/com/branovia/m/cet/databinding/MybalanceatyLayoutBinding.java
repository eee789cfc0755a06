/*
 * Binds the mybalanceaty_layout screen. Its RelativeLayout root holds a GeneralBar, a payment
 * Button, two nested RelativeLayouts, a money TextView, an EditText and a text view. Inflate turns
 * the layout into a view tree, and bind resolves each of the seven children by ID into the private
 * constructor. The resulting public fields stay fixed for the object's lifetime. A binding is only
 * built with every field set, so callers can use the fields without null checks.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class MybalanceatyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GeneralBar is a custom view from the app's global.view package; only its ID and class matter
   * to this binding.
   */
  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final Button mybalanceatyLayoutPayment;

  @NonNull
  public final RelativeLayout mybalanceatyLayoutRlBalance;

  @NonNull
  public final RelativeLayout mybalanceatyRlMoney;

  @NonNull
  public final TextView mybalanceatyTvMoney;

  /**
   * Declared as EditText, so text typed by the user can be read through this field.
   */
  @NonNull
  public final EditText mybalanceatyTvRecharge;

  @NonNull
  public final TextView text;

  private MybalanceatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull Button mybalanceatyLayoutPayment,
      @NonNull RelativeLayout mybalanceatyLayoutRlBalance,
      @NonNull RelativeLayout mybalanceatyRlMoney, @NonNull TextView mybalanceatyTvMoney,
      @NonNull EditText mybalanceatyTvRecharge, @NonNull TextView text) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.mybalanceatyLayoutPayment = mybalanceatyLayoutPayment;
    this.mybalanceatyLayoutRlBalance = mybalanceatyLayoutRlBalance;
    this.mybalanceatyRlMoney = mybalanceatyRlMoney;
    this.mybalanceatyTvMoney = mybalanceatyTvMoney;
    this.mybalanceatyTvRecharge = mybalanceatyTvRecharge;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybalanceatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybalanceatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the RelativeLayout itself, as bind requires;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mybalanceaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybalanceatyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.mybalanceaty_layout_payment;
      Button mybalanceatyLayoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (mybalanceatyLayoutPayment == null) {
        break missingId;
      }

      // Nested containers are looked up like leaf views; only their presence and RelativeLayout
      // type are required, not their contents.
      id = R.id.mybalanceaty_layout_rl_balance;
      RelativeLayout mybalanceatyLayoutRlBalance = ViewBindings.findChildViewById(rootView, id);
      if (mybalanceatyLayoutRlBalance == null) {
        break missingId;
      }

      id = R.id.mybalanceaty_rl_money;
      RelativeLayout mybalanceatyRlMoney = ViewBindings.findChildViewById(rootView, id);
      if (mybalanceatyRlMoney == null) {
        break missingId;
      }

      id = R.id.mybalanceaty_tv_money;
      TextView mybalanceatyTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mybalanceatyTvMoney == null) {
        break missingId;
      }

      id = R.id.mybalanceaty_tv_recharge;
      EditText mybalanceatyTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mybalanceatyTvRecharge == null) {
        break missingId;
      }

      // The last ID checked; reaching the constructor below means all seven lookups succeeded.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MybalanceatyLayoutBinding((RelativeLayout) rootView, generalBar,
          mybalanceatyLayoutPayment, mybalanceatyLayoutRlBalance, mybalanceatyRlMoney,
          mybalanceatyTvMoney, mybalanceatyTvRecharge, text);
    }
    // A tree missing both mybalanceaty_tv_money and text reports only ':id/mybalanceaty_tv_money',
    // since checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
