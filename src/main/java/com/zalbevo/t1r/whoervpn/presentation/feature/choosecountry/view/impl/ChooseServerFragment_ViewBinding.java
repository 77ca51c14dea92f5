/*
 * Binds ChooseServerFragment's views and listeners from an inflated layout and undoes them in
 * unbind. The constructor looks up each annotated id and stores the views in the fragment's
 * fields. It also attaches a text watcher that forwards edits to searchCountryByName and a
 * debounced click handler that calls onRetryButtonClick. The binding keeps its own references to
 * the field and button views, so unbind can detach those listeners after the fragment's fields are
 * nulled.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class ChooseServerFragment_ViewBinding implements Unbinder {
  private ChooseServerFragment target;

  private View inputCountryFieldView;

  private TextWatcher inputCountryFieldTextWatcher;

  private View retryButtonView;

  public ChooseServerFragment_ViewBinding(final ChooseServerFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field if the id is missing from
    // source, so a layout lacking any of these ids fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.countriesRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inputCountryField, "field 'inputCountryField' and method 'searchCountryByName'");
    target.inputCountryField = Utils.castView(view, R.id.inputCountryField, "field 'inputCountryField'", EditText.class);
    inputCountryFieldView = view;
    inputCountryFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, passing the Editable on as a CharSequence.
        target.searchCountryByName(Utils.castParam(s, "afterTextChanged", 0, "searchCountryByName", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(inputCountryFieldTextWatcher);
    target.retryContainer = Utils.findRequiredView(source, R.id.retryContainer, "field 'retryContainer'");
    view = Utils.findRequiredView(source, R.id.retryButton, "field 'retryButton' and method 'onRetryButtonClick'");
    target.retryButton = view;
    retryButtonView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one another, so rapid taps
    // run onRetryButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClick();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ChooseServerFragment target = this.target;
    // A second unbind throws, because the first one cleared target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.inputCountryField = null;
    target.retryContainer = null;
    target.retryButton = null;
    target.progressBar = null;

    ((TextView) inputCountryFieldView).removeTextChangedListener(inputCountryFieldTextWatcher);
    inputCountryFieldTextWatcher = null;
    inputCountryFieldView = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
