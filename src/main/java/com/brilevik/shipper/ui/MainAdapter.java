/*
 * RecyclerView adapter that shows each string of a caller's list in the tv_date text view of
 * R.layout.item. The list is kept by reference and not copied, so removeData also shortens the
 * caller's list.
 */
package com.brilevik.shipper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    private List<String> mList;
    private Context mContext;
    public static int adalastSelectedPosition = -1;

    public MainAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Removes the item and redraws the whole list. A position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        holder.tv.setText(mList.get(pos));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv;
        private RelativeLayout ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_date);

            // The ll view is looked up and stored, but binding only sets the text.
            ll = (RelativeLayout) itemView.findViewById(R.id.ll);
        }
    }
}
