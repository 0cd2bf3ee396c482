/*
 * Contract through which the publish-goods screen receives user information to display.
 */
package com.brilevik.shipper.ui.publish.contract;

import com.brilevik.shipper.base.mvp.IView;
import com.brilevik.shipper.bean.UserInfoBean;

public interface PublishGoodsView extends IView {
    void showUserInfo(UserInfoBean bean);
}
