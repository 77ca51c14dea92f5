/*
 * Drives the country picker screen: it loads VPN hosts, sorts them and maps them into list rows,
 * filters those rows by name, and returns the chosen country to the previous screen through the
 * router. Asynchronous calls run through RxUtils schedulers and are registered on the inherited
 * disposable. Results reach the view only through helpers that skip a detached view.
 * countryListViewModels keeps the last full mapped list, which filterCountryList reads as its
 * source. loadAndSaveOpenVPNConfig chains into getAllHosts once the config is saved.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeOvepnCountryOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllVpnHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.CountryVpnListViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.ChooseVpnCountryView;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseOvpnCountryMapper;
import com.zalbevo.t1r.whoervpn.presentation.wrapper.CollectionsWrapper;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class ChooseVpnCountryPresenter extends BasePresenterFragmentItemImpl<ChooseVpnCountryView> {

    /**
     * Used only as the log tag when reordering fails.
     */
    private static final String TAG = "ChooseServerPresenter#";

    private final GetAllVpnHostsUseCase getAllHostsUseCase;
    private final SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase;
    private final ChangeOvepnCountryOrderUseCase changeOvepnCountryOrderUseCase;
    private final UserProfileRepository userProfileRepository;
    private final ChooseOvpnCountryMapper chooseOvpnCountryMapper;
    private final CollectionsWrapper collectionsWrapper;

    /**
     * Holds the full, unfiltered rows from the last non-empty load. It starts empty, so filtering
     * before any load shows an empty list.
     */
    private List<CountryVpnListViewModel> countryListViewModels = new ArrayList<>();

    @Inject
    public ChooseVpnCountryPresenter(@LocalNavigation Router router,
                                     ErrorHandler errorHandler,
                                     GetAllVpnHostsUseCase getAllHostsUseCase,
                                     SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase,
                                     ChangeOvepnCountryOrderUseCase changeOvepnCountryOrderUseCase,
                                     UserProfileRepository userProfileRepository,
                                     ChooseOvpnCountryMapper chooseOvpnCountryMapper,
                                     CollectionsWrapper collectionsWrapper){
        super(router, errorHandler);
        this.getAllHostsUseCase = getAllHostsUseCase;
        this.saveOpenVPNConfigUseCase = saveOpenVPNConfigUseCase;
        this.changeOvepnCountryOrderUseCase = changeOvepnCountryOrderUseCase;
        this.userProfileRepository = userProfileRepository;
        this.chooseOvpnCountryMapper = chooseOvpnCountryMapper;
        this.collectionsWrapper = collectionsWrapper;
    }

    /**
     * Shows loading in onStart and hides it in doFinally, which also runs on error or disposal, so
     * the indicator is not left on.
     */
    public void getAllHosts(){
        getAllHostsUseCase.executeWithResult(new GetAllVpnHostsUseCase.Params())
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> showLoading(false))
                .subscribe(new SimpleDisposableSingleObserver<List<VpnHostEntity>>() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                    }

                    @Override
                    public void onSuccess(List<VpnHostEntity> result) {
                        // An empty result is handled like a failure: the retry block appears and
                        // countryListViewModels keeps its previous rows.
                        if(result.size() > 0) {
                            // The sort acts on the same list that is then mapped, and any return
                            // value is ignored, so the row order depends on the wrapper changing
                            // this list itself.
                            collectionsWrapper.sort(result);
                            countryListViewModels = chooseOvpnCountryMapper.mapListToUiList(result);
                            setViewModel(countryListViewModels);
                        }
                        else {
                            showRetryBlock();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                        showRetryBlock();
                    }
                });
    }

    /**
     * iso must not be null, since equals is called on it. Const.N_A means no real country: nothing
     * is saved and the not-selected state is returned. Any other code is first stored as the last
     * server ISO.
     */
    public void selectCountry(String iso){
        String resultState;
        if(!iso.equals(Const.N_A)) {
            userProfileRepository.setLastVpServerIso(iso);
            resultState = Const.VPN_COUNTRY_STATE_SELECTED_COUNTRY;
        }
        else {
            resultState = Const.VPN_COUNTRY_STATE_NOT_SELECTED_COUNTRY;
        }
        // Closes this screen and delivers resultState under VPN_CHOOSE_COUNTRY_RESULT_CODE to
        // whatever listens for that code on the router.
        getRouter().exitWithResult(Const.VPN_CHOOSE_COUNTRY_RESULT_CODE, resultState);
    }

    /**
     * On success it calls getAllHosts, so a saved config is followed by a fresh host list. On
     * failure the error goes to errorHandler and the retry block shows, with no host reload.
     * Unlike doFinally, doOnTerminate does not run on disposal.
     */
    public void loadAndSaveOpenVPNConfig() {
        saveOpenVPNConfigUseCase.executeWithResult(new SaveOpenVPNConfigUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                // Hidden before onComplete, so the host reload's own indicator stays.
                .doOnTerminate(() -> showLoading(false))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                    }

                    @Override
                    public void onComplete() {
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
     * Only the two country codes and positions reach the use case. countryListViewModels is not
     * reordered here, so a later filter lists rows in the order of the last load.
     */
    public void changeOvepnCountryOrder(CountryVpnListViewModel fromModel,
                                        int fromPosition,
                                        CountryVpnListViewModel toModel,
                                        int toPosition){
        changeOvepnCountryOrderUseCase
                .executeWithResult(new ChangeOvepnCountryOrderUseCase
                        .Params(fromModel.getCountryCode(),
                        fromPosition,
                        toModel.getCountryCode(),
                        toPosition))
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .doFinally(() -> showLoading(false))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    // Failures are only logged; the view gets no retry block or error message.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Matches the country name as a case-insensitive substring, always against the full list
     * rather than the previous result. For example, "NE" becomes "ne", which keeps "Netherlands"
     * but not "Germany". An empty string keeps every row, and filterString must not be null.
     */
    public void filterCountryList(String filterString){
            List<CountryVpnListViewModel> result = new ArrayList<>();
            for(CountryVpnListViewModel listViewModel : countryListViewModels){
                if (listViewModel.getCountryName().toLowerCase().contains(filterString.toLowerCase())){
                    result.add(listViewModel);
                }
            }
            setViewModel(result);
    }

    /**
     * These view helpers return early when no view is attached, because Rx callbacks can arrive
     * after the view has gone.
     */
    private void showLoading(boolean isLoading){
        if(getView() == null) return;
        getView().showLoading(isLoading);
    }

    private void setViewModel(List<CountryVpnListViewModel> countryListViewModels){
        if(getView() == null) return;
        getView().setViewModel(countryListViewModels);
    }

    private void showRetryBlock(){
        if(getView() == null) return;
        getView().setRetryActive(true);
    }
}
