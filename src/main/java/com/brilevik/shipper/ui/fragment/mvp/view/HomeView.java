/*
 * Callbacks a view implements to receive parsed navigation menu, banner and weather list
 * responses, one method for each response type.
 */
package com.brilevik.shipper.ui.fragment.mvp.view;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bean.WeatherListBean;

public interface HomeView extends IView {
    void getNavigationMenuData(NavigationMenuBean navigationMenuBean);

    void getBannerData(NewBannerBean newBannerBean);

    void getWeatherListData(WeatherListBean weatherListBean);
}
