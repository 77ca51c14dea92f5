/*
 * Shows IP details on one screen: a header with IP address, country, city and flag, and a list of
 * five labelled rows fed to an injected adapter. The presenter fills the screen through
 * setMyIpModelInfo and empties it through clearData. Loading, retry and dialogs are toggled
 * through the inherited display interfaces. The retry button asks the presenter to reload, and
 * resuming the page calls firstStart on the presenter only while the base class flag
 * isFragmentLoaded is set. Empty and "0" values are swapped for a placeholder string before
 * display.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment;
import com.zalbevo.t1r.whoervpn.presentation.custom.DividerItemDecoration;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnModelBase;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnModelSimple;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.presenter.InfoPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.InfoView;
import com.zalbevo.t1r.whoervpn.presentation.markers.FragmentLifecycle;
import com.zalbevo.t1r.whoervpn.presentation.model.info.InfoViewModel;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class InfoFragment extends BaseFragment<InfoPresenter, InfoView>
    implements InfoView, FragmentLifecycle {

  private static final String TAG = "ChooseServerFragment#";

  @BindView(R.id.infoRecyclerView) RecyclerView recyclerView;
  @BindView(R.id.infoIpTitle) TextView infoIpTitle;
  @BindView(R.id.countryFlag) ImageView countryFlag;
  @BindView(R.id.countryInfo) TextView countryInfo;
  @BindView(R.id.progressBar) View progressBar;

  @BindView(R.id.retryContainer) View retryContainer;
  @BindView(R.id.retryButton) View retryButton;

  @Inject
  InfoVpnAdapter adapter;

  @Override
  protected Integer layoutRes() {
    return R.layout.fragment_info;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initDI sets up the RecyclerView and attaches the adapter field, so injection must have
    // filled that field before this point.
    initDI();
    initUI();
  }

  @Override
  protected String getRemoteLogName() {
    return "information";
  }

  private void initDI() {
    initRecyclerView();
  }

  private void initUI() {

  }

  private void initRecyclerView() {
    // Adapter changes don't alter the RecyclerView's own size, so it can skip re-measuring itself
    // when rows change.
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    RecyclerView.ItemDecoration itemDecoration =
        new DividerItemDecoration(getResources().getDrawable(R.drawable.divider_blue));
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setAdapter(adapter);
  }

  private void setCountryFlagDrawable(final String countryCode) {
    CountryUtils.loadAndSetImgToView(getContext(), countryCode, countryFlag);
  }

  @Override
  public void setMyIpModelInfo(InfoViewModel infoViewModel) {
    infoIpTitle.setText(getCustomString(infoViewModel.getIp()));
    // Country and city share one line. For example, country "France" with an empty city becomes
    // "France, " followed by the not-found text.
    countryInfo.setText(String.format("%s, %s", getCustomString(infoViewModel.getCountry()), getCustomString(infoViewModel.getCity())));
    setCountryFlagDrawable(infoViewModel.getIso());
    // Rows are added in display order: provider, host, OS, proxy, blacklist. Each value goes
    // through getCustomString, so none shows as blank or "0".
    List<InfoVpnModelBase> data = new ArrayList<>();
    data.add(new InfoVpnModelSimple(
        getString(R.string.ip_info_provider),
        getCustomString(infoViewModel.getIsp())));
    data.add(new InfoVpnModelSimple(
        getString(R.string.ip_info_host),
        getCustomString(infoViewModel.getHostname())));
    data.add(new InfoVpnModelSimple(
        getString(R.string.ip_info_os),
        getCustomString(infoViewModel.getOs())));
    data.add(new InfoVpnModelSimple(
        getString(R.string.ip_info_proxy),
        getCustomString(infoViewModel.getAnonymizer())));
    data.add(new InfoVpnModelSimple(
        getString(R.string.ip_info_black),
        getCustomString(infoViewModel.getBlacklist())));
    // The header is shown again here because clearData hides it.
    setHeaderInfoVisibility(true);
    adapter.setNewData(data);
  }

  // Empty values and "0" are shown as the "not found" placeholder text.
  private String getCustomString(String value) {
    // The value must not be null, since isEmpty is called on it directly.
    if (!value.isEmpty() && !value.equals("0")) {
      return value;
    } else {
      return getString(R.string.entity_not_found);
    }
  }

  @Override
  public void showMessage(String message) {
    super.showMessageDialog(message);
  }

  @Override
  public void showLoading(boolean show) {
    // GONE frees the spinner's layout space, unlike the INVISIBLE used for the header.
    if (show) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void clearData() {
    setHeaderInfoVisibility(false);
    // Replacing the list with an empty one removes the old rows along with the hidden header.
    adapter.setNewData(new ArrayList<>());
  }

  private void setHeaderInfoVisibility(boolean show) {
    if (show) {
      infoIpTitle.setVisibility(View.VISIBLE);
      countryInfo.setVisibility(View.VISIBLE);
      countryFlag.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the header's space in the layout, so the list doesn't
      // shift up while the header is hidden.
      infoIpTitle.setVisibility(View.INVISIBLE);
      countryInfo.setVisibility(View.INVISIBLE);
      countryFlag.setVisibility(View.INVISIBLE);
    }
  }

  @OnClick(R.id.retryButton)
  void onRetryButtonClick() {
    // Retry is hidden and disabled first, so further taps can't start another request until
    // setRetryActive(true) is called again.
    setRetryActive(false);
    getPresenter().saveMyIpInfo();
  }

  @Override
  public void setRetryActive(boolean active) {
    if (active) {
      retryContainer.setVisibility(View.VISIBLE);
      retryButton.setEnabled(true);
    } else {
      retryContainer.setVisibility(View.GONE);
      retryButton.setEnabled(false);
    }
  }

  @Override
  public void showError(String error) {
    super.showErrorMessageDialog(error);
  }

  @Override
  public void onResumeFragment() {
    // Resuming before the base class marks the fragment loaded does nothing, so no load starts
    // early.
    if (isFragmentLoaded) {
      getPresenter().firstStart();
    }
  }

  /**
   * No work on pause; the method is present only to satisfy FragmentLifecycle.
   */
  @Override
  public void onPauseFragment() {

  }
}
