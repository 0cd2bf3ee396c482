/*
 * Callbacks through which the presenter delivers the first page of supply cars, later pages for
 * load-more, and the nearby car list.
 */
package com.brilevik.shipper.ui.carsource.view;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;

import java.util.List;

public interface CarSourceNormlView extends IView {
    void getSupplygetCars(List<SupplyCarsBean.DataDTO.DataDTOx> cars);

    void getSupplygetNewCars(List<SupplyCarsNewBean.DataDTO> cars);
    void onLoadMore(List<SupplyCarsBean.DataDTO.DataDTOx> cars);
}
