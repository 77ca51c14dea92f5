/*
 * Binds MainContainerFragment's viewPager and tabLayout fields to views found by id under a root
 * view, failing with a message that names the field if a view is missing or of the wrong type, and
 * clears both fields on unbind.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalbevo.t1r.whoervpn.R;

public final class MainContainerFragment_ViewBinding implements Unbinder {
  private MainContainerFragment target;

  @UiThread
  public MainContainerFragment_ViewBinding(MainContainerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainContainerFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
