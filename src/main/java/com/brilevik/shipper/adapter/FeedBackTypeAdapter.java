/*
 * Lists feedback types as text rows and highlights the one whose id equals selectId. A tap does
 * not move the highlight. It only passes the type's id and name to the listener, if one is set.
 * The highlight changes only when setSelectId is called, which stores the id and redraws every
 * row.
 */
package com.brilevik.shipper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FeedBackTypeBean;
import com.brilevik.shipper.view.OnSelectFeedBackTypeItemClickListener;

import java.util.ArrayList;

public class FeedBackTypeAdapter extends RecyclerView.Adapter<FeedBackTypeAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList = new ArrayList<>();
    /**
     * Id of the highlighted type. It starts at 0, so a type whose id is 0 is shown as selected
     * before any call to setSelectId.
     */
    private int selectId = 0;
    private OnSelectFeedBackTypeItemClickListener onSelectFeedBackTypeItemClickListener;

    public FeedBackTypeAdapter(Context mContext, ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList) {
        this.mContext = mContext;
        this.feedbackBeanList = feedbackBeanList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_feedbacktype, parent, false));
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(final FeedBackTypeAdapter.MyViewHolder holder, final int position) {
        // id and name are captured as finals so the click listener below reports the values of
        // this row as bound.
        final String name = feedbackBeanList.get(position).getName();
        final int id = feedbackBeanList.get(position).getId();
        holder.select_feedbacktype_tv.setText(name);
        // The selected row gets the colorPrimary background and text colour, and every other row
        // is set back to the grey style. The else branch matters because a recycled holder still
        // carries the style of the row it showed before.
        if (selectId == id) {
            holder.select_feedbacktype_rl.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
            holder.select_feedbacktype_tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.select_feedbacktype_rl.setBackgroundResource(R.drawable.corners_grey5_white_5dp);
            holder.select_feedbacktype_tv.setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onSelectFeedBackTypeItemClickListener != null) {
                    onSelectFeedBackTypeItemClickListener.itemClick(mContext, id, name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedbackBeanList.size();
    }

    /**
     * 选择的id更新
     *
     * @param selectId
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        // notifyDataSetChanged rebinds all rows, so both the previously selected row and the new
        // one repaint. For example, moving from id 2 to id 5 restyles both of those rows.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the ViewHolder's own itemView field, under the same name.
         */
        public View itemView;
        public RelativeLayout select_feedbacktype_rl;
        public TextView select_feedbacktype_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            select_feedbacktype_rl = (RelativeLayout) itemView.findViewById(R.id.select_feedbacktype_rl);
            select_feedbacktype_tv = (TextView) itemView.findViewById(R.id.select_feedbacktype_tv);
        }
    }

    /**
     * 点击条目监听
     *
     * @param onSelectFeedBackTypeItemClickListener
     */
    public void setOnSelectFeedBackTypeItemClickListener(OnSelectFeedBackTypeItemClickListener onSelectFeedBackTypeItemClickListener) {
        this.onSelectFeedBackTypeItemClickListener = onSelectFeedBackTypeItemClickListener;
    }
}
