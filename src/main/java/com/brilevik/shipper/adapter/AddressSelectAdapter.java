/*
 * Lists one level of a province/city/area hierarchy and reports taps with a SelectBean built from
 * the tapped row. setCities chooses the level by a type code (1 province, 2 city, 3 area) and
 * stores the matching list. getItemCount and onBindViewHolder switch on the same code, so the list
 * for a type must be set before the adapter shows it. A tapped row turns to the primary colour.
 * The listener then receives the bean, position, type and whether the row's id equals its parent
 * id.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressBean;
import com.brilevik.shipper.bean.SelectBean;
import com.brilevik.shipper.view.OnItemClickListener;

import java.util.ArrayList;

public class AddressSelectAdapter extends RecyclerView.Adapter<AddressSelectAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * One list per level. Each starts empty, so a level whose list was never set yields zero rows.
     */
    private ArrayList<AddressBean> citiesProvince = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX> citiesCity = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> citiesArea = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String mClickAddress = "";
    private ArrayList<SelectBean> selectbeans = new ArrayList<>();

    public AddressSelectAdapter(Context context, ArrayList<SelectBean> selectbeans) {

        this.mContext = context;
        this.selectbeans = selectbeans;
    }

    /**
     * 1, 2 or 3 selects which list is shown. Any other value, including the default 0, makes
     * getItemCount return 0.
     */
    private int mType;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_item_address, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // These defaults only survive when mType is outside 1–3. In that case getItemCount reports
        // no rows anyway.
        String name = "";
        String pids = "";
        int id = 0;
        int pid = 0;

        if (mType == 1) {
            name = citiesProvince.get(position).getName();
            id = citiesProvince.get(position).getId();
            pid = citiesProvince.get(position).getPid();
            pids = citiesProvince.get(position).getPids();
        } else if (mType == 2) {
            name = citiesCity.get(position).getName();
            id = citiesCity.get(position).getId();
            pid = citiesCity.get(position).getPid();
            pids = citiesCity.get(position).getPids();
        } else if (mType == 3) {
            name = citiesArea.get(position).getName();
            id = citiesArea.get(position).getId();
            pid = citiesArea.get(position).getPid();
            pids = citiesArea.get(position).getPids();
        }
        // The colour is reset to black on every bind, because a recycled holder may still carry
        // the primary colour from an earlier tap.
        holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));

        holder.tv.setText(name);
        holder.itemView.setTag(name);

        // Copied into final locals so the anonymous click listener can capture them.
        int finalId = id;
        String finalName = name;
        int finalPid = pid;

        String finalPids = pids;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing at all, not even the colour
                // change.
                if (onItemClickListener != null) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    SelectBean data = new SelectBean();
                    data.setId(finalId);
                    data.setName(finalName);
                    data.setPid(finalPid);
                    data.setPids(finalPids);

                    // The last argument is true only when id equals pid. For example, id 5 with
                    // pid 5 gives true, while id 5 with pid 1 gives false.
                    if (finalId == finalPid) {
                        onItemClickListener.itemClick(mContext, data, position, mType, true);
                    } else {
                        onItemClickListener.itemClick(mContext, data, position, mType, false);
                    }
                }
            }
        });
    }


    /**
     * mType is stored before the list is checked. A null or empty list for the chosen level
     * therefore returns early, which keeps that level's previous list and leaves mClickAddress
     * unchanged. The raw lists are assigned unchecked to typed fields, so callers must pass
     * elements of the level's type. The adapter is not refreshed here, so the caller has to notify
     * it.
     */
    public void setCities(ArrayList citiesProvince, ArrayList citiesCity, ArrayList citiesArea, int type, String address) {
        mType = type;
        if (type == 1) {
            if (citiesProvince != null && citiesProvince.size() > 0) {
                this.citiesProvince = citiesProvince;
            } else {
                return;
            }

        } else if (type == 2) {
            if (citiesCity != null && citiesCity.size() > 0) {
                this.citiesCity = citiesCity;
            } else {
                return;
            }
        } else if (type == 3) {
            if (citiesArea != null && citiesArea.size() > 0) {
                this.citiesArea = citiesArea;
            } else {
                return;
            }
        }

        mClickAddress = address;

    }

    private void setDataView(SelectBean bean, String[] datas) {
        if (datas.length != 1 && datas.length != 2) {
            int length = datas.length;
        }
    }

    /**
     * Mirrors the type switch in onBindViewHolder, so the row count always comes from the same
     * list that bind reads.
     */
    @Override
    public int getItemCount() {
        if (mType == 1) {
            return citiesProvince.size();
        } else if (mType == 2) {
            return citiesCity.size();
        } else if (mType == 3) {
            return citiesArea.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Its public itemView field hides ViewHolder.itemView but is set to the same view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv = (TextView) itemView.findViewById(R.id.item_address_tv);
        }
    }


}
