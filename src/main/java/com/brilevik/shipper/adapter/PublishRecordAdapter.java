/*
 * Binds a publish record to a card. The card shows the start and end place names, a summary of
 * type, first car length, first car type and vehicle count, the remark, the creation time, an
 * optional price, and a look that depends on status. Status 1 gives a white card with the
 * off-shelf image gone and the ll_item_Off_shelf block visible. Any other status greys the card,
 * shows the image, adds a top margin and hides that block.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.PublishBean;

public class PublishRecordAdapter extends BaseQuickAdapter<PublishBean, BaseViewHolder> {

    private Context mContext =null;
    public PublishRecordAdapter(Context context) {
        super(R.layout.item_publish_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {
        // Names are joined with single spaces and no trailing space, so A, B, C gives "A B C". A
        // null or empty list leaves the text empty. The end list below works the same way.
        StringBuffer startsb = new StringBuffer();
        if (item.getStart()!=null && item.getStart().size()>0){
            for(int i= 0; i< item.getStart().size();i++){
                if (i == item.getStart().size()-1){
                    startsb.append(item.getStart().get(i).getName());
                }else{
                    startsb.append(item.getStart().get(i).getName()+" ");
                }

            }
        }

        StringBuffer endsb = new StringBuffer();
        if (item.getEnd() != null && item.getEnd().size() > 0) {
            for(int j= 0; j< item.getEnd().size();j++){
                if (j == item.getEnd().size()-1){
                    endsb.append(item.getEnd().get(j).getName());
                }else{
                    endsb.append(item.getEnd().get(j).getName()+" ");
                }

            }
        }

        helper.setText(R.id.tv_item_start_address, startsb.toString());
        helper.setText(R.id.tv_item_end_address, endsb.toString());

        // Pieces are separated by " | ". An empty length or type list skips its piece: type "T",
        // lengths ["4.2"] and no car types give "T | 4.2 | " followed by the count phrase built
        // from getNumber.
        StringBuffer sb = new StringBuffer();
        sb.append(item.getType_name()+" | ");
        if (!item.getCar_length().isEmpty()){
            sb.append(item.getCar_length().get(0)+" | ");
        }
        if (!item.getCar_type().isEmpty()){
            sb.append(item.getCar_type().get(0)+" | ");
        }
        sb.append("需要"+item.getNumber()+"车");
        helper.setText(R.id.tv_item_desc,sb.toString());

        helper.setText(R.id.tv_item_remark, item.getDescription());
        // Each space becomes a newline, so a "date time" string shows the date and time on two
        // lines.
        helper.setText(R.id.tv_item_time, item.getCreate_time().replace(" ", "\n"));
        // Only the exact string "0" hides the price. Any other value, "0.00" included, is shown
        // with a currency sign and a per-vehicle suffix.
        if ("0".equals(item.getPrice())) {
            helper.setVisible(R.id.tv_item_price, false);
        } else {
            helper.setVisible(R.id.tv_item_price, true);
            helper.setText(R.id.tv_item_price, "￥" + item.getPrice() + "/车");
        }
        RelativeLayout constLayout = helper.getView(R.id.publish_record_constlayout);
        LinearLayout ll = helper.getView(R.id.publish_record_ll);
        // The active look is applied first, and the status branch then sets it again or overrides
        // it. Every view therefore ends in a state chosen by the current item, whatever the holder
        // showed before.
        helper.setGone(R.id.iv_item_Off_shelf, true);
        constLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ll.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        ll.setLayoutParams(lp);


        if (item.getStatus() == 1) {
            helper.setGone(R.id.iv_item_Off_shelf, true);
            constLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) ll.getLayoutParams();
            lps.setMargins(0, 0, 0, 0);
            ll.setLayoutParams(lps);
            helper.setVisible(R.id.ll_item_Off_shelf, true);
        } else {
            helper.setGone(R.id.iv_item_Off_shelf, false);
            constLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_grey_7));
            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) ll.getLayoutParams();
            // setMargins takes pixels, so this top gap is 10 px whatever the screen density.
            lps.setMargins(0, 10, 0, 0);
            ll.setLayoutParams(lps);
            helper.setGone(R.id.ll_item_Off_shelf, true);

        }


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
