/*
 * Binds the fragment's five view fields to views found by id under the given root and adds two
 * listeners: a text watcher that forwards only afterTextChanged to searchCountryByName, and a
 * click listener on the retry button that calls onRetryButtonClick. The bound views and the
 * watcher are kept so unbind can null the fragment's fields and detach both listeners from the
 * same objects. unbind works once; a second call throws IllegalStateException because the target
 * has already been cleared.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl;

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

public final class ChooseVpnCountryFragment_ViewBinding implements Unbinder {
  private ChooseVpnCountryFragment target;

  private View inputCountryFieldView;

  private TextWatcher inputCountryFieldWatcher;

  private View retryButtonView;

  public ChooseVpnCountryFragment_ViewBinding(final ChooseVpnCountryFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail if the id is not in the layout; the quoted text names the
    // field or method for that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.countriesRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inputCountryField, "field 'inputCountryField' and method 'searchCountryByName'");
    target.inputCountryField = Utils.castView(view, R.id.inputCountryField, "field 'inputCountryField'", EditText.class);
    // Kept so unbind removes the watcher from this same view object.
    inputCountryFieldView = view;
    inputCountryFieldWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam hands the Editable to the fragment as a CharSequence; onTextChanged and
        // beforeTextChanged are left as no-ops.
        target.searchCountryByName(Utils.castParam(p0, "afterTextChanged", 0, "searchCountryByName", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(inputCountryFieldWatcher);
    target.retryContainer = Utils.findRequiredView(source, R.id.retryContainer, "field 'retryContainer'");
    view = Utils.findRequiredView(source, R.id.retryButton, "field 'retryButton' and method 'onRetryButtonClick'");
    target.retryButton = view;
    retryButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClick();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ChooseVpnCountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind throw instead of clearing again.
    this.target = null;

    target.recyclerView = null;
    target.inputCountryField = null;
    target.retryContainer = null;
    target.retryButton = null;
    target.progressBar = null;

    ((TextView) inputCountryFieldView).removeTextChangedListener(inputCountryFieldWatcher);
    inputCountryFieldWatcher = null;
    inputCountryFieldView = null;

    // Removing the click listener drops the reference from the button back to this binding and its
    // fragment.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
