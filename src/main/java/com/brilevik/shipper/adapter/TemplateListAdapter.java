/*
 * Shows saved publishing templates as rows of item_template_list. Each row has the title, the
 * space-joined start and end place names, a description of goods type, first vehicle length, first
 * vehicle type and count, the remark, the contact name with phone, and an avatar. Row data comes
 * from the item's getWd() object. That object must be non-null, as must its contact and its car
 * length and car type lists, since all are dereferenced without checks. The avatar URL is read
 * from the stored "headimg" preference, so every row shows the same image.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.TemplateListBean;
import com.brilevik.shipper.utils.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class TemplateListAdapter extends BaseQuickAdapter<TemplateListBean.DataBean, BaseViewHolder> {
    private Context context;

    public TemplateListAdapter(Context context){
        super(R.layout.item_template_list);
        this.context = context;
    }

    /**
     * One view type per position, so holders are never reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateListBean.DataBean item) {
        helper.setText(R.id.tv_item_name,item.getTitle());
        // Names are space-joined without a trailing space, so "X", "Y" gives "X Y". A null or
        // empty list yields an empty string.
        StringBuffer startCons =new  StringBuffer();
        if(item.getWd().getStart()!=null && item.getWd().getStart().size()>0){
            for (int i = 0; i <item.getWd().getStart().size() ; i++) {
                if(i== item.getWd().getStart().size()-1){

                    startCons.append(item.getWd().getStart().get(i).getName());
                }else {
                    startCons.append(item.getWd().getStart().get(i).getName()+" ");
                }
            }
        }

        StringBuffer endCons =new  StringBuffer();
        if(item.getWd().getEnd()!=null && item.getWd().getEnd().size()>0){
            for (int i = 0; i <item.getWd().getEnd().size() ; i++) {
                if(i== item.getWd().getEnd().size()-1){
                    endCons.append(item.getWd().getEnd().get(i).getName());
                }else {
                    endCons.append(item.getWd().getEnd().get(i).getName()+" ");
                }
            }
        }
        helper.setText(R.id.tv_item_start_address,startCons.toString());
        helper.setText(R.id.tv_item_end_address,endCons.toString());

        StringBuffer desc =new  StringBuffer();
        desc.append(item.getWd().getType()+" | ");
        // Only the first length and the first type are added. For type "T", lengths ["9.6", "13"],
        // types ["K"] and number 1, the text is "T | 9.6 | K | 需要1车".
        if(!item.getWd().getCar_length().isEmpty()){
            desc.append(item.getWd().getCar_length().get(0)+" | ");
        }
        if(!item.getWd().getCar_type().isEmpty()){
            desc.append(item.getWd().getCar_type().get(0)+" | ");
        }
        helper.setText(R.id.tv_item_desc,desc.append("需要" +item.getWd().getNumber()+"车" ).toString());
        helper.setText(R.id.tv_item_remark,item.getWd().getDescription());
        helper.setText(R.id.tv_item_nickname,
                item.getWd().getContact().getName()+" | "+item.getWd().getContact().getPhone());

        CircleImageView iv_item_header = helper.getView(R.id.iv_item_header);
        String avararUrl = SpUtil.getInstance().getString("headimg");
        RequestOptions options = new RequestOptions();
        // The image is cached on disk and memory caching stays on. If loading fails,
        // d_mine_default_head is shown instead.
        options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.d_mine_default_head);;
        Glide.with(context).load(avararUrl).apply(options).into(iv_item_header);
    }

}
