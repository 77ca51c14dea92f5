/*
 * Binds the views of a VpnFragment's layout to its fields and wires one click handler, then clears
 * those bindings again on request. The constructor looks up each view by id in the given root and
 * stores it straight into the fragment's fields. The country selector is the only view that also
 * gets a listener, and it is kept in a field for cleanup. unbind() must run once, after the
 * constructor, and undoes every field and the listener.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zalbevo.t1r.whoervpn.R;

public final class VpnFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private VpnFragment target;

  /**
   * Country-selector view kept only so that unbind() can detach the click listener set on it in
   * the constructor.
   */
  private View view7f09016b;

  public VpnFragment_ViewBinding(final VpnFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.connectButton = Utils.findRequiredViewAsType(source, R.id.connectButton, "field 'connectButton'", TextView.class);
    target.disconnectButton = Utils.findRequiredViewAsType(source, R.id.disconnectButton, "field 'disconnectButton'", TextView.class);
    // A single lookup serves both the field and the click binding, so the description mentions
    // both; the view is cast to ViewGroup separately below.
    view = Utils.findRequiredView(source, R.id.selectCountrySpinner, "field 'selectCountrySpinner' and method 'selectCountryClick'");
    target.selectCountrySpinner = Utils.castView(view, R.id.selectCountrySpinner, "field 'selectCountrySpinner'", ViewGroup.class);
    view7f09016b = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-arms, so rapid taps
    // produce one selectCountryClick call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectCountryClick();
      }
    });
    target.selectedCountryContainer = Utils.findRequiredViewAsType(source, R.id.selectedCountryContainer, "field 'selectedCountryContainer'", ViewGroup.class);
    target.speedInfoContainer = Utils.findRequiredViewAsType(source, R.id.speedInfoContainer, "field 'speedInfoContainer'", ConstraintLayout.class);
    target.downloadSpeedTextView = Utils.findRequiredViewAsType(source, R.id.downloadSpeed, "field 'downloadSpeedTextView'", TextView.class);
    target.uploadSpeedTextView = Utils.findRequiredViewAsType(source, R.id.uploadSpeed, "field 'uploadSpeedTextView'", TextView.class);
    target.downloadMeasureTextView = Utils.findRequiredViewAsType(source, R.id.downloadMeasure, "field 'downloadMeasureTextView'", TextView.class);
    target.uploadMeasureTextView = Utils.findRequiredViewAsType(source, R.id.uploadMeasure, "field 'uploadMeasureTextView'", TextView.class);
    target.selectedCountryFlag = Utils.findRequiredViewAsType(source, R.id.selectedCountryFlag, "field 'selectedCountryFlag'", ImageView.class);
    target.selectedCountryName = Utils.findRequiredViewAsType(source, R.id.selectedCountryName, "field 'selectedCountryName'", TextView.class);
    target.selectCountryFlag = Utils.findRequiredViewAsType(source, R.id.selectCountryFlag, "field 'selectCountryFlag'", ImageView.class);
    target.countryAndCityName = Utils.findRequiredViewAsType(source, R.id.tv_choose_country_button_city_name, "field 'countryAndCityName'", TextView.class);
    target.trafficChart = Utils.findRequiredViewAsType(source, R.id.trafficChart, "field 'trafficChart'", LineChart.class);
    target.premiumInfo = Utils.findRequiredViewAsType(source, R.id.premiumInfo, "field 'premiumInfo'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.delayWhenUserRegisteredTextView = Utils.findRequiredViewAsType(source, R.id.tvDelayWhenUserRegistered, "field 'delayWhenUserRegisteredTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VpnFragment target = this.target;
    // A second call, or a call after a failed clear, stops here with an exception instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above fails on any later call.
    this.target = null;

    target.connectButton = null;
    target.disconnectButton = null;
    target.selectCountrySpinner = null;
    target.selectedCountryContainer = null;
    target.speedInfoContainer = null;
    target.downloadSpeedTextView = null;
    target.uploadSpeedTextView = null;
    target.downloadMeasureTextView = null;
    target.uploadMeasureTextView = null;
    target.selectedCountryFlag = null;
    target.selectedCountryName = null;
    target.selectCountryFlag = null;
    target.countryAndCityName = null;
    target.trafficChart = null;
    target.premiumInfo = null;
    target.progressBar = null;
    target.delayWhenUserRegisteredTextView = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the fragment reachable.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
