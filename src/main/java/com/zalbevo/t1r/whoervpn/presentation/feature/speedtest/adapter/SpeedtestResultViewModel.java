/*
 * Item model for the speedtest result row that holds only the provider to show. The constructor
 * fixes its model type to the result string, and SpeedtestMultitypeDelegate maps this class to the
 * result layout.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestProviderViewModel;

public class SpeedtestResultViewModel implements SpeedtestBaseModel {
    private String modelType;
    private SpeedtestProviderViewModel providerViewModel;

    public SpeedtestResultViewModel(SpeedtestProviderViewModel providerViewModel) {
        modelType = SpeedtestAdapterConst.SPEEDTEST_RESULT_MODEL_STRING;
        this.providerViewModel = providerViewModel;
    }

    @Override
    public String getModelType() {
        return modelType;
    }

    public SpeedtestProviderViewModel getProviderViewModel() {
        return providerViewModel;
    }

    public void setProviderViewModel(SpeedtestProviderViewModel providerViewModel) {
        this.providerViewModel = providerViewModel;
    }
}
