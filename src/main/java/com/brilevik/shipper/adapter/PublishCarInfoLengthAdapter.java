/*
 * Shows car lengths as chips the user can toggle, with at most three checked at once. Lengths
 * found in the constructor's preset list start checked the first time they are bound.
 * appliedPresetList remembers which presets were already applied, so binding the row again does
 * not re-check a length the user cleared. Each click flips the item's check flag and its colours.
 * getSelect scans all data for checked items, and the click handler uses it to enforce the cap.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.PublishCarInfo;
import com.brilevik.shipper.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublishCarInfoLengthAdapter extends BaseQuickAdapter<PublishCarInfo.CarInfoLength, BaseViewHolder> {

    private Context context;

    /**
     * Lengths to pre-check. The constructor replaces this list with its argument, which may be
     * null or empty; convert guards both cases.
     */
    private List<String> selectStrList = new ArrayList<>();

    /**
     * Each preset length is added here once, when it is first applied. Without this list, every
     * rebind (for example after scrolling) would re-check a length that the user had unchecked.
     */
    private final List<String> appliedPresetList = new ArrayList<>();

    public PublishCarInfoLengthAdapter(List<String> selectStrList,Context context) {
        super(R.layout.item_publish_car_info_length);
        this.selectStrList = selectStrList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishCarInfo.CarInfoLength item) {
        helper.setText(R.id.tv_item_name, item.getLength());
        // A length found in the preset list is marked checked and highlighted the first time it is
        // bound. Other items keep whatever flag and look they already have.
        if (selectStrList!=null && selectStrList.size()>0 &&  selectStrList.contains(item.getLength())
                && !appliedPresetList.contains(item.getLength())){
            appliedPresetList.add(item.getLength());
            item.setCheck(true);
            helper.setBackgroundResource(R.id.tv_item_name, R.drawable.bg_216cff_4);
            helper.setTextColor(R.id.tv_item_name, Color.parseColor("#FFFFFF"));
        }
        // Clicking a checked item always clears it. An unchecked item is checked only while
        // getSelect returns fewer than three: with two checked, a third is accepted; with three
        // checked, a short toast is shown instead.
        helper.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (item.isCheck()) {
                    item.setCheck(false);
                    helper.setBackgroundResource(R.id.tv_item_name, R.drawable.bg_stroke_dddddd_4);
                    helper.setTextColor(R.id.tv_item_name, Color.parseColor("#666666"));
                } else {
                    if (getSelect().size()<3){
                        item.setCheck(true);
                        helper.setBackgroundResource(R.id.tv_item_name, R.drawable.bg_216cff_4);
                        helper.setTextColor(R.id.tv_item_name, Color.parseColor("#FFFFFF"));
                    }  else {
                        Toast.makeText(context, "最多选择3项", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Builds a new list of the lengths of checked items, in data order, by walking every data
     * item. It returns an empty list when nothing is checked, and there is no separate counter to
     * keep in step.
     */
    public List<String> getSelect() {
        List<String> list = new ArrayList<>();
        for (PublishCarInfo.CarInfoLength data : getData()) {
            if (data.isCheck()) {
                list.add(data.getLength());
            }
        }
        return list;
    }

    /**
     * Using the position as the view type means each position gets its own type, so a holder is
     * reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
