/*
 * Keeps three dialog values as LiveData in a ViewModel, so they live for the ViewModel's owner
 * rather than for a single view: supply-goods storage info, a type-add-length value and other
 * common data. Each value has a setter that posts it and a getter that exposes the holder to
 * observers.
 */
package com.brilevik.shipper.view.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilevik.shipper.bean.PublishSupplyGoodsCommonBean;
import com.brilevik.shipper.bean.PublishSupplyGoodsStorageBean;

public class CommonDialogViewMode extends ViewModel {

    //存储供应物品信息
    private final MutableLiveData<PublishSupplyGoodsStorageBean> mPublishSupplyGoodsStorageBean = new MutableLiveData<>();
    private final MutableLiveData<PublishSupplyGoodsCommonBean> mTypeAddLength = new MutableLiveData<>();
    //其他数据
    private final MutableLiveData<PublishSupplyGoodsCommonBean> mOtherData = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers can observe it or set it directly.
     */
    public MutableLiveData<PublishSupplyGoodsStorageBean> getPublishSupplyGoodsStorageBean() {
        return mPublishSupplyGoodsStorageBean;
    }

    public void setPublishSupplyGoodsStorageBean(PublishSupplyGoodsStorageBean mPS) {
        // postValue can be called from any thread; observers get the value later on the main
        // thread, and if several posts come before that, only the last one is delivered.
        mPublishSupplyGoodsStorageBean.postValue(mPS);
    }

    public MutableLiveData<PublishSupplyGoodsCommonBean> getmTypeAddLength() {
        return mTypeAddLength;
    }

    public void setTypeAddLength(PublishSupplyGoodsCommonBean mPublishSupplyGoodsCommonBean) {
        mTypeAddLength.postValue(mPublishSupplyGoodsCommonBean);
    }

    public void setOtherData(PublishSupplyGoodsCommonBean mOtherDataObj) {
        mOtherData.postValue(mOtherDataObj);
    }

    public MutableLiveData<PublishSupplyGoodsCommonBean> getOtherData() {
        return mOtherData;
    }
}
