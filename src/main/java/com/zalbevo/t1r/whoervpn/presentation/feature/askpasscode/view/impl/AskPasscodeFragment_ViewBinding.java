/*
 * Connects the fragment's two buttons to its click handlers and later disconnects them. The
 * constructor looks up each required view in source, keeps a reference to it, and installs a
 * debouncing listener that calls the matching handler on the target. unbind clears the listeners
 * and all references, and may be called only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class AskPasscodeFragment_ViewBinding implements Unbinder {
    private AskPasscodeFragment target;

    private View iHavePasscodeView;
    private View tryForFreeView;

    public AskPasscodeFragment_ViewBinding(final AskPasscodeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the handler in that error message.
        view = Utils.findRequiredView(source, R.id.iHavePasscode, "method 'handleHavePasscode'");
        iHavePasscodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleHavePasscode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tryForFree, "method 'handleTryForFree'");
        tryForFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleTryForFree();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails fast here, because the view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        iHavePasscodeView.setOnClickListener(null);
        iHavePasscodeView = null;
        tryForFreeView.setOnClickListener(null);
        tryForFreeView = null;
    }
}
