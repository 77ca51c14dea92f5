/*
 * Shows the About screen. The fragment inflates fragment_about and reports the name "about" to its
 * base class. After the superclass's onViewCreated runs, it fills the aboutBody text view with
 * HTML taken from the about_test_html string resource.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.presenter.AboutPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.AboutView;

public final class AboutFragment extends BaseFragment<AboutPresenter, AboutView> implements AboutView {

    @BindView(R.id.aboutBody)
    TextView aboutBody;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void initUI() {
        String html = getString(R.string.about_test_html);
        // Html.fromHtml turns markup such as bold tags into styled text instead of showing the
        // tags literally.
        aboutBody.setText(Html.fromHtml(html));
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    protected String getRemoteLogName() {
        return "about";
    }
}
