/*
 * Gives typed access to the six child views of the item_industry_information layout under a
 * RelativeLayout root. Inflating loads the layout and passes the root to bind, which checks the
 * five TextViews and one ImageView in a fixed order. Binding either returns a holder in which
 * every field is non-null or throws naming the first ID it failed to find. Fields are final, so a
 * holder always reflects the views found at bind time.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ItemIndustryInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView industryContentTv;

  @NonNull
  public final TextView industryDateTv;

  @NonNull
  public final TextView industryNetnameTv;

  @NonNull
  public final ImageView industryPicImg;

  @NonNull
  public final TextView industryReadnumTv;

  @NonNull
  public final TextView industryTitleTv;

  private ItemIndustryInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView industryContentTv, @NonNull TextView industryDateTv,
      @NonNull TextView industryNetnameTv, @NonNull ImageView industryPicImg,
      @NonNull TextView industryReadnumTv, @NonNull TextView industryTitleTv) {
    this.rootView = rootView;
    this.industryContentTv = industryContentTv;
    this.industryDateTv = industryDateTv;
    this.industryNetnameTv = industryNetnameTv;
    this.industryPicImg = industryPicImg;
    this.industryReadnumTv = industryReadnumTv;
    this.industryTitleTv = industryTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, so the returned
    // view is the layout root; it is attached afterwards only if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_industry_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryInformationBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress so that, after any break out of the block, the
    // message below can name the missing view.
    int id;
    missingId: {
      id = R.id.industry_content_tv;
      TextView industryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (industryContentTv == null) {
        break missingId;
      }

      id = R.id.industry_date_tv;
      TextView industryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (industryDateTv == null) {
        break missingId;
      }

      id = R.id.industry_netname_tv;
      TextView industryNetnameTv = ViewBindings.findChildViewById(rootView, id);
      if (industryNetnameTv == null) {
        break missingId;
      }

      id = R.id.industry_pic_img;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this ID of another class throws ClassCastException rather than reaching the null
      // check.
      ImageView industryPicImg = ViewBindings.findChildViewById(rootView, id);
      if (industryPicImg == null) {
        break missingId;
      }

      id = R.id.industry_readnum_tv;
      TextView industryReadnumTv = ViewBindings.findChildViewById(rootView, id);
      if (industryReadnumTv == null) {
        break missingId;
      }

      id = R.id.industry_title_tv;
      TextView industryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (industryTitleTv == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. If industry_pic_img were absent, the
      // block would leave at that step and industry_readnum_tv and industry_title_tv would not be
      // checked.
      return new ItemIndustryInformationBinding((RelativeLayout) rootView, industryContentTv,
          industryDateTv, industryNetnameTv, industryPicImg, industryReadnumTv, industryTitleTv);
    }
    // Converts the numeric ID into its resource name for the error; the exception is a
    // NullPointerException because a required view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
