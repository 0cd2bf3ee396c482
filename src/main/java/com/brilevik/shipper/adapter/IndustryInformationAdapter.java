/*
 * Binds industry news items to list rows, showing the title, description, a cover image loaded by
 * Glide, a month-and-day date, the source and the click count followed by "阅读". Tapping a row
 * opens WebViewActivity. It uses the item's own url, or, when that url is empty, a detail page
 * built from the server address and the item id. It then posts the id to a click-count endpoint
 * and records an analytics event. The endpoint's reply is not used by either callback.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.IndustryInformationBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class IndustryInformationAdapter extends BaseQuickAdapter<IndustryInformationBean.DataBeanX.DataBean, BaseViewHolder> {
    private Context mContext;
    public IndustryInformationAdapter(Context context) {
        super(R.layout.item_industry_information);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryInformationBean.DataBeanX.DataBean item) {
        helper.setText(R.id.industry_title_tv,item.getTitle());
        helper.setText(R.id.industry_content_tv,item.getDescription());
        ImageView industry_pic_img = helper.getView(R.id.industry_pic_img);
        RequestOptions requestOptions = new RequestOptions();
        // Glide keeps the image in its disk cache but not in its memory cache, and shows the
        // placeholder banner when loading fails.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).error(R.mipmap.placeholder_index_banner);
        Glide.with(mContext)
                .load(item.getLitpic())
                .apply(requestOptions)
                .into(industry_pic_img);
        // create_time must match yyyy-MM-dd HH:mm:ss and is shown as month and day, as MM月dd日.
        // Text that is missing or does not parse leaves the date empty.
        String create_time = item.getCreate_time();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(create_time);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            helper.setText(R.id.industry_date_tv,sdf.format(date));
        } catch (ParseException | NullPointerException e) {
            helper.setText(R.id.industry_date_tv, "");
        }
        helper.setText(R.id.industry_netname_tv,item.getSource());
        // The click value is joined with the suffix, so a value of 120 shows as "120阅读".
        helper.setText(R.id.industry_readnum_tv,item.getClick()+"阅读");

        // The id and url are captured for this bind, so the listener opens the item this row was
        // bound to.
        int id = item.getId();
        String url = item.getUrl();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null url selects the built detail page: id 42 gives
                // SERVER_BODY_ADDRESS[1] + "pages/infoDetails/infoDetails?id=42". Both branches
                // pass the same title, istodaymarket false and wv_type 1, so only the url differs.
                if (TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/infoDetails/infoDetails?id="+id);
                    intent.putExtra("title",item.getTitle());
                    intent.putExtra("istodaymarket", false);
                    intent.putExtra("wv_type", 1);
                    mContext.startActivity(intent);
                    // The read is reported after the page is started, and the reply does not wait
                    // on it.
                    addReadNewsTimes(mContext,String.valueOf(id));
                    Utils.clickUploadUmeng(mContext,"home_husbandry_information");
                }else{
                    //link
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("istodaymarket", false);
                    intent.putExtra("wv_type", 1);
                    mContext.startActivity(intent);
                    addReadNewsTimes(mContext,String.valueOf(id));
                    Utils.clickUploadUmeng(mContext,"home_husbandry_information");
                }
            }
        });
    }

    /*
       点击后增加阅读数量
    */
    private void addReadNewsTimes(Context context, String newsID) {
        // The id travels as a string under the key "id". Both callbacks are empty, so the count
        // shown in the row does not change until the list is loaded again.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", newsID);
        OkGoUtils.httpPostRequest(context, "index/animal/news/click", true, params, new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onFailure(int statusCode, String error) {

            }

            @Override
            public void onSuccess(int statusCode, BaseResponse response) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
