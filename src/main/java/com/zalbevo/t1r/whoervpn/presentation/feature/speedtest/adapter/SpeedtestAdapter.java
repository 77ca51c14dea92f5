/*
 * RecyclerView adapter for the speed-test screen, showing up to three row kinds: a meter row, a
 * speed row and a result row. convert picks the binding routine from the view type and sets each
 * row's minimum height as a fraction of the parent's height. Binding a meter row also caches its
 * views in fields, so the public setters can later change the meter's visibility, button state and
 * speed needle without rebinding. Items are added or removed one at a time, and any model whose
 * type string is already present is skipped. All cached view references start as null, and every
 * setter that uses them checks for that first.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.custom.SpeedTestProgressBar;
import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestProviderViewModel;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeedtestAdapter extends BaseQuickAdapter<SpeedtestBaseModel, BaseViewHolder> {

    /**
     * These references come from the most recently bound meter row and stay null until one is
     * bound.
     */
    private ProgressBar loadServerProgressBar;
    private Group serverDataGroup;
    private SpeedTestProgressBar speedTestProgressBar;
    private Button startSpeedTestButton;
    /**
     * Set when a speed row is bound; exposed through getScreenShotView.
     */
    private View screenShotView;
    private View twoArrowsAnimatedUploadIcon;
    private View twoArrowsAnimatedDownloadIcon;

    /**
     * Row height fractions. With a parent 1200 px tall, meter and result rows get at least 900 px
     * and the speed row at least 300 px.
     */
    private float H_75 = 0.75f;
    private float H_25 = 0.25f;
    /**
     * Taken from the parent in onCreateDefViewHolder; it is 0 if the parent has not been laid out
     * yet, which makes every minimum height 0.
     */
    private int parentHeight;

    public SpeedtestAdapter() {
        this(new ArrayList<SpeedtestBaseModel>());
    }

    public SpeedtestAdapter(List<SpeedtestBaseModel> data) {
        super(data);
        initMultiType();
    }

    /**
     * Only delegates, keeping BaseQuickAdapter's replace-all behaviour.
     */
    @Override
    public void setNewData(List<SpeedtestBaseModel> data) {
        super.setNewData(data);
    }

    /**
     * Installs the delegate that maps each item to one of the view types that convert switches on.
     */
    private void initMultiType() {
        setMultiTypeDelegate(new SpeedtestMultitypeDelegate());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedtestBaseModel item) {
        // Any view type other than the three handled here binds nothing.
        switch (helper.getItemViewType()) {
            case SpeedtestAdapterConst.SPEEDTEST_METER_MODEL:
                setRowMinHeight(helper, H_75);
                setMeterAdapterModel(helper, item);
                break;
            case SpeedtestAdapterConst.SPEEDTEST_SPEED_MODEL:
                setRowMinHeight(helper, H_25);
                setSpeedAdapterModel(helper, item);
                break;
            case SpeedtestAdapterConst.SPEEDTEST_RESULT_MODEL:
                setRowMinHeight(helper, H_75);
                setResultAdapterModel(helper, item);
                break;
        }
    }

    /**
     * Binds the meter row and caches its views for the public setters below.
     */
    private void setMeterAdapterModel(BaseViewHolder helper, SpeedtestBaseModel item) {
        helper.addOnClickListener(R.id.b_speedtest_start);
        startSpeedTestButton = helper.getView(R.id.b_speedtest_start);
        speedTestProgressBar = helper.getView(R.id.pb_speedtest);
        twoArrowsAnimatedDownloadIcon = helper.getView(R.id.twoArrowsAnimatedDownloadIcon);
        twoArrowsAnimatedUploadIcon = helper.getView(R.id.twoArrowsAnimatedUploadIcon);
        serverDataGroup = helper.getView(R.id.g_server_data);
        loadServerProgressBar = helper.getView(R.id.pb_load_server);

        SpeedtestMeterViewModel meterModel = (SpeedtestMeterViewModel) item;
        SpeedtestProviderViewModel providerViewModel = meterModel.getProviderViewModel();
        helper.setText(R.id.providerName, providerViewModel.getProviderName());
        helper.setText(R.id.ipAddress, providerViewModel.getIpAddress());
        // The button's visibility is also set through setStartSpeedTextButtonVisibility below,
        // using the same value.
        helper.getView(R.id.b_speedtest_start).setVisibility(meterModel.getStartSpeedTestButtonVisibility());
        setArrowAndSpeedTextVisible(meterModel.isShowArrowAndSpeedText());
        setStartSpeedTextButtonVisibility(meterModel.getStartSpeedTestButtonVisibility());
        setServerLoadProgressVisibility(meterModel.getServerLoadProgressVisibility());
        setServerDataGroupVisibility(meterModel.getServerDataGroupVisibility());
        setStartSpeedTestButtonWaitingServer(meterModel.isStartSpeedTestButtonWaitingServer());

        // Without a chosen host, the method returns before the server name and city are set, so
        // those views keep whatever text they held before.
        if (meterModel.getProviderViewModel().getHostUid() == Const.NO_ID) return;
        TextView serverName = helper.getView(R.id.serverName);
        serverName.setSingleLine(true);
        helper.setText(R.id.serverName, providerViewModel.getHostName());
        helper.setText(R.id.cityName, providerViewModel.getCity());
    }

    /**
     * Copies the three preformatted strings from the model; no formatting happens here.
     */
    private void setSpeedAdapterModel(BaseViewHolder helper, SpeedtestBaseModel item) {
        SpeedtestSpeedViewModel speedModel = (SpeedtestSpeedViewModel) item;
        helper.setText(R.id.ping, speedModel.getPingString());
        helper.setText(R.id.downloadSpeed, speedModel.getDownloadSpeedString());
        helper.setText(R.id.uploadSpeed, speedModel.getUploadSpeedString());

        screenShotView = helper.getView(R.id.speedInfoLayoutContainer);
    }

    /**
     * Binds the result row; clicks on the country selector and on the repeat button are reported
     * through the adapter's child-click listener.
     */
    private void setResultAdapterModel(BaseViewHolder helper, SpeedtestBaseModel item) {
        helper.addOnClickListener(R.id.selectCountrySpinner);
        helper.addOnClickListener(R.id.repeatTest);

        SpeedtestResultViewModel resultModel = (SpeedtestResultViewModel) item;
        SpeedtestProviderViewModel providerViewModel = resultModel.getProviderViewModel();
        helper.setText(R.id.providerName, providerViewModel.getProviderName());
        helper.setText(R.id.ipAddress, providerViewModel.getIpAddress());
        // With no host, the flag is hidden and country, city and server text are left as they
        // were.
        if (resultModel.getProviderViewModel().getHostUid() == Const.NO_ID) {
            helper.getView(R.id.selectCountryFlag).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.selectCountryFlag).setVisibility(View.VISIBLE);
        CountryUtils.loadAndSetImgToView(mContext,
                resultModel.getProviderViewModel().getCountryIso(), helper.getView(R.id.selectCountryFlag));
        // Example: a country name of "Germany" and a city of "Berlin" give "Germany, Berlin".
        helper.setText(R.id.tv_choose_country_button_city_name,
                String.format(Locale.getDefault(), "%s, %s",
                        providerViewModel.getCountryName(), providerViewModel.getCity()));
        TextView serverName = helper.getView(R.id.serverName);
        // Unlike the meter row, the result row lets the server name wrap onto more lines.
        serverName.setSingleLine(false);
        helper.setText(R.id.serverName, providerViewModel.getHostName());
        helper.setText(R.id.cityName, providerViewModel.getCity());
    }

    private void makeTextViewMove(TextView textView) {
        textView.setSelected(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        textView.setHorizontallyScrolling(true);
        textView.setSelected(true);
        textView.requestFocus();
    }

    /**
     * ConstraintLayout keeps its own minimum height apart from View's, so both are set for
     * constraint-based rows.
     */
    private void setRowMinHeight(BaseViewHolder helper, float coef) {
        View v = helper.itemView;
        helper.itemView.setMinimumHeight((int)(parentHeight*coef));
        if (v instanceof ConstraintLayout)
            ((ConstraintLayout) v).setMinHeight((int)(parentHeight*coef));
    }

    /**
     * The position must be in range, or List.remove throws; observers are notified of only that
     * one position.
     */
    public void removeItemByPosition(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Example: with two items present, a new type is stored at index 2 and notifyItemInserted(2)
     * is sent.
     */
    public void addItem(SpeedtestBaseModel model) {
        if (checkIfModelExist(model.getModelType())) return;
        getData().add(model);
        notifyItemInserted(getData().size()-1);
    }

    /**
     * position must be between 0 and the current size; a duplicate type is ignored as in addItem.
     */
    public void addItemByPosition(int position, SpeedtestBaseModel model) {
        if (checkIfModelExist(model.getModelType())) return;
        getData().add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Linear scan comparing type strings, which keeps at most one item of each type in the list.
     */
    private boolean checkIfModelExist(String type) {
        for (SpeedtestBaseModel model: getData())
            if (model.getModelType().equals(type)) return true;
        return false;
    }

    /**
     * These setters act on the cached meter views; before any meter row is bound they do nothing.
     */
    public void setArrowAndSpeedTextVisible(boolean isShow) {
        if (speedTestProgressBar != null)
            speedTestProgressBar.setArrowAndSpeedTextVisible(isShow);
    }

    public void setStartSpeedTextButtonVisibility(int visibility) {
        if (startSpeedTestButton != null)
            startSpeedTestButton.setVisibility(visibility);
    }

    public void setServerLoadProgressVisibility(int visibility) {
        if (loadServerProgressBar != null)
            loadServerProgressBar.setVisibility(visibility);
    }

    public void setServerDataGroupVisibility(int visibility) {
        if (serverDataGroup != null) serverDataGroup.setVisibility(visibility);
    }

    /**
     * Switches background, label and text size together between the waiting and ready looks.
     */
    public void setStartSpeedTestButtonWaitingServer(boolean isWaitingServer) {
        if (startSpeedTestButton == null) return;
        if (isWaitingServer) {
            startSpeedTestButton.setBackgroundResource(R.drawable.speedtest_start_button_waiting_server);
            startSpeedTestButton.setText(R.string.speedtest_start_button_waiting_server);
            // getDimension returns pixels, so the size is applied in pixel units to avoid scaling
            // it a second time.
            startSpeedTestButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSpeedTestButton.getResources().getDimension(R.dimen.start_button_waiting_server_text_size));
        } else {
            startSpeedTestButton.setBackgroundResource(R.drawable.speedtest_start_button);
            startSpeedTestButton.setText(R.string.speedtest_start_button);
            startSpeedTestButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSpeedTestButton.getResources().getDimension(R.dimen.start_button_text_size));
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Read each time a view holder is created, so later holders pick up a changed parent
        // height while existing rows keep their old minimum.
        parentHeight = parent.getHeight();
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Moves the meter needle to the given speed; this has no effect until a meter row has been
     * bound.
     */
    public void setCurrentSpeed(float currentSpeed) {
        if (speedTestProgressBar != null)
            speedTestProgressBar.setArrowAngleBySpeed(currentSpeed);
    }

    /**
     * These getters return null if the matching row has not been bound yet.
     */
    public View getScreenShotView() {
        return screenShotView;
    }

    public View getTwoArrowsAnimatedDownloadIcon() {
        return twoArrowsAnimatedDownloadIcon;
    }

    public View getTwoArrowsAnimatedUploadIcon() {
        return twoArrowsAnimatedUploadIcon;
    }
}
