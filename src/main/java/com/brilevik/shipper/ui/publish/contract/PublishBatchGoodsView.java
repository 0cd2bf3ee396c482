package com.brilevik.shipper.ui.publish.contract;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.SupplyGoodRequestBean;

import java.util.List;

/**
 * View side of the batch publishing screen contract.
 */
public interface PublishBatchGoodsView extends IView {

    /**
     * Receives the supplies recognized from the pasted text, never null.
     */
    void getRecognizSupplyOneClickDelivery(List<SupplyGoodRequestBean> supplyRequestBean);

    /**
     * Receives the server's message when nothing could be recognized.
     */
    void getRecognizSupplyOneClickDeliverFailure(String msg);

    /**
     * Called once the row at postion has been published.
     */
    void createSupplySuccess(int postion);
}
