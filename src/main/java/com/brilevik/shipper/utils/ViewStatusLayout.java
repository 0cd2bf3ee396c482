/*
 * Overlays a loading, empty or no-network panel on a container and hides it when content is ready.
 * Builder collects the container, texts, images and retry listener, and attach inflates the panel
 * into the container at full size. The instance keeps the current status in mStatus, so a retry
 * tap reports which state it came from. Every show or hide goes through setShown, which also
 * toggles the container itself when that container is view_status_container.
 */
package com.brilevik.shipper.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilevik.shipper.R;
import com.brilevik.shipper.databinding.ViewStatusLayoutBinding;

/**
 * 页面状态视图（加载中、无数据、无网络）。Builder.attach adds view_status_layout to the
 * container, hidden; switchView shows the state for a ViewStatus value, and HASDATA or
 * LOADING_END hides it again so the content underneath shows.
 */
public class ViewStatusLayout {

    private final Builder mBuilder;
    private final ViewStatusLayoutBinding mBinding;
    /**
     * Starts as HASDATA to match the panel being hidden right after attach.
     */
    private int mStatus = ViewStatus.HASDATA;

    public interface IRetryClickListener {
        /**
         * @param status the ViewStatus shown when the retry button was tapped
         */
        void click(int status);
    }

    private ViewStatusLayout(Builder builder) {
        mBuilder = builder;
        ViewGroup container = builder.getContainer();
        // Inflating with attachToRoot false and then adding with explicit MATCH_PARENT params
        // makes the panel cover the whole container, whatever the layout's own root params say.
        mBinding = ViewStatusLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        container.addView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setShown(false);
        // CustomClickListener drops a second tap within its delay, so a quick double tap does not
        // fire two retries.
        mBinding.stvRetry.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mBuilder.retryClickListener != null) {
                    // mStatus is read at tap time, so the listener gets the status set by the
                    // latest switchView call.
                    mBuilder.retryClickListener.click(mStatus);
                }
            }
        });
    }

    public void switchView(@ViewStatus int status) {
        // The status is stored before the switch, so even an unknown value is remembered; the
        // default branch then hides the panel.
        mStatus = status;
        switch (status) {
            case ViewStatus.LOADING_START:
                setShown(true);
                // LOADING_START leaves the empty panel's texts and image as they were and only
                // swaps which child is visible.
                mBinding.clLoadingContainer.setVisibility(View.VISIBLE);
                mBinding.llEmptyContainer.setVisibility(View.GONE);
                break;
            case ViewStatus.NODATA:
            // NODATA and EMPTY share the no-data image, the tip and the retryTip button text.
            case ViewStatus.EMPTY:
                showEmpty(mBuilder.noDataResId, mBuilder.noDataTip, mBuilder.retryTip);
                break;
            case ViewStatus.NONETWORK:
                showEmpty(mBuilder.noNetworkResId, mBuilder.noNetworkTip, mBuilder.noNetworkBtnTip);
                break;
            case ViewStatus.HASDATA:
            case ViewStatus.LOADING_END:
            default:
                setShown(false);
                break;
        }
    }

    /**
     * The container BaseActivity adds below the toolbar holds only these views; it is hidden with
     * them, so that as a MATCH_PARENT sibling it takes no room from the page's own content.
     */
    private void setShown(boolean shown) {
        mBinding.getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
        ViewGroup container = mBuilder.getContainer();
        // Any other container keeps its own visibility; only the panel inside it is shown or
        // hidden.
        if (container.getId() == R.id.view_status_container) {
            container.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The retry button shows only with a text and a listener.
     */
    private void showEmpty(int resId, String tip, String btnTip) {
        setShown(true);
        mBinding.clLoadingContainer.setVisibility(View.GONE);
        mBinding.llEmptyContainer.setVisibility(View.VISIBLE);
        // A zero resource id leaves the image shown before in place rather than clearing it.
        if (resId != 0) {
            mBinding.ivNoDataImg.setImageResource(resId);
        }
        mBinding.tvNoDataTip.setText(tip);
        if (!TextUtils.isEmpty(btnTip) && mBuilder.retryClickListener != null) {
            mBinding.stvRetry.setText(btnTip);
            mBinding.stvRetry.setVisibility(View.VISIBLE);
        } else {
            mBinding.stvRetry.setVisibility(View.GONE);
        }
    }

    public static class Builder {
        private ViewGroup container;
        private String noDataTip;
        private int noDataResId;
        private String noNetworkTip;
        private int noNetworkResId;
        private String noNetworkBtnTip;
        private String retryTip;
        private IRetryClickListener retryClickListener;

        public ViewGroup getContainer() {
            return container;
        }

        /**
         * The container must be set before attach; all other fields may stay unset, which leaves
         * null tips and zero image ids.
         */
        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setNoDataTip(String noDataTip) {
            this.noDataTip = noDataTip;
            return this;
        }

        public Builder setNoDataResId(int noDataResId) {
            this.noDataResId = noDataResId;
            return this;
        }

        public Builder setNoNetworkTip(String noNetworkTip) {
            this.noNetworkTip = noNetworkTip;
            return this;
        }

        public Builder setNoNetworkResId(int noNetworkResId) {
            this.noNetworkResId = noNetworkResId;
            return this;
        }

        public Builder setNoNetworkBtnTip(String noNetworkBtnTip) {
            this.noNetworkBtnTip = noNetworkBtnTip;
            return this;
        }

        /**
         * 无数据时重试按钮的文字
         */
        public Builder setRetryTip(String retryTip) {
            this.retryTip = retryTip;
            return this;
        }

        public Builder setRetryClickListener(IRetryClickListener retryClickListener) {
            this.retryClickListener = retryClickListener;
            return this;
        }

        /**
         * Adds the status views to the container, which must be set.
         */
        public ViewStatusLayout attach() {
            return new ViewStatusLayout(this);
        }
    }
}
