/*
 * Binds the speed test fragment's recyclerView field to the view with id speedTestRecyclerView,
 * and clears that field again on unbind.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class SpeedtestFragment_ViewBinding implements Unbinder {
  private SpeedtestFragment target;

  @UiThread
  public SpeedtestFragment_ViewBinding(SpeedtestFragment target, View source) {
    this.target = target;

    // The list is required. A missing id or a wrong view type makes the bind throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.speedTestRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpeedtestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw. Clearing recyclerView drops the
    // fragment's reference to the bound view.
    this.target = null;

    target.recyclerView = null;
  }
}
