/*
 * A view that receives one list of car entries of the newer bean type.
 */
package com.brilevik.shipper.ui.carsource.view;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.SupplyCarsNewBean;

import java.util.List;

public interface CarSourceView extends IView {
    void getSupplygetCars(List<SupplyCarsNewBean.DataDTO> cars);
}
