/*
 * Binds a list of FaceBean.DataDTO entries to image rows. Each row's ImageView loads the entry's
 * URL through Glide. When tapped, a row hands the context, its position and that URL to the
 * listener set through setOnSelectFaceDataItemClickListener. The header and footer hooks report
 * zero views and create no holders, so the adapter only supplies item rows. The listener must be
 * set before the first tap, because onClick calls it without a null check.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FaceBean;
import com.brilevik.shipper.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.shipper.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像数据的adapter
 */
public class FaceDataAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument. If that argument is null,
     * getItemViewCount reports zero rows instead of failing.
     */
    private List<FaceBean.DataDTO> faceBeans = new ArrayList<>();
    private OnSelectFaceDataItemClickListener onSelectFaceDataItemClickListener;

    public FaceDataAdapter(Context context, List<FaceBean.DataDTO> faceBeans) {
        this.context = context;
        this.faceBeans = faceBeans;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewCount() {
        return faceBeans == null ? 0 : faceBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_face_date_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Glide caches both the original and the transformed image on disk and keeps memory
        // caching on. A failed load shows the d_vip_privilege_01_icon mipmap instead.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.d_vip_privilege_01_icon);
        Glide.with(context)
                .load(faceBeans.get(position).getUrl())
                .apply(options)
                .into(itemViewHolder.imageView);
        // A new listener is attached on every bind. It uses the position captured at bind time, so
        // a tap reports the URL of the entry that was at that index when the row was bound.
        itemViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectFaceDataItemClickListener.itemClick(context, position, faceBeans.get(position).getUrl());
            }
        });
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // face_headimg_img is looked up once per holder, so each bind only reuses the stored
            // reference.
            imageView = (ImageView) itemView.findViewById(R.id.face_headimg_img);
        }
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * 点击条目监听
     *
     * @param onSelectFaceDataItemClickListener
     */
    public void setOnSelectFaceDataItemClickListener(OnSelectFaceDataItemClickListener onSelectFaceDataItemClickListener) {
        this.onSelectFaceDataItemClickListener = onSelectFaceDataItemClickListener;
    }
}
