/*
 * Shows named choice chips whose state lives in each CommonBean's select flag, and changes that
 * flag on tap according to the mode given at construction. Mode 0 clears other chips when one is
 * turned on, mode 1 allows many but treats the chip named "无" as exclusive, and mode 2 caps the
 * count at three. Every tap redraws the whole list, and getSelect collects the names of the chips
 * that are on.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CommonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonItemAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public static Handler mHandler = new Handler();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private HashMap<String, Object> mParam = new HashMap<>();
    /**
     * Selection mode as read by the click handler: 0, 1 or 2; any other value changes no flag on
     * tap.
     */
    private int mIs_multi = 0;

    /**
     * @param context
     * @param is_multi 0是单选 1是多选 2是最多选3项
     */
    public CommonItemAdapter(Context context, int is_multi) {
        super(R.layout.layout_filter_item);
        this.mContext = context;
        this.mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {

        helper.setText(R.id.filter_type_tv, item.getName());
        List<CommonBean> data = getData();
        helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        // Only the background shows the selection; the text colour is the same in both states.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.crice_grey7_grey7_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));

        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断选中的条件
                switch (mIs_multi) {
                    // 0是单选
                    case 0:
                        if (item.isSelect()) {
                            item.setSelect(false);
                        } else {
                            item.setSelect(true);
                            for (CommonBean d : data
                            ) {


                                if (d.getName() != item.getName()) {
                                    d.setSelect(false);
                                }
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    // 1是多选
                    case 1:

                            if (item.isSelect()) {
                                item.setSelect(false);
                            } else {
                                item.setSelect(true);
                                // Choosing "无" tells the listener first and then turns off every
                                // other chip; choosing any other chip turns "无" off. Example: with
                                // A and B on, tapping 无 leaves only 无 on.
                                if (item.getName().equals("无")) {
                                        if(onItemClickListener!=null){
                                            onItemClickListener.onClick(item);
                                        }

                                    item.setSelect(true);
                                    // 选中“无”时取消其余选项
                                    for (CommonBean d : data
                                    ) {
                                        if (!d.getName().equals(item.getName())) {
                                            d.setSelect(false);
                                        }
                                    }
                                } else {
                                    for (CommonBean d : data
                                    ) {
                                        if (d.getName().equals("无")) {
                                            d.setSelect(false);
                                        }
                                    }
                                }


                            }
                            notifyDataSetChanged();

                        break;
                    case 2:
                        if (item.isSelect()) {
                            item.setSelect(false);
                        } else {
                            // The count is taken before this chip is added, so with three already
                            // on, a fourth tap only shows the toast and leaves the selection
                            // unchanged.
                            if (getSelect().size() >= 3) {
                                ToastUtils.showShort("最多选择3项");
                            } else {
                                item.setSelect(true);
                            }

                        }
                        notifyDataSetChanged();
                        break;
                }
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Returns a new list of the names of chips that are on, in list order, or an empty list when
     * none are.
     */
    public List<String> getSelect() {
        List<CommonBean> data = getData();
        List<String> strings = new ArrayList<>();
        for (CommonBean d : data
        ) {
            if (d.isSelect()) {
                strings.add(d.getName());
            }
        }

        return strings;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position gives each row its own view type, so holders are pooled per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Called only when the chip named "无" is turned on in mode 1.
     */
    public interface OnItemClickListener {
        void onClick(CommonBean item);
    }

}
