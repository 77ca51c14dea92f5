/*
 * Connects an InfoFragment to its inflated layout. The constructor looks up each view by id under
 * the root view, stores it in the fragment's fields and routes retry-button clicks to
 * onRetryButtonClick. unbind reverses all of this and may be called only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  private View retryButtonView;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or has the wrong type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.infoRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.infoIpTitle = Utils.findRequiredViewAsType(source, R.id.infoIpTitle, "field 'infoIpTitle'", TextView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.countryFlag, "field 'countryFlag'", ImageView.class);
    target.countryInfo = Utils.findRequiredViewAsType(source, R.id.countryInfo, "field 'countryInfo'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.retryContainer = Utils.findRequiredView(source, R.id.retryContainer, "field 'retryContainer'");
    View view = Utils.findRequiredView(source, R.id.retryButton, "field 'retryButton' and method 'onRetryButtonClick'");
    target.retryButton = view;
    // The button is kept here too, so unbind can detach the listener after the fragment's own
    // field has been nulled.
    retryButtonView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap reaches onRetryButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.infoIpTitle = null;
    target.countryFlag = null;
    target.countryInfo = null;
    target.progressBar = null;
    target.retryContainer = null;
    target.retryButton = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
