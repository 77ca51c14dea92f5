/*
 * Drives the speed-test server list screen: it reads saved hosts, maps them to row models and
 * pushes them to the view, or turns on a retry block when the list is empty or loading fails.
 * getAllHostsFromNetwork downloads and saves hosts for the device language, then calls getAllHosts
 * to read them back, so both paths feed the view from stored data. The last mapped list is kept in
 * countryListViewModels and is what filterCountryList searches. Reordering is persisted through a
 * use case with no view refresh, and both selecting and going back exit the router under one
 * result code.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeSpeedtestServerOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LoadAndSaveSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.CountryListViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.ChooseServerView;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseSpeedtestCountryMapper;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class ChooseServerPresenter
        extends BasePresenterFragmentItemImpl<ChooseServerView> {
    private static final String TAG = "ChooseServerPresenter#";
    private final GetAllSpeedtestHostsUseCase getAllSpeedtestHostsUseCase;
    private final LoadAndSaveSpeedtestHostsUseCase loadAndSaveSpeedtestHostsUseCase;
    private final ChangeSpeedtestServerOrderUseCase changeSpeedtestServerOrderUseCase;
    private final ChooseSpeedtestCountryMapper chooseSpeedtestCountryMapper;
    /**
     * Unfiltered list from the last successful non-empty load. Filtering reads it but never
     * replaces it, so an empty query brings every row back; before any load it is empty and
     * filtering shows nothing.
     */
    private List<CountryListViewModel> countryListViewModels = new ArrayList<>();

    @Inject
    public ChooseServerPresenter(@LocalNavigation Router router, ErrorHandler errorHandler,
                                 GetAllSpeedtestHostsUseCase getAllSpeedtestHostsUseCase,
                                 LoadAndSaveSpeedtestHostsUseCase loadAndSaveSpeedtestHostsUseCase,
                                 ChangeSpeedtestServerOrderUseCase changeSpeedtestServerOrderUseCase,
                                 ChooseSpeedtestCountryMapper chooseSpeedtestCountryMapper) {
        super(router, errorHandler);
        this.getAllSpeedtestHostsUseCase = getAllSpeedtestHostsUseCase;
        this.loadAndSaveSpeedtestHostsUseCase = loadAndSaveSpeedtestHostsUseCase;
        this.changeSpeedtestServerOrderUseCase = changeSpeedtestServerOrderUseCase;
        this.chooseSpeedtestCountryMapper = chooseSpeedtestCountryMapper;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void getAllHosts() {
        // The subscription is added to the presenter's disposable, so it ends together with the
        // other subscriptions held there.
        getAllSpeedtestHostsUseCase.executeWithResult(new GetAllSpeedtestHostsUseCase.Params())
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> showLoading(false))
                .subscribe(new DisposableSingleObserver<List<HostEntity>>() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                    }

                    @Override
                    public void onSuccess(List<HostEntity> hostEntities) {
                        // An empty result is handled like a failure: no rows are set, retry is
                        // offered, and the previous countryListViewModels stays as it was.
                        if (hostEntities.size() > 0) {
                            // The only place the stored list is replaced, so later filtering works
                            // on this result.
                            countryListViewModels = chooseSpeedtestCountryMapper.map(hostEntities);
                            setViewModel(countryListViewModels);
                        } else {
                            showRetryBlock();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                        // Retry is shown after the error is passed on, so the screen is never left
                        // empty without a way forward.
                        showRetryBlock();
                    }
                });
    }

    public void getAllHostsFromNetwork() {
        // Only the language part of the default locale is sent, e.g. "en" for en_US.
        final String lang = Locale.getDefault().getLanguage();
        loadAndSaveSpeedtestHostsUseCase.executeWithResult(new LoadAndSaveSpeedtestHostsUseCase.Params(lang))
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .doFinally(() -> showLoading(false))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                    }

                    @Override
                    public void onComplete() {
                        // On success the saved hosts are read back through getAllHosts, which does
                        // its own mapping, empty check and error handling.
                        getAllHosts();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                        showRetryBlock();
                    }
                });
    }

    /**
     * Sends the uids and positions of the moved row and its drop target so the new order is
     * persisted. Neither the view nor countryListViewModels is updated here, and a failure is only
     * logged, not shown.
     */
    public void changeOrder(CountryListViewModel previous, int previousPos, CountryListViewModel current, int currentPos) {
        final ChangeSpeedtestServerOrderUseCase.Params params = new ChangeSpeedtestServerOrderUseCase.Params(
                previous.getUid(), previousPos, current.getUid(), currentPos);
        changeSpeedtestServerOrderUseCase.executeWithResult(params)
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .doFinally(() -> showLoading(false))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Case-insensitive substring match on country or city name, using the default locale for
     * lowercasing. Example: query "par" keeps a row whose city is "Paris"; an empty query keeps
     * every row.
     */
    public void filterCountryList(String query) {
        List<CountryListViewModel> newList = new ArrayList<>();
        for (CountryListViewModel model : countryListViewModels) {
            if (model.getCountryName().toLowerCase().contains(query.toLowerCase()) ||
                    model.getCityName().toLowerCase().contains(query.toLowerCase())) {
                newList.add(model);
            }
        }
        setViewModel(newList);
    }

    public void selectCountry(int hostUid) {
        // Sends the host uid as the result. backPressed sends null under the same code, so the
        // receiver must handle both.
        getRouter().exitWithResult(Const.SPEEDTEST_CHOOSE_COUNTRY_RESULT_CODE, hostUid);
    }

    public void backPressed() {
        getRouter().exitWithResult(Const.SPEEDTEST_CHOOSE_COUNTRY_RESULT_CODE, null);
    }


    /**
     * Each view helper returns silently when no view is attached, because the Rx callbacks above
     * can arrive after the view has gone.
     */
    private void showLoading(boolean show) {
        if (getView() == null) {
            return;
        }
        getView().showLoading(show);
    }

    private void setViewModel(List<CountryListViewModel> viewModel) {
        if (getView() == null) {
            return;
        }
        getView().setViewModel(viewModel);
    }

    private void showRetryBlock() {
        if (getView() == null) {
            return;
        }
        getView().setRetryActive(true);
    }
}
