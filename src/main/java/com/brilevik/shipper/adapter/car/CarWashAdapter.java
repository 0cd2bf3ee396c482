/*
 * Lists car-wash or pig-washing points as layout_car_wash_item rows; the type is fixed per adapter
 * instance at construction. Each bind loads the point's image with centre-crop and rounded
 * corners, shows its name and a horizontal list of service scopes, and writes a distance line. The
 * type chooses the placeholder image and decides whether the direction is appended to the
 * distance.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CarWashBean;
import com.brilevik.shipper.utils.DisplayUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 洗车或者浇猪
 */
public class CarWashAdapter extends BaseQuickAdapter<CarWashBean.DataDTO.ListDTO, BaseViewHolder> {
    //猪 浇猪
    public static final int CAR_WASH_PIG_TYPE = 2;
    /**
     * Any type other than CAR_WASH_TYPE, not only CAR_WASH_PIG_TYPE, gets the second placeholder
     * image. Only CAR_WASH_PIG_TYPE adds the direction text.
     */
    public static final int CAR_WASH_TYPE = 1;

    private Context mContext;
    //1洗车 2猪
    private int mType;

    public CarWashAdapter(Context context, int type) {
        super(R.layout.layout_car_wash_item);
        mContext = context;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarWashBean.DataDTO.ListDTO listDTO) {
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        // Centre-crop runs before the rounded-corner transform, so the corners are cut from the
        // cropped image. The radius is DisplayUtils.px2dip of 20.0F, with zero margin and all
        // corners rounded. The same drawable serves as the placeholder while loading and as the
        // fallback on error.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DisplayUtils.px2dip(mContext, 20.0F), 0, RoundedCornersTransformation.CornerType.ALL)
        )).placeholder(mType == CAR_WASH_TYPE ? R.mipmap.carwash_list_img_01 : R.mipmap.carwash_list_img_02)
                .error(mType == CAR_WASH_TYPE ? R.mipmap.carwash_list_img_01 : R.mipmap.carwash_list_img_02);
        Glide.with(mContext)
                .load(listDTO.getImg())
                .apply(bitmapTransform)
                .into(icon);

        //名称
        baseViewHolder.setText(R.id.tv_title, listDTO.getName());

        // Same tag setup as the other list adapters: at most four tags, and the adapter is cleared when
        // the list is null or empty.
        RecyclerView tagRv = baseViewHolder.itemView.findViewById(R.id.tag_rv);
        tagRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The point's scopes feed the tag list. A fresh tag adapter is built on every bind, so a
        // recycled row never shows another point's scopes.
        List<String> tag = listDTO.getScopes();
        CommomTagAdapter adapter = new CommomTagAdapter(tag, mContext);
        if (tag != null && tag.size() > 0) {
            tagRv.setAdapter(adapter);
            tagRv.setNestedScrollingEnabled(false);
        } else {
            tagRv.setAdapter(null);
        }

        //标签RecyclerView 的  点击事件
        tagRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((BaseViewHolder) baseViewHolder).itemView.performClick();
                }
                return false;
            }
        });

        //距离
        if (!TextUtils.isEmpty(listDTO.getDis())) {
            // An empty dis clears the distance text. Only the pig type appends the
            // direction, e.g. dis "3.2", direction "X" -> "距您约3.2km(X)".
            if (mType == CAR_WASH_PIG_TYPE) {
                if (!TextUtils.isEmpty(listDTO.getDirection())) {
                    baseViewHolder.setText(R.id.tv_did, "距您约" + listDTO.getDis() + "km" + "(" + listDTO.getDirection() + ")");
                } else {
                    baseViewHolder.setText(R.id.tv_did, "距您约" + listDTO.getDis() + "km");
                }
            } else {
                baseViewHolder.setText(R.id.tv_did, "距您约" + listDTO.getDis() + "km");
            }
        } else {
            baseViewHolder.setText(R.id.tv_did, "");
        }
    }
}
