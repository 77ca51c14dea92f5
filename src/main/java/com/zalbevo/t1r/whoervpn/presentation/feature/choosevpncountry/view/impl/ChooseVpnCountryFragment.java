/*
 * Screen that lists VPN countries and passes user actions to the presenter, while also serving as
 * the view the presenter calls back into. When the view is created, the list is wired with drag
 * support and a click listener. Each onResume asks the presenter for all hosts, which come back
 * through setViewModel and replace the adapter data. Typing in the search field, dragging a row,
 * tapping a row, pressing back and tapping retry each call one presenter method. Loading and retry
 * state are shown by toggling views, and errors and messages through base-class dialogs.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.ChooseVpnCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.CountryVpnListViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.presenter.ChooseVpnCountryPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.ChooseVpnCountryView;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Choose vpn country fragment.
 */

public final class ChooseVpnCountryFragment extends BaseFragmentItem<ChooseVpnCountryPresenter, ChooseVpnCountryView>
        implements ChooseVpnCountryView {

    private static final String TAG = "ChooseVpnCountryFragme#";

    /**
     * Starts as Const.N_A and is overwritten with the code of each tapped row; a back press sends
     * Const.N_A to the presenter directly and does not touch this field.
     */
    private String countryIso = Const.N_A;

    @BindView(R.id.countriesRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.inputCountryField)
    EditText inputCountryField;

    @BindView(R.id.retryContainer)
    View retryContainer;

    @BindView(R.id.retryButton)
    View retryButton;

    @BindView(R.id.progressBar)
    View progressBar;

    @Inject
    ChooseVpnCountryAdapter adapter;

    private ItemDragAndSwipeCallback itemDragAndSwipeCallback;
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_choose_vpn_country;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and depends on the adapter already being injected, because the
        // recycler setup dereferences it.
        initDI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hosts are requested on every resume, not only the first, so coming back to the screen
        // reloads the list through setViewModel.
        getPresenter().getAllHosts();
    }

    @Override
    public void onPause() {
        // Closes the soft keyboard whenever the screen is left, before the base class pauses.
        KeyboardUtils.hideKeyboard(getContext());
        super.onPause();
    }

    @Override
    protected String getRemoteLogName() {
        return "country_list";
    }

    @OnTextChanged(value = R.id.inputCountryField, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchCountryByName(CharSequence countryName) {
        // Fires after every finished edit, including one that empties the field, and always passes
        // the whole current text, so the presenter filters from scratch each time.
        filterCountryList(countryName.toString());
    }

    private void initDI() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The touch helper is built from a callback that wraps the adapter, attached to the
        // recycler, and then handed back to the adapter so the adapter can start drags on its
        // rows.
        itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(getDragListener());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ViewLogEventsHelper.sendVpnCountrySelectClicked();
            KeyboardUtils.hideKeyboard(getContext());
            // The clicked position indexes the adapter's current data, which may already be
            // filtered or reordered; the row is cast to the list model and its code becomes the
            // selection.
            countryIso = ((CountryVpnListViewModel) adapter.getData().get(position)).getCountryCode();
            getPresenter().selectCountry(countryIso);
        });
    }

    private OnItemDragListener getDragListener() {
        return new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // Called on each step of a drag; it sends the moving row and the row under it,
                // each with its current adapter position, rather than the from and to arguments.
                getPresenter().changeOvepnCountryOrder(adapter.getData().get(source.getAdapterPosition()), source.getAdapterPosition(),
                        adapter.getData().get(target.getAdapterPosition()), target.getAdapterPosition());

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        };
    }

    private void filterCountryList(String query) {
        getPresenter().filterCountryList(query);
    }

    @Override
    public void setViewModel(List<CountryVpnListViewModel> countryVpnViewModels) {
        // Replaces the adapter's whole list with the given one, so the new list must already be
        // filtered and ordered as it should appear.
        adapter.setNewData(countryVpnViewModels);
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext());
        // Back sends Const.N_A as the selection, and returning true tells the caller the press was
        // handled.
        getPresenter().selectCountry(Const.N_A);
        return true;
    }

    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    @OnClick(R.id.retryButton)
    void onRetryButtonClick() {
        // Retry is hidden and disabled before reloading, so the button cannot be used again until
        // setRetryActive(true) is called.
        setRetryActive(false);
        getPresenter().loadAndSaveOpenVPNConfig();
    }

    @Override
    public void setRetryActive(boolean isActive) {
        if (isActive) {
            retryContainer.setVisibility(View.VISIBLE);
            retryButton.setEnabled(true);
        } else {
            // GONE also removes the container from layout, so the list can use its space.
            retryContainer.setVisibility(View.GONE);
            retryButton.setEnabled(false);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        super.showErrorMessageDialog(message);
    }
}
