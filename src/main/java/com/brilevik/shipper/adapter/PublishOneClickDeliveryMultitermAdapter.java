/*
 * Shows a numbered list of strings. Each row's number is its one-based layout position followed by
 * a period, so the third row reads "3." beside its text.
 */
package com.brilevik.shipper.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;

public class PublishOneClickDeliveryMultitermAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public PublishOneClickDeliveryMultitermAdapter() {
    super(R.layout.layout_oneclickdelivery_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    TextView publishname_tv = helper.getView(R.id.publishname_tv);
    publishname_tv.setText(item);
    TextView data_num_tv = helper.getView(R.id.data_num_tv);
    data_num_tv.setText((helper.getLayoutPosition()+1) +".");
  }

  /**
   * Each position gets its own view type, so holders are not shared between rows.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
}
