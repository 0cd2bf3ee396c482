/*
 * Callbacks for the supply list view: a first page that replaces the list, a later page that is
 * appended, and the position of a row whose status changed.
 */
package com.brilevik.shipper.ui.fragment.mvp.view;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.SupplyHomeListBean;

import java.util.List;

public interface MySupplyGoodsView extends IView {
    void onRefersh(List<SupplyHomeListBean.DataDTO.DataDTOx> datas);

    void onLoadMore(List<SupplyHomeListBean.DataDTO.DataDTOx> datas);

    void uapdataSupplyModifyStatus(int positon);
}
