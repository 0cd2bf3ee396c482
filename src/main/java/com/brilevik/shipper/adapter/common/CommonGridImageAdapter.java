/*
 * Shows a grid of picked image paths, each with a delete button, plus a trailing add cell while
 * fewer than selectMax images are present; tapping the add cell asks the listener to open a
 * picker. Two lists stay index-aligned: list holds the CommonImagBean rows that are drawn, and
 * tempImages holds matching Image entries passed to the library's PreviewActivity when a picture
 * is tapped. Every insert goes through addData and every removal drops the same index from both
 * lists, which keeps preview indexes equal to grid positions.
 */
package com.brilevik.shipper.adapter.common;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CommonImagBean;
import com.brilevik.shipper.utils.glide.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonGridImageAdapter extends RecyclerView.Adapter<CommonGridImageAdapter.ViewHolder> {

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final ArrayList<CommonImagBean> list = new ArrayList<>();
    /**
     * Holds the entries added through addData, index for index with list. Preview and deletion use
     * the same index in both lists.
     */
    private final ArrayList<Image> tempImages = new ArrayList<>();

    private int selectMax = 9;

    /**
     * Field initializers run before the constructor body, so the addData calls in the constructor
     * already see this value.
     */
    private boolean isAndroidQ = VersionUtils.isAndroidQ();
    private Activity mContext;
    private OnItemClickPreviewListener mOnItemClickPreviewListener;
    private OnItemClickListener mItemClickListener;


    public CommonGridImageAdapter(Activity context, List<CommonImagBean> list) {
        this.mInflater = LayoutInflater.from(context);
        // No notify here, since no RecyclerView observes the adapter during construction.
        for (CommonImagBean item : list) {
            addData(item);
        }
        mContext = context;

    }

    /**
     * 设置选择最大图片数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }


    public ArrayList<CommonImagBean> getData() {
        return list;
    }


    /**
     * Does not notify the adapter, so callers adding after construction must refresh the view
     * themselves. When isAndroidQ is true the Image also carries a file Uri built from the path;
     * otherwise its Uri is null.
     */
    public void addData(CommonImagBean item) {
        list.add(item);

        Image image;
        if (isAndroidQ) {
            Uri uri = Uri.fromFile(new File(item.getImg()));
            image = new Image(item.getImg(), 0L, "", "", uri);
        } else {
            image = new Image(item.getImg(), 0L, "", "", null);
        }


        tempImages.add(image);
    }

    /**
     * Both lists are cleared before refilling through addData so they stay aligned, then every row
     * is redrawn.
     */
    public void setList(List<CommonImagBean> list) {
        this.list.clear();
        tempImages.clear();
        for (CommonImagBean item : list) {
            addData(item);
        }
        notifyDataSetChanged();
    }

    /**
     * An index at or past the end is ignored, and the adapter is not notified, so the caller must
     * refresh.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
            tempImages.remove(position);
        }
    }


    /**
     * Adds one cell for the add button while below the limit. With selectMax 9: 3 images give 4
     * cells, with the add cell at position 3; 9 images give 9 cells and no add cell.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_car_upload_image_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * The add cell is the position just past the last image, which exists only while getItemCount
     * adds it.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("CarGridadapter", position + "走了几次");
        // Both view types share one layout; the add cell shows the add icon and hides the delete
        // button as INVISIBLE, which keeps its space in the layout.
        if (getItemViewType(position) == TYPE_CAMERA) {
            // 进行设置默认的图片
            holder.mImg.setImageResource(R.mipmap.personal_record_add);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            CommonImagBean tempImg = list.get(position);

            GlideUtils.loadImage(mContext, tempImg.getImg(), holder.mImg);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time because earlier deletions shift rows after
                // this holder was bound; NO_POSITION or an index past the end is ignored.
                int adapterPosition = holder.getAbsoluteAdapterPosition();

                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {

                    list.remove(adapterPosition);
                    tempImages.remove(adapterPosition);

                    notifyItemRemoved(adapterPosition); // 刷新删除的这个
                    // Rebinds the rows from the removed index onward so their positions and delete
                    // handlers match the shifted lists.
                    notifyItemRangeChanged(adapterPosition, list.size()); // 刷新开始位置和后面的
                }
            });

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add cell returns here, because its picker is opened by the listener on its
                // image; any picture opens the preview at its index in tempImages, which equals
                // its grid position.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (isShowAddItem(adapterPosition)) {
                    return;
                }
                PreviewActivity.openActivity(mContext, tempImages, tempImages, false/*是否单选*/, tempImages.size()/*最大图片数*/, adapterPosition /*当前图片的索引*/);
            }
        });
    }


    public void setmOnItemClickPreviewListener(OnItemClickPreviewListener mOnItemClickPreviewListener) {
        this.mOnItemClickPreviewListener = mOnItemClickPreviewListener;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg, mIvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.upload_pic_img);


            mIvDel = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnItemClickPreviewListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemClickListener {
        void openPicture(); // 点击添加图片
    }
}
