/*
 * Connects MainActivity's layout to its fields and handlers. The constructor looks up each view
 * under a root view and assigns the annotated fields. It installs click listeners for logout,
 * About and Support, and checked-change listeners for the two switches, and each listener calls
 * back into the activity. Views that carry listeners are also kept here so unbind can detach them.
 * unbind then nulls the activity's view fields, and it may run only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.R;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null target is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener. navAboutView and navSupportView likewise have no
   * matching field on the activity.
   */
  private View logoutView;

  private View startWithLaunchView;

  private View compressTrafficView;

  private View navAboutView;

  private View navSupportView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole activity hierarchy
    // is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A view that is absent or of the wrong type makes ButterKnife throw, using the given
    // description to name the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.premiumInfo = Utils.findRequiredViewAsType(source, R.id.premiumInfo, "field 'premiumInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutButton' and method 'clickLogout'");
    target.logoutButton = view;
    logoutView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches clickLogout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickLogout();
      }
    });
    target.progressBarPremium = Utils.findRequiredViewAsType(source, R.id.progressBarPremium, "field 'progressBarPremium'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.startWithLaunchSwitch, "field 'startWithLaunchSwitch' and method 'onStartWithLaunchSelected'");
    // The view is looked up once as a plain View and then cast: the field gets the SwitchButton
    // type, while the listener is set through CompoundButton.
    target.startWithLaunchSwitch = Utils.castView(view, R.id.startWithLaunchSwitch, "field 'startWithLaunchSwitch'", SwitchButton.class);
    startWithLaunchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onStartWithLaunchSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.compressTrafficSwitch, "field 'compressTrafficSwitch' and method 'onCompressTrafficSelected'");
    target.compressTrafficSwitch = Utils.castView(view, R.id.compressTrafficSwitch, "field 'compressTrafficSwitch'", SwitchButton.class);
    compressTrafficView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCompressTrafficSelected(button, checked);
      }
    });
    // Only a handler and no field: the About item is reached solely through its listener.
    view = Utils.findRequiredView(source, R.id.navAbout, "method 'clickNavAbout'");
    navAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.navSupport, "method 'clickNavSupport'");
    navSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavSupport();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so it holds no references to the released views.
    target.toolbar = null;
    target.drawerLayout = null;
    target.premiumInfo = null;
    target.logoutButton = null;
    target.progressBarPremium = null;
    target.startWithLaunchSwitch = null;
    target.compressTrafficSwitch = null;

    // Each listener is removed before its stored view is dropped, so no later event can call into
    // the unbound activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    ((CompoundButton) startWithLaunchView).setOnCheckedChangeListener(null);
    startWithLaunchView = null;
    ((CompoundButton) compressTrafficView).setOnCheckedChangeListener(null);
    compressTrafficView = null;
    navAboutView.setOnClickListener(null);
    navAboutView = null;
    navSupportView.setOnClickListener(null);
    navSupportView = null;
  }
}
