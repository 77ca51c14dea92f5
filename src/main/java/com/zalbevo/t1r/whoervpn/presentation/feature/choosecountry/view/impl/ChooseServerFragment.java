/*
 * Shows a searchable, reorderable country list. On each resume it asks the presenter for all
 * hosts, and setViewModel later swaps the adapter's data. Typing forwards the full search text to
 * the presenter for filtering. Dragging a row reports the source and target rows. Tapping a row or
 * pressing back sends a uid, or Const.NO_ID, to selectCountry. The injected adapter must already
 * be set when onViewCreated runs, because the recycler setup uses it there.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl;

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
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.ChooseCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.CountryListViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.presenter.ChooseServerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.ChooseServerView;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

public final class ChooseServerFragment
        extends BaseFragmentItem<ChooseServerPresenter, ChooseServerView>
        implements ChooseServerView {

    private static final String TAG = "ChooseServerFragment#";

    /**
     * Injected before onViewCreated, since initRecyclerView reads it to wire up dragging and
     * clicks.
     */
    @Inject
    ChooseCountryAdapter adapter;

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


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDI();
    }

    private void initDI() {
        initRecyclerView();
    }

    /**
     * Runs once per edit, after the text has changed, and passes the whole field content, so
     * clearing the field sends an empty query.
     */
    @OnTextChanged(value = R.id.inputCountryField, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchCountryByName(CharSequence text) {
        filterCountryList(text.toString());
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_choose_country;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The drag callback drives the ItemTouchHelper. The helper must be attached to this
        // RecyclerView and also handed to the adapter for row dragging to work.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(getDragListener());
        recyclerView.setAdapter(adapter);
        // On a tap it logs the event, hides the keyboard, then reads the uid from the adapter's
        // own data at the tapped position, so a filtered list still maps to the row shown.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ViewLogEventsHelper.sendSpeedtestServerSelectClicked();
            KeyboardUtils.hideKeyboard(getContext());
            int uid = ((CountryListViewModel) adapter1.getData().get(position)).getUid();
            getPresenter().selectCountry(uid);
        });
    }

    private OnItemDragListener getDragListener() {
        return new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            // While a row is dragged, this sends the presenter both rows and their current adapter
            // positions, read from the view holders instead of the from/to arguments.
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                getPresenter().changeOrder(
                        adapter.getData().get(source.getAdapterPosition()),
                        source.getAdapterPosition(),
                        adapter.getData().get(target.getAdapterPosition()),
                        target.getAdapterPosition()
                );
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads hosts on every resume, so coming back to the screen refreshes the list.
        getPresenter().getAllHosts();
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the base pause so it does not stay open after the screen
        // leaves.
        KeyboardUtils.hideKeyboard(getContext());
        super.onPause();
    }

    private void filterCountryList(String query) {
        getPresenter().filterCountryList(query);
    }

    @Override
    public void setViewModel(List<CountryListViewModel> viewModels) {
        adapter.setNewData(viewModels);
    }

    /**
     * Back reports Const.NO_ID as the selection and returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext());
        getPresenter().selectCountry(Const.NO_ID);
        return true;
    }

    @Override
    public void showLoading(boolean isShow) {
        // GONE takes the bar out of the layout instead of leaving an empty space.
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    @OnClick(R.id.retryButton)
    void onRetryButtonClick() {
        // Hides and disables the retry UI first, so further taps do nothing until something calls
        // setRetryActive(true). The load then comes from the network, not through the resume-time
        // getAllHosts.
        setRetryActive(false);
        getPresenter().getAllHostsFromNetwork();
    }

    @Override
    public void setRetryActive(boolean isActive) {
        if (isActive) {
            retryContainer.setVisibility(View.VISIBLE);
            retryButton.setEnabled(true);
        } else {
            retryContainer.setVisibility(View.GONE);
            retryButton.setEnabled(false);
        }
    }

    @Override
    public void showError(String message) {
        super.showErrorMessageDialog(message);
    }

    @Override
    protected String getRemoteLogName() {
        return "choose_speedtest_server";
    }
}
