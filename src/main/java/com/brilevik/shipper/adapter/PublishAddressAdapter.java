/*
 * Renders the address rows of a publish form. A row of type 1 is the loading address, with the
 * price area hidden. Every other row is an unloading address with a distance line, an add or
 * remove icon chosen by position, and a price box. Typing in the price box writes straight back
 * into the bound item through a TextWatcher, so the caller reads entered prices from the same
 * beans it supplied.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressBean;
import com.brilevik.shipper.bean.PublishReqAddressBean;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;

public class PublishAddressAdapter extends BaseQuickAdapter<PublishReqAddressBean, BaseViewHolder> {
    private Context mContext;
    private ArrayList<AddressBean> list = new ArrayList<>();

    public PublishAddressAdapter(Context context) {
        super(R.layout.item_publish_address);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishReqAddressBean item) {
        if (Integer.valueOf(item.getType()) == 1) {
            // With setGone set to true, the price block is hidden and takes no space for the
            // loading row.
            helper.setGone(R.id.ll_item_price, true);
            helper.setText(R.id.tv_item_address_type, "装货地");
            helper.setImageResource(R.id.iv_item_add_or_del, R.mipmap.d_public_list_arrow_black);
            TextView tv_item_address = helper.getView(R.id.tv_item_address);
            tv_item_address.setHint("请选择装货地址");
            if (!Utils.isNullOrEmpty(item.getName())) {
                tv_item_address.setText(item.getName());
            } else {
                tv_item_address.setText("");
            }

        } else {
            helper.setGone(R.id.ll_item_price, false);
            helper.setText(R.id.tv_item_address_type, "卸货地");
            TextView tv_item_address = helper.getView(R.id.tv_item_address);
            tv_item_address.setHint("请选择卸货地址");
            if (!Utils.isNullOrEmpty(item.getName())) {
                tv_item_address.setText(item.getName());
            } else {
                tv_item_address.setText("");
            }
            // The distance is parsed as a float and cut to a whole number, so "12.8" shows
            // "装卸里程约：12km".
            if (!"".equals(item.getDist()) && item.getDist()!=null) {
                helper.setText(R.id.tv_item_dist, "装卸里程约：" + (int)Float.parseFloat(item.getDist()) + "km");
            }

            EditText editText = helper.getView(R.id.edt_item_price);
            // The watcher from an earlier bind is removed before the text is set. Otherwise
            // setting the text would fire it and write into the item it was bound to, and watchers
            // would pile up on the field.
            Object oldWatcher = editText.getTag(R.id.edt_item_price);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // An empty, null or "0" price shows a blank box. Any other value is cut to a whole
            // number, so "150.5" shows "150".
            if (!"".equals(item.getPrice()) && item.getPrice()!=null && !"0".equals(item.getPrice())) {
                helper.setText(R.id.edt_item_price, String.valueOf((int)Float.parseFloat(item.getPrice())));
            } else {
                helper.setText(R.id.edt_item_price, "");
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each edit stores the trimmed text as typed, so the bean can hold decimals or
                    // partial input.
                    item.setPrice(s.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            editText.addTextChangedListener(watcher);
            // The watcher is kept in the tag under this id so the next bind of this view can
            // remove it.
            editText.setTag(R.id.edt_item_price, watcher);
            // The row at layout position 1 gets the add icon, and every later unloading row gets
            // the remove icon.
            if (helper.getLayoutPosition() == 1) {
                helper.setImageResource(R.id.iv_item_add_or_del, R.mipmap.c_publish_add_btn);
            } else {
                helper.setImageResource(R.id.iv_item_add_or_del, R.mipmap.c_publish_decrease_btn);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder and its watcher stay with a single position.
        return position;
    }
}
