/*
 * Shows nearby driver records as layout_car_source_item rows and highlights one row by position.
 * convert colours the selected card, hides an empty nickname, loads the avatar with a default-head
 * fallback, and shows active time, distance and car text. Tapping the call area logs the number to
 * owner/set_phone_log, then dials. Two static helpers format a seconds timestamp as day and hour,
 * and mask the last eight digits of a number.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.callphone.CallPhoneNumberUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class CarNormlNewAdpter extends BaseQuickAdapter<SupplyCarsNewBean.DataDTO, BaseViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private Context mContext;

    public CarNormlNewAdpter(Context context) {
        super(R.layout.layout_car_source_item);
        mContext = context;
        // Registers cv_view so taps on the card reach any child-click listener set on this
        // adapter.
        addChildClickViewIds(R.id.cv_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyCarsNewBean.DataDTO item) {
        // The item's index in the adapter data is compared to selectedPosition to choose between
        // the highlighted card background and the white one.
        int i = getItemPosition(item);
        if (i == selectedPosition) {
            helper.setBackgroundResource(R.id.cv_view, R.drawable.corners_colorprimary02_colorprimary_7dp);
        } else {
            helper.setBackgroundResource(R.id.cv_view, R.drawable.corners_white_white_7dp);
        }

        //名字
        helper.setText(R.id.tv_item_nickname, item.getNickname());
        if (TextUtils.isEmpty(item.getNickname())) {
            helper.setGone(R.id.tv_item_nickname, true);
        } else {
            helper.setGone(R.id.tv_item_nickname, false);
        }

        ImageView imageView = helper.getView(R.id.iv_item_avatar);

        // Exceptions thrown while starting the Glide request are printed, and the rest of the row
        // is still bound.
        try {
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .error(R.mipmap.d_mine_default_head)
                    .placeholder(R.mipmap.d_mine_default_head)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //时间
        helper.setText(R.id.tv_item_time, "活跃时间：" + formattedDate(item.getUpdate_time()));
        //距离
        helper.setText(R.id.tv_item_dist, "距离：" + item.getDistance() + "km");
        helper.setText(R.id.tv_item_car_str, item.getCar_str() + "");

        //呼叫
        helper.getView(R.id.ll_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(item.getPhone())) {
                callPhone(item.getPhone());
                } else {
                    Utils.showCenterToast("司机未设置手机号");
                }
            }
        });

    }

    // 设置选中的项
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds both the previously selected row and the newly selected one.
        notifyDataSetChanged();  // 刷新适配器
    }

    //打电话
    public void callPhone(String phone) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("phone", phone);
        // Dialling waits for the log request to finish but not to succeed: onFailure and onSuccess
        // both open CallPhoneNumberUtil with the same number.
        OkGoUtils.httpPostUpString(mContext, "owner/set_phone_log", true, new Gson().toJson(objectObjectHashMap), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                new CallPhoneNumberUtil(mContext, phone);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                new CallPhoneNumberUtil(mContext, phone);
            }
        });
    }

    public static String maskPhoneLast8(String phoneNumber) {
        // An empty string, or any string with a non-digit character, fails the \d+ match and
        // throws.
        if (!phoneNumber.matches("\\d+")) {
            throw new IllegalArgumentException("手机号必须为纯数字");
        }

        int length = phoneNumber.length();
        // Numbers shorter than eight digits are masked entirely, e.g. "12345" becomes "*****".
        if (length < 8) {
            StringBuilder masked = new StringBuilder();
            for (int i = 0; i < length; i++) {
                masked.append('*');
            }
            return masked.toString();
        } else {
            // The regex keeps every digit before the last eight and replaces those eight, e.g.
            // "12345678901" becomes "123********".
            return phoneNumber.replaceAll("(\\d*)(\\d{8})$", "$1********");
        }
    }

    public static String formattedDate(long timestamp) {
        // The timestamp is read as seconds and scaled to milliseconds. The pattern shows only day
        // of month and hour in the default time zone, e.g. 0 prints "01日00时" under UTC.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("dd日HH时");

        return sdf.format(date);
    }

}
