/*
 * Binds the views of R.layout.activity_car_wash_add to typed public fields so callers reach them
 * without repeated lookups. Either inflate method inflates that layout and hands the root to bind.
 * bind looks up twenty-three child IDs in a fixed order and builds an instance through the private
 * constructor only when every one is present. The first ID not found stops the lookups and ends in
 * a NullPointerException naming it. The toolbar include is kept as a nested ToolbarLayoutBinding
 * rather than a View, so its children are reached through that object.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityCarWashAddBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind and returned unchanged by getRoot; the child
   * fields are public final and written once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAddressifo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDirection;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llNa;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llName3;

  @NonNull
  public final LinearLayout llName4;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Nested binding for the include: bind finds the include's root View by R.id.toolbar_include and
   * passes it to ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPulish;

  private ActivityCarWashAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView etAddress,
      @NonNull EditText etAddressifo, @NonNull EditText etContent, @NonNull EditText etDirection,
      @NonNull EditText etName, @NonNull LinearLayout llDirection, @NonNull LinearLayout llNa,
      @NonNull LinearLayout llName1, @NonNull LinearLayout llName2, @NonNull LinearLayout llName3,
      @NonNull LinearLayout llName4, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvScope,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAdressTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull TextView tvPulish) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAddressifo = etAddressifo;
    this.etContent = etContent;
    this.etDirection = etDirection;
    this.etName = etName;
    this.llDirection = llDirection;
    this.llNa = llNa;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llName3 = llName3;
    this.llName4 = llName4;
    this.nsContent = nsContent;
    this.rvContacts = rvContacts;
    this.rvImage = rvImage;
    this.rvScope = rvScope;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAdressTitle = tvAdressTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPulish = tvPulish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityCarWashAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and attaching
    // is done below, so the value passed to bind is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_car_wash_add, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this line throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the code below can name it.
    int id;
    // Each step sets id and then breaks out on null. Example: with et_address and et_addressifo
    // present but no et_content, the third step leaves id = R.id.et_content, every later lookup
    // and the constructor are skipped, and the message reads "Missing required view with ID:
    // com.brilevik.shipper:id/et_content".
    missingId: {
      id = R.id.et_address;
      // The found view is cast to the declared type at this assignment, so a view of another class
      // under this ID fails with ClassCastException instead of taking the missing-ID path.
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_addressifo;
      EditText etAddressifo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressifo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_direction;
      EditText etDirection = ViewBindings.findChildViewById(rootView, id);
      if (etDirection == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_na;
      LinearLayout llNa = ViewBindings.findChildViewById(rootView, id);
      if (llNa == null) {
        break missingId;
      }

      id = R.id.ll_name1;
      LinearLayout llName1 = ViewBindings.findChildViewById(rootView, id);
      if (llName1 == null) {
        break missingId;
      }

      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.ll_name3;
      LinearLayout llName3 = ViewBindings.findChildViewById(rootView, id);
      if (llName3 == null) {
        break missingId;
      }

      id = R.id.ll_name4;
      LinearLayout llName4 = ViewBindings.findChildViewById(rootView, id);
      if (llName4 == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_scope;
      RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
      if (rvScope == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Fetched as a plain View because it is wrapped in its own binding next, not stored
      // directly.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root given to bind is not a RelativeLayout.
      return new ActivityCarWashAddBinding((RelativeLayout) rootView, etAddress, etAddressifo,
          etContent, etDirection, etName, llDirection, llNa, llName1, llName2, llName3, llName4,
          nsContent, rvContacts, rvImage, rvScope, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvAdressTitle, tvLocation, tvName, tvOther, tvPulish);
    }
    // Turns the numeric ID into a resource name such as com.brilevik.shipper:id/et_address, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; if several are absent, supplying this one and binding
    // again reveals the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
