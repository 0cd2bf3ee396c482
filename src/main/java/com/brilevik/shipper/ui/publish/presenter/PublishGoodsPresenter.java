/*
 * Fetches the owner's account info from ownerUser/info and routes the result to PublishGoodsView.
 * A reply whose isSuccess is true has its authentication and audit flags saved in SpUtil and is
 * then passed to showUserInfo. A transport failure, or a reply with isSuccess false, goes to
 * showError with its message.
 */
package com.brilevik.shipper.ui.publish.presenter;

import android.content.Context;

import com.brilevik.shipper.base.mvp.BasePresenter;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.publish.contract.PublishGoodsView;
import com.brilevik.shipper.utils.SpUtil;

import java.util.HashMap;

/**
 * Presenter of the publish entry screen: loads the user's verification and audit state.
 */
public class PublishGoodsPresenter extends BasePresenter<PublishGoodsView> {

    public PublishGoodsPresenter(Context context) {
        super(context);
    }

    /**
     * 获取用户认证、审核状态
     */
    public void getData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(mContext, "ownerUser/info", true, params, new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Every view call is guarded by isViewAttached, so a reply that arrives after the
                // screen detached is dropped instead of touching a view that is gone.
                if (isViewAttached()) {
                    getView().showError(msg);
                }
            }

            @Override
            public void onSuccess(int code, UserInfoBean bean) {
                if (bean.isSuccess()) {
                    // Kept like the other readers of ownerUser/info, so the entry screen can skip
                    // this request once both have passed.
                    SpUtil.getInstance().putInt("authentication", bean.getData().getIs_authentication());
                    // The SpUtil writes sit outside the attached check, so the stored flags
                    // refresh even when the view has already gone.
                    SpUtil.getInstance().putInt("audit", bean.getData().getAudit());
                    if (isViewAttached()) {
                        getView().showUserInfo(bean);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(bean.getMsg());
                    }
                }
            }
        });
    }
}
