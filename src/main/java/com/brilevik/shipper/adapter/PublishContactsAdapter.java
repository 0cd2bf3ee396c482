/*
 * Binds editable contact rows, each with a name and a phone, whose fields offer dropdown
 * suggestions. The constructor parses two stored JSON string arrays from SpUtil into
 * mContactNameList and mContactNumList. convert passes these lists to each SpinnerEditText and
 * attaches text watchers that write every edit back into the row's ContactBean, so the data list
 * always holds what is shown. The first row shows an add icon and every later row a remove icon.
 * When a bean has no name or phone, a stored default is shown and written into it.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.ContactBean;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.SpinnerEditText;

import java.util.ArrayList;
import java.util.Collection;

public class PublishContactsAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {


    /**
     * Suggestion lists returned as-is by the getters, so callers can add to them. Rows bound later
     * receive them through setOptions.
     */
    private ArrayList<String> mContactNumList = new ArrayList<>();
    private ArrayList<String> mContactNameList = new ArrayList<>();
    private Context mContext;

    public PublishContactsAdapter(Context context) {
        super(R.layout.item_publish_contacts);

        mContext = context;
        Gson gson = new Gson();
        String contsctnumberlist = SpUtil.getInstance().getString("contsctnumberlist");
        if (!TextUtils.isEmpty(contsctnumberlist)) {
            // Parsed only when the stored string is non-empty. Gson throws on malformed JSON, so a
            // corrupt stored value fails the constructor.
            mContactNumList.addAll((Collection<String>) gson.fromJson(contsctnumberlist, new TypeToken<ArrayList<String>>(){}.getType()));

        }
        String contsctpersonlist = SpUtil.getInstance().getString("contsctpersonlist");
        if (!TextUtils.isEmpty(contsctpersonlist)) {
            mContactNameList.addAll((Collection<String>) gson.fromJson(contsctpersonlist, new TypeToken<ArrayList<String>>(){}.getType()));

        }
    }

    public ArrayList<String> getContactNumList() {
        return mContactNumList;
    }

    public ArrayList<String> getContactNameList() {
        return mContactNameList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        SpinnerEditText itemNameEt = helper.getView(R.id.edt_item_name);
        itemNameEt.setOptions(mContactNameList);
        itemNameEt.setItemTextColor(mContext.getResources().getColor(R.color.color_grey_16));
        itemNameEt.setItemTextSize(11);
        // The watcher from the previous bind is kept in the view tag under the field's id.
        // Removing it before adding a new one stops an old watcher from writing this row's text
        // into another bean, and stops watchers from piling up on one field.
        Object oldNameWatcher = itemNameEt.getTag(R.id.edt_item_name);
        if (oldNameWatcher instanceof TextWatcher) {
            itemNameEt.removeTextChangedListener((TextWatcher) oldNameWatcher);
        }
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the trimmed text, so typing " ab " saves "ab" into the bean.
                item.setName(s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        itemNameEt.addTextChangedListener(nameWatcher);
        itemNameEt.setTag(R.id.edt_item_name, nameWatcher);
        SpinnerEditText itemPhoneEt = helper.getView(R.id.edt_item_phone);
        itemPhoneEt.setOptions(mContactNumList);
        itemPhoneEt.setItemTextColor(mContext.getResources().getColor(R.color.color_grey_16));
        itemPhoneEt.setItemTextSize(11);
        Object oldPhoneWatcher = itemPhoneEt.getTag(R.id.edt_item_phone);
        if (oldPhoneWatcher instanceof TextWatcher) {
            itemPhoneEt.removeTextChangedListener((TextWatcher) oldPhoneWatcher);
        }
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPhone(s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        itemPhoneEt.addTextChangedListener(phoneWatcher);
        itemPhoneEt.setTag(R.id.edt_item_phone, phoneWatcher);
        // Only position 0 gets the add icon; every other row gets the remove icon.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.iv_add_sub, R.mipmap.c_publish_add_btn);
        } else {
            helper.setImageResource(R.id.iv_add_sub, R.mipmap.c_publish_decrease_btn);
        }

        // The watchers are already attached at this point, so these setText calls fire
        // onTextChanged and write the trimmed value back into item.
        itemNameEt.setText(item.getName());
        itemPhoneEt.setText(item.getPhone());

        // With an empty name, the stored default is shown. Because the watcher is live, that
        // default also becomes the bean's name. The phone below works the same way.
        if (TextUtils.isEmpty(item.getName())){
            itemNameEt.setText(SpUtil.getInstance().getString("publishusername"));
        }
        if (TextUtils.isEmpty(item.getPhone())){
            itemPhoneEt.setText(SpUtil.getInstance().getString("publishphone"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
