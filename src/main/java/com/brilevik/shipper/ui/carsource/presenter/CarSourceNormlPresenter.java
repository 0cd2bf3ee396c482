/*
 * Loads supply car lists for a CarSourceNormlView. The paged list is fetched by POST and delivered
 * either as a first page or as a load-more page. The nearby list is fetched by GET and passed on
 * whole. Both requests handle failure the same way: they toast the message, then call showError
 * only while a view is attached, so the toast appears even after the view has gone.
 */
package com.brilevik.shipper.ui.carsource.presenter;

import android.content.Context;

import com.brilevik.shipper.base.mvp.BasePresenter;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.carsource.view.CarSourceNormlView;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarSourceNormlPresenter extends BasePresenter<CarSourceNormlView> {
    public CarSourceNormlPresenter(Context context) {
        super(context);

    }

    /**
     * 车源列表
     */
    public void getSupplygetCars(String supplyId, int page) {
        // Page numbers are sent as strings, and each request asks for a fixed page size of 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supplyId);
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        OkGoUtils.httpPostRequest(mContext, "supply/getCars", true, params, new GsonResponseHandler<SupplyCarsBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showCenterToast(msg);
                if (isViewAttached()) {
                    getView().showError(msg);
                }
            }

            @Override
            public void onSuccess(int code, SupplyCarsBean response) {
                if (response.isSuccess()) {
                    List<SupplyCarsBean.DataDTO.DataDTOx> data = response.getData().getData();
                    // The attach check comes after the data is read but before any view call, so a
                    // detached view drops the result without notice.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Page 1 replaces the list through getSupplygetCars, and any other page
                    // appends through onLoadMore. A null or empty result becomes an empty list, so
                    // the view always gets a non-null list; for example, page 3 with no rows calls
                    // onLoadMore with an empty list.
                    if (page == 1) {
                        if (data != null && data.size() != 0) {
                            getView().getSupplygetCars(data);
                        } else {
                            getView().getSupplygetCars(new ArrayList<>());
                        }
                    } else {
                        if (data != null && data.size() != 0) {
                            getView().onLoadMore(response.getData().getData());
                        } else {
                            getView().onLoadMore(new ArrayList<>());
                        }
                    }
                } else {
                    // A non-success reply shows the message and tells the view when it is still attached.
                    Utils.showCenterToast(response.getMsg());
                    if (isViewAttached()) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取附近的车源
     */
    public void getNearUser(String regionId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("region_id", regionId);
        OkGoUtils.httpGetRequest(mContext, "owner/get_near_user", true, params, new GsonResponseHandler<SupplyCarsNewBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showCenterToast(msg);
                if (isViewAttached()) {
                    getView().showError(msg);
                }
            }

            @Override
            public void onSuccess(int code, SupplyCarsNewBean response) {
                // Success here means code 0 rather than isSuccess, and the list goes to the view
                // as received, without the empty-list substitution used for the paged list.
                if (response.getCode() == 0) {
                    List<SupplyCarsNewBean.DataDTO> data = response.getData();
                    if (isViewAttached()) {
                        getView().getSupplygetNewCars(data);
                    }
                } else {
                    Utils.showCenterToast(response.getMsg());
                    if (isViewAttached()) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
