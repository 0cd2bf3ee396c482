/*
 * Binds each supply-goods record to one row of item_supply_good_list. Each row shows the start and
 * end place names, a one-line description built from type, vehicle lengths, vehicle types and
 * count, the remark, the publish time and an optional price. BaseQuickAdapter calls convert for
 * every bound row, and all text is rebuilt there from the item, so nothing carries over between
 * rows.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyGoodsListBean;

import java.util.List;

public class SupplyListAdapter extends BaseQuickAdapter<SupplyGoodsListBean, BaseViewHolder> {
    private Context mContext = null;

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses one
     * row's holder for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public SupplyListAdapter(Context context) {
        super(R.layout.item_supply_good_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyGoodsListBean item) {
        // Place names are joined with single spaces and no trailing space: names "X", "Y", "Z"
        // give "X Y Z". A null or empty list leaves the text empty.
        StringBuffer startCons = new StringBuffer();
        if (item.getStart() != null && item.getStart().size() > 0) {
            for (int i = 0; i < item.getStart().size(); i++) {
                if (i == item.getStart().size() - 1) {
                    startCons.append(item.getStart().get(i).getName());
                } else {
                    startCons.append(item.getStart().get(i).getName() + " ");
                }
            }
        }

        StringBuffer endCons = new StringBuffer();
        if (item.getEnd() != null && item.getEnd().size() > 0) {
            for (int i = 0; i < item.getEnd().size(); i++) {
                if (i == item.getEnd().size() - 1) {
                    endCons.append(item.getEnd().get(i).getName());
                } else {
                    endCons.append(item.getEnd().get(i).getName() + " ");
                }
            }
        }
        helper.setText(R.id.tv_item_start_address, startCons.toString());
        helper.setText(R.id.tv_item_end_address, endCons.toString());

        // Every part ends in " | " so that the fixed count suffix closes the line. For type "T",
        // lengths ["9.6", "  "], types ["K"] and number 2, the text is "T | 9.6 | K | 需要2车".
        StringBuffer descStart = new StringBuffer();
        descStart.append(item.getType_name() + " | ");
        List<String> list = item.getCar_length();
        if (list != null && list.size() > 0) {
            StringBuilder desc = new StringBuilder();
            for (String str : list) {
                // Entries are trimmed and blank ones are skipped, so a whitespace-only length adds
                // no empty " | " segment.
                str = str.trim();
                if (!TextUtils.isEmpty(str)) {
                    desc.append(str);
                    desc.append(" | ");
                }
            }
            descStart.append(desc.toString());
        }

        List<String> listType = item.getCar_type();
        if (listType != null && listType.size() > 0) {
            StringBuilder desc = new StringBuilder();
            for (String str : listType) {
                str = str.trim();
                if (!TextUtils.isEmpty(str)) {
                    desc.append(str);
                    desc.append(" | ");
                }
            }
            descStart.append(desc.toString());
        }

        helper.setText(R.id.tv_item_desc, descStart.append("需要" + item.getNumber() + "车").toString());
        helper.setText(R.id.tv_item_remark, item.getDescription());
        helper.setText(R.id.tv_item_time, item.getPublish_time());
        // Only the exact string "0" hides the price. Any other value, including null, is shown as
        // "￥" + price + "/车".
        if ("0".equals(item.getPrice())) {
            helper.setVisible(R.id.tv_item_price, false);
        } else {
            helper.setVisible(R.id.tv_item_price, true);
            helper.setText(R.id.tv_item_price, "￥" + item.getPrice() + "/车");
        }
    }
}
