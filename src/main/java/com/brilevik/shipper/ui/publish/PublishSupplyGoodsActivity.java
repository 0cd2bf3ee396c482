/*
 * Collects one supply's route, goods, vehicle, requirements, freight and contacts into fields, and
 * renders them into the form's labels through the show* methods. initData seeds those fields from
 * the intent's row through fillForm. It then wires the pickers, adapters and sheet observers and
 * starts the three option-list requests, whose answers later fill in names and split the
 * description. Each sheet is primed through CommonDialogViewMode before it opens and answers
 * through the same LiveData, which observeDialogs copies back into the fields. submitPublish
 * checks the fields, writes them into mSupplyBean and posts it as JSON; publishSuccess then acts
 * on mStatus.
 */
package com.brilevik.shipper.ui.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.PublishContactsAdapter;
import com.brilevik.shipper.adapter.goods.PublishGoodsAddressAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.CommonBean;
import com.brilevik.shipper.bean.ContactBean;
import com.brilevik.shipper.bean.ContactPersonBean;
import com.brilevik.shipper.bean.HomeSupplyBean;
import com.brilevik.shipper.bean.MemoBean;
import com.brilevik.shipper.bean.PublishCarInfo;
import com.brilevik.shipper.bean.PublishSupplyGoodsCommonBean;
import com.brilevik.shipper.bean.PublishSupplyGoodsStorageBean;
import com.brilevik.shipper.bean.RegionDistanceBean;
import com.brilevik.shipper.bean.SupplyGoodRequestBean;
import com.brilevik.shipper.bean.SupplyGoodsTimeBean;
import com.brilevik.shipper.bean.SupplyTypeBean;
import com.brilevik.shipper.bean.event.PublishBatchAddNormlEvent;
import com.brilevik.shipper.bean.event.UpdateStatusEvent;
import com.brilevik.shipper.databinding.ActivityPublishSupplyGoodsBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.view.AddressSelectView;
import com.brilevik.shipper.view.dialog.CommonBottomGoodsCarSpecialDialog;
import com.brilevik.shipper.view.dialog.CommonBottomGoodsCarTypeDialog;
import com.brilevik.shipper.view.dialog.CommonBottomGoodsTypeDialog;
import com.brilevik.shipper.view.dialog.viewmodel.CommonDialogViewMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 单个代发货：装货地、卸货地、货物类型（车数、装车时间）、用车要求、特殊要求、运费和联系人。
 * <p>
 * Status "1" is a new supply opened from PublishGoodsNewActivity. Status "2" edits one row
 * recognized by PublishBatchGoodsActivity; once it is published the row's position goes back on
 * LiveDatabus "publish_refresh" so the batch list drops it. Both publish through POST supply/data.
 * <p>
 * The three bottom sheets share CommonDialogViewMode with this screen: a value set here carries
 * status "1" (the sheet's starting choices), a value saved by a sheet carries status "2".
 */
public class PublishSupplyGoodsActivity extends BaseActivity {

    /**
     * Intent extra keys written by startActivtiy and read in initData; CONTENT carries the
     * SupplyGoodRequestBean as a Serializable.
     */
    public static final String STATUS = "status";
    public static final String POSITION = "position";
    public static final String CONTENT = "CONTENT";

    /**
     * Only STATUS_EDIT changes the outcome: publishSuccess compares mStatus with it, and any other
     * status, including an unknown one, takes the new-supply path.
     */
    private static final String STATUS_NEW = "1";
    private static final String STATUS_EDIT = "2";

    private ActivityPublishSupplyGoodsBinding binding;
    private CommonDialogViewMode mCommonDialogViewMode;

    /**
     * Stays "1" when the intent has no status extra.
     */
    private String mStatus = STATUS_NEW;
    /**
     * -1 when no position was passed; it is only sent back for an edited row.
     */
    private int mPosition = -1;
    /**
     * The recognized row being edited, or a new bean. Its label and other fields not shown here are
     * sent back unchanged.
     */
    private SupplyGoodRequestBean mSupplyBean;

    //装货地
    private AddressSelectView mStartAddressSelectView;
    /**
     * The loading place; null until fillForm finds a type "1" route or the picker returns one. Its
     * ids value is the region id sent as start and as the route address.
     */
    private AddressNewSelectBean mStartAddress;
    //卸货地
    private PublishGoodsAddressAdapter mEndAddressAdapter;
    /**
     * Distance from the loading place to the first unloading place, from region/distance.
     */
    private String mDistance = "";

    //货物类型、车数、装车时间
    private final List<SupplyTypeBean> mSupplyTypes = new ArrayList<>();
    /**
     * Empty means no goods type is chosen; a type "0" from a recognized row is treated the same
     * way.
     */
    private String mGoodsTypeId = "";
    /**
     * Resolved from mGoodsTypeId by showGoodsType once the type list has loaded, or set directly
     * by the sheet.
     */
    private String mGoodsTypeName = "";
    /**
     * The car count as text; it starts at "1", so it is never empty and is not checked on publish.
     */
    private String mNumber = "1";
    /**
     * Loading time as epoch seconds in text, taken from the row or computed by getLoadTime; while
     * it is empty, publishing is refused.
     */
    private String mTime = "";
    /**
     * The sheet's last time choice, null for a recognized row. When it is present its names are
     * shown instead of a formatted mTime, and it is passed back so the sheet reopens on it.
     */
    private SupplyGoodsTimeBean mTimeBean;

    //用车要求
    private final List<String> mCarLengths = new ArrayList<>();
    /**
     * Chosen car lengths and types by display name; the sheet's beans are matched against these
     * names, not ids.
     */
    private final List<String> mCarTypes = new ArrayList<>();
    /**
     * The car sheet's option lists; null until car/info succeeds, and that null decides whether a
     * tap fetches the lists or opens the sheet.
     */
    private PublishCarInfo.DataBean mCarInfo;

    //特殊要求
    private final List<String> mMemoNames = new ArrayList<>();
    /**
     * Ticked requirement names as they go into the description, with "无" taken out.
     */
    private final List<String> mSelectedMemos = new ArrayList<>();
    /**
     * Free text typed in the requirements sheet, trimmed; for a recognized row it starts as the
     * whole description until splitDescription moves the known names out.
     */
    private String mOtherStr = "";

    //联系人
    private PublishContactsAdapter mContactsAdapter;
    /**
     * Seeded by fillForm with at least one row; row 0 is the one whose icon adds rows.
     */
    private final List<ContactBean> mContacts = new ArrayList<>();

    /**
     * Opens the form. Status "1" starts empty, "2" edits the given recognized row; position is the
     * row's place in the batch list and bean may be null for "1".
     */
    public static void startActivtiy(Activity activity, String status, int position, SupplyGoodRequestBean bean) {
        Intent intent = new Intent(activity, PublishSupplyGoodsActivity.class);
        intent.putExtra(STATUS, status);
        intent.putExtra(POSITION, position);
        if (bean != null) {
            intent.putExtra(CONTENT, bean);
        }
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishSupplyGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the placeholder strip to the status bar height stored under "statusbarhight", with
        // 75 as the fallback passed to SpUtil.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText(R.string.publish_goods_info);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

        // Scoped to this activity's ViewModelStore, so it survives configuration changes and holds
        // the LiveData values the sheets share with this screen.
        mCommonDialogViewMode = new ViewModelProvider(this).get(CommonDialogViewMode.class);
        mStartAddressSelectView = new AddressSelectView(this);

        binding.rlAddressEnd.setLayoutManager(new LinearLayoutManager(this));
        binding.rlAddressEnd.setNestedScrollingEnabled(false);
        mEndAddressAdapter = new PublishGoodsAddressAdapter(this);
        binding.rlAddressEnd.setAdapter(mEndAddressAdapter);

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContacts.setNestedScrollingEnabled(false);
        mContactsAdapter = new PublishContactsAdapter(this);
        // Registers the add/remove icon so that taps on it reach the item-child listener set in
        // initListener.
        mContactsAdapter.addChildClickViewIds(R.id.iv_add_sub);
        binding.rvContacts.setAdapter(mContactsAdapter);
    }

    @Override
    protected void initData() throws Exception {
        Intent intent = getIntent();
        if (intent.getStringExtra(STATUS) != null) {
            mStatus = intent.getStringExtra(STATUS);
        }
        mPosition = intent.getIntExtra(POSITION, -1);
        // A null result, as for a new supply opened without a bean, is replaced by an empty bean
        // so fillForm and submitPublish can always use it.
        mSupplyBean = (SupplyGoodRequestBean) intent.getSerializableExtra(CONTENT);
        if (mSupplyBean == null) {
            mSupplyBean = new SupplyGoodRequestBean();
        }
        // Must run after initView, because it writes into the adapters and labels created there.
        fillForm(mSupplyBean);

        initListener();
        observeDialogs();

        // The option lists are loaded up front; a tap before they arrive loads them again.
        getGoodsType(false);
        getCarInfo(false);
        getSupplyMemo(false);
    }

    /**
     * Fills the form from a recognized row; a new bean leaves one empty row of each list.
     */
    private void fillForm(SupplyGoodRequestBean bean) {
        // Unloading rows collected in route order; routes with no name are skipped entirely.
        List<AddressNewSelectBean> ends = new ArrayList<>();
        if (bean.getRoute() != null) {
            for (SupplyGoodRequestBean.RouteDTO route : bean.getRoute()) {
                if (TextUtils.isEmpty(route.getName())) {
                    continue;
                }
                AddressNewSelectBean address = new AddressNewSelectBean();
                // The label is what the address rows show; ids and family carry the region id
                // and its path back into the request.
                address.setProvinceLabel(route.getName());
                address.setStrs(route.getName());
                address.setIds(route.getAddress());
                address.setFamily(route.getPids());
                // Type "1" marks the loading place; any other type is an unloading place. With
                // several type "1" routes the last one wins.
                if ("1".equals(route.getType())) {
                    mStartAddress = address;
                    binding.tvItemAddressZh.setText(route.getName());
                } else {
                    ends.add(address);
                    // Only the first route with a price fills the freight box, because after that
                    // the box is no longer empty; later prices are ignored.
                    if (!TextUtils.isEmpty(route.getPrice()) && TextUtils.isEmpty(binding.incFreight.edtMoney.getText())) {
                        binding.incFreight.edtMoney.setText(route.getPrice());
                    }
                    if (!TextUtils.isEmpty(route.getDist()) && TextUtils.isEmpty(mDistance)) {
                        mDistance = route.getDist();
                    }
                }
            }
        }
        // Keeps one blank unloading row so the list always has a first row to pick into; the
        // delete handler never removes row 0.
        if (ends.isEmpty()) {
            ends.add(new AddressNewSelectBean());
        }
        mEndAddressAdapter.setList(ends);

        // Example: a type of "0" or null leaves mGoodsTypeId empty, while "5" is kept for
        // showGoodsType to resolve into a name once the type list has loaded.
        if (bean.getType() != null && !"0".equals(bean.getType())) {
            mGoodsTypeId = bean.getType();
        }
        if (!TextUtils.isEmpty(bean.getNumber())) {
            mNumber = bean.getNumber();
        }
        if (!TextUtils.isEmpty(bean.getTime())) {
            mTime = bean.getTime();
        }
        // Before index/supply/type answers, mSupplyTypes is empty, so this shows a blank label;
        // getGoodsType calls showGoodsType again when the list arrives.
        showGoodsType();

        // Added rather than replaced; fillForm runs once per screen, on empty lists.
        if (bean.getCar_length() != null) {
            mCarLengths.addAll(bean.getCar_length());
        }
        if (bean.getCar_type() != null) {
            mCarTypes.addAll(bean.getCar_type());
        }
        showCarRequire();

        if (!TextUtils.isEmpty(bean.getDescription())) {
            mOtherStr = bean.getDescription();
        }
        // The description is shown whole until splitDescription, run after supply/memo answers,
        // moves the known names into mSelectedMemos.
        showOther();

        if (bean.getContact() != null) {
            for (ContactPersonBean person : bean.getContact()) {
                ContactBean contact = new ContactBean();
                contact.setName(person.getName());
                contact.setPhone(person.getPhone());
                mContacts.add(contact);
            }
        }
        if (mContacts.isEmpty()) {
            // An empty row is filled by the adapter with the stored publisher name and phone.
            mContacts.add(new ContactBean());
        }
        mContactsAdapter.setList(mContacts);
    }

    private void initListener() {
        binding.rrItemAddressZh.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                List<AddressNewSelectBean> selected = new ArrayList<>();
                // The current loading place is handed to the picker only when it has a label, so
                // an empty bean preselects nothing.
                if (mStartAddress != null && !TextUtils.isEmpty(mStartAddress.getProvinceLabel())) {
                    selected.add(mStartAddress);
                }
                mStartAddressSelectView.showBottom(0, selected, 1);
            }
        });
        mStartAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String addressId, String addressStr, int position, List<AddressNewSelectBean> list) {
                // Only the loading-place picker (type 0) with a choice is handled.
                if (position != 0 || TextUtils.isEmpty(addressId) || list == null || list.isEmpty()) {
                    return;
                }
                // The picker's first bean becomes the loading place, so its labels and flag feed
                // getAddressName here and newRoute at publish.
                AddressNewSelectBean bean = list.get(0);
                bean.setIds(addressId);
                bean.setStrs(getAddressName(bean, addressStr));
                mStartAddress = bean;
                binding.tvItemAddressZh.setText(bean.getStrs());
                // A new loading place changes the mileage; getRegionDistance does nothing until
                // the first unloading row also has an id.
                getRegionDistance();
            }
        });

        mEndAddressAdapter.setOnAddClickListener(new PublishGoodsAddressAdapter.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                mEndAddressAdapter.addData(new AddressNewSelectBean());
            }
        });
        mEndAddressAdapter.setOneClickListener(new PublishGoodsAddressAdapter.OnitemOneListtener() {
            @Override
            public void onitemClick(int position) {
                // The first unloading place changed, so the mileage is asked for again.
                getRegionDistance();
            }
        });
        mEndAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row 0 cannot be deleted, so the list never drops below one unloading row.
                if (view.getId() == R.id.iv_delete && position > 0) {
                    mEndAddressAdapter.removeAt(position);
                    mEndAddressAdapter.notifyDataSetChanged();
                }
            }
        });

        mContactsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_add_sub) {
                    // Row 0 adds a row, every other row removes itself.
                    if (position == 0) {
                        mContacts.add(new ContactBean());
                    } else {
                        // remove(int) removes by index, not by object; the adapter's row position
                        // is used as the list index.
                        mContacts.remove(position);
                    }
                    // Hands the list back to the adapter so the added or removed row is redrawn.
                    mContactsAdapter.setList(mContacts);
                }
            }
        });

        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty list means index/supply/type has not answered or has failed; fetching
                // with showAfter true opens the sheet once the list arrives, or shows the error.
                if (mSupplyTypes.isEmpty()) {
                    getGoodsType(true);
                } else {
                    showGoodsTypeDialog();
                }
            }
        });
        binding.llCarTypeLen.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same pattern: mCarInfo stays null until car/info succeeds.
                if (mCarInfo == null) {
                    getCarInfo(true);
                } else {
                    showCarTypeDialog();
                }
            }
        });
        binding.llOther.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Once loaded, mMemoNames always holds at least "无", so an empty list means
                // supply/memo has not answered yet.
                if (mMemoNames.isEmpty()) {
                    getSupplyMemo(true);
                } else {
                    showSpecialDialog();
                }
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                submitPublish();
            }
        });
    }

    /**
     * Takes back what the sheets save. Values set by this screen (status "1") are skipped.
     */
    private void observeDialogs() {
        mCommonDialogViewMode.getPublishSupplyGoodsStorageBean().observe(this, new Observer<PublishSupplyGoodsStorageBean>() {
            @Override
            public void onChanged(PublishSupplyGoodsStorageBean bean) {
                // This observer also receives the value showGoodsTypeDialog sets just before
                // opening the sheet; without the status check, the sheet's starting choices would
                // be copied back as if they had been saved.
                if (bean == null || !"2".equals(bean.getStatus())) {
                    return;
                }
                // There is no break, so if several items are selected the last one wins; with none
                // selected the previous type is kept.
                for (CommonBean item : bean.getData()) {
                    if (item.isSelect()) {
                        mGoodsTypeId = String.valueOf(item.getId());
                        mGoodsTypeName = item.getName();
                    }
                }
                if (!TextUtils.isEmpty(bean.getNumber())) {
                    mNumber = bean.getNumber();
                }
                // Replaced even when the sheet sends null, which makes showGoodsType fall back to
                // formatting mTime.
                mTimeBean = bean.getSupplyGoodsTimeBean();
                if (mTimeBean != null && !TextUtils.isEmpty(mTimeBean.getTime())) {
                    // Converted to epoch seconds only when a day was chosen; for example, a day of
                    // 86400 with 上午装 gives 86400 + 21600 = 108000.
                    mTime = String.valueOf(getLoadTime(mTimeBean));
                }
                showGoodsType();
            }
        });
        mCommonDialogViewMode.getmTypeAddLength().observe(this, new Observer<PublishSupplyGoodsCommonBean>() {
            @Override
            public void onChanged(PublishSupplyGoodsCommonBean bean) {
                if (bean == null || !"2".equals(bean.getStatus())) {
                    return;
                }
                // Cleared and refilled, so names unticked in the sheet drop out of the
                // requirement.
                mCarLengths.clear();
                mCarLengths.addAll(getSelectNames(bean.getmCarLengthData()));
                mCarTypes.clear();
                mCarTypes.addAll(getSelectNames(bean.getmCarTypeData()));
                showCarRequire();
            }
        });
        mCommonDialogViewMode.getOtherData().observe(this, new Observer<PublishSupplyGoodsCommonBean>() {
            @Override
            public void onChanged(PublishSupplyGoodsCommonBean bean) {
                if (bean == null || !"2".equals(bean.getStatus())) {
                    return;
                }
                mSelectedMemos.clear();
                mSelectedMemos.addAll(getSelectNames(bean.getmOtherData()));
                // "无" is only the sheet's way of saying no requirement; it is not sent.
                mSelectedMemos.remove("无");
                // A null text counts as empty; trimming keeps a space-only entry out of the
                // description.
                mOtherStr = bean.getAskOtherstr() == null ? "" : bean.getAskOtherstr().trim();
                showOther();
            }
        });
    }

    private void showGoodsTypeDialog() {
        List<CommonBean> data = new ArrayList<>();
        for (SupplyTypeBean type : mSupplyTypes) {
            // The tick is set by comparing the id as text; for example, id 5 is ticked when
            // mGoodsTypeId is "5".
            data.add(newCommonBean(type.getId(), type.getName(), String.valueOf(type.getId()).equals(mGoodsTypeId)));
        }
        PublishSupplyGoodsStorageBean storageBean = new PublishSupplyGoodsStorageBean();
        storageBean.setData(data);
        storageBean.setNumber(mNumber);
        storageBean.setSupplyGoodsTimeBean(mTimeBean);
        storageBean.setStatus("1");
        mCommonDialogViewMode.setPublishSupplyGoodsStorageBean(storageBean);
        CommonBottomGoodsTypeDialog.newInstance().show(getSupportFragmentManager(), "goods_type");
    }

    private void showCarTypeDialog() {
        List<CommonBean> lengths = new ArrayList<>();
        if (mCarInfo.getLength() != null) {
            for (PublishCarInfo.CarInfoLength length : mCarInfo.getLength()) {
                // Every option gets id 0; lengths and types are matched and read back by name
                // only.
                lengths.add(newCommonBean(0, length.getLength(), mCarLengths.contains(length.getLength())));
            }
        }
        List<CommonBean> types = new ArrayList<>();
        if (mCarInfo.getType() != null) {
            for (PublishCarInfo.CarInfoType type : mCarInfo.getType()) {
                types.add(newCommonBean(0, type.getDescription(), mCarTypes.contains(type.getDescription())));
            }
        }
        PublishSupplyGoodsCommonBean commonBean = new PublishSupplyGoodsCommonBean();
        commonBean.setmCarLengthData(lengths);
        commonBean.setmCarTypeData(types);
        commonBean.setStatus("1");
        mCommonDialogViewMode.setTypeAddLength(commonBean);
        CommonBottomGoodsCarTypeDialog.newInstance().show(getSupportFragmentManager(), "car_type");
    }

    private void showSpecialDialog() {
        List<CommonBean> data = new ArrayList<>();
        for (String name : mMemoNames) {
            data.add(newCommonBean(0, name, mSelectedMemos.contains(name)));
        }
        PublishSupplyGoodsCommonBean commonBean = new PublishSupplyGoodsCommonBean();
        commonBean.setmOtherData(data);
        commonBean.setAskOtherstr(mOtherStr);
        commonBean.setStatus("1");
        mCommonDialogViewMode.setOtherData(commonBean);
        CommonBottomGoodsCarSpecialDialog.newInstance().show(getSupportFragmentManager(), "car_special");
    }

    /**
     * The sheets change the select flags of the beans they get, so each opening gets new beans
     * built from the current choices.
     */
    private CommonBean newCommonBean(int id, String name, boolean select) {
        CommonBean bean = new CommonBean();
        bean.setId(id);
        bean.setName(name);
        bean.setSelect(select);
        return bean;
    }

    /**
     * Returns the names of the ticked beans in list order; a null list gives an empty list.
     */
    private List<String> getSelectNames(List<CommonBean> data) {
        List<String> names = new ArrayList<>();
        if (data != null) {
            for (CommonBean bean : data) {
                if (bean.isSelect()) {
                    names.add(bean.getName());
                }
            }
        }
        return names;
    }

    /**
     * 货物类型 | 车数 | 装车时间, e.g. "猪 | 2车 | 明天,上午装". Parts not chosen yet are left out.
     */
    private void showGoodsType() {
        // A name is looked up only when an id is set and no name is known yet; once the sheet has
        // set both, the loop is skipped.
        if (TextUtils.isEmpty(mGoodsTypeName) && !TextUtils.isEmpty(mGoodsTypeId)) {
            for (SupplyTypeBean type : mSupplyTypes) {
                if (String.valueOf(type.getId()).equals(mGoodsTypeId)) {
                    mGoodsTypeName = type.getName();
                }
            }
        }
        if (TextUtils.isEmpty(mGoodsTypeName)) {
            binding.tvBrand.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder(mGoodsTypeName);
        // The car count is always shown, for example "2车", because mNumber starts at "1".
        sb.append(" | ").append(mNumber).append("车");
        // A time chosen in the sheet is shown by its names; only a recognized row's time, with no
        // time bean, is formatted from mTime.
        if (mTimeBean != null && !TextUtils.isEmpty(mTimeBean.getTimeName())) {
            sb.append(" | ").append(mTimeBean.getTimeName());
            if (!TextUtils.isEmpty(mTimeBean.getHourTimeName())) {
                sb.append(",").append(mTimeBean.getHourTimeName());
            }
        } else if (!TextUtils.isEmpty(mTime)) {
            try {
                // A recognized time is epoch seconds.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                // Seconds are multiplied by 1000 for Date; for example, "60" becomes 60000 ms. A
                // non-numeric mTime drops the time part and keeps the rest of the label.
                sb.append(" | ").append(format.format(new Date(Long.parseLong(mTime) * 1000)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        binding.tvBrand.setText(sb.toString());
    }

    /**
     * Lengths then types, space-separated, e.g. "9.6米 13米 高栏".
     */
    private void showCarRequire() {
        StringBuilder sb = new StringBuilder();
        for (String length : mCarLengths) {
            sb.append(length).append(" ");
        }
        for (String type : mCarTypes) {
            sb.append(type).append(" ");
        }
        // Each name is followed by a space, so trim drops the last one; empty lists give an empty
        // label.
        binding.tvRequire.setText(sb.toString().trim());
    }

    private void showOther() {
        binding.tvOther.setText(getDescription());
    }

    /**
     * The chosen requirements and the typed text, joined by "，" as the publish screen joins its
     * notes.
     */
    private String getDescription() {
        // Example: ticked A and B with text "x" give "A，B，x"; text alone gives "x"; nothing at all
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String memo : mSelectedMemos) {
            if (sb.length() > 0) {
                sb.append("，");
            }
            sb.append(memo);
        }
        if (!TextUtils.isEmpty(mOtherStr)) {
            if (sb.length() > 0) {
                sb.append("，");
            }
            sb.append(mOtherStr);
        }
        return sb.toString();
    }

    /**
     * The label a picked address shows: the joined text when there is one, otherwise the picker's
     * labels with the area left out for a city-level pick (flag "1").
     */
    private String getAddressName(AddressNewSelectBean bean, String fallback) {
        if (TextUtils.isEmpty(bean.getProvinceLabel())) {
            return fallback;
        }
        StringBuilder sb = new StringBuilder(bean.getProvinceLabel());
        if (!TextUtils.isEmpty(bean.getCityLabel())) {
            sb.append("-").append(bean.getCityLabel());
        }
        // Example: labels A, B and C give "A-B-C", or "A-B" when the flag is "1"; an empty
        // province label returns the fallback unchanged.
        if (!"1".equals(bean.getFlag()) && !TextUtils.isEmpty(bean.getAreaLabel())) {
            sb.append("-").append(bean.getAreaLabel());
        }
        return sb.toString();
    }

    /**
     * Loading time in epoch seconds: the chosen day's midnight plus the start of the chosen slot.
     * 车到就装 today means now; on a later day it means that day's start.
     */
    private long getLoadTime(SupplyGoodsTimeBean timeBean) {
        // Precondition: the bean's time is numeric text, or parseLong throws
        // NumberFormatException.
        long day = Long.parseLong(timeBean.getTime());
        String hour = timeBean.getHourTimeName();
        if ("凌晨装".equals(hour)) {
            return day;
        } else if ("上午装".equals(hour)) {
            // 6 * 3600 = 21600 seconds past midnight for 上午装; 下午装 adds 43200 and 晚上装 adds 64800.
            return day + 6 * 3600;
        } else if ("下午装".equals(hour)) {
            return day + 12 * 3600;
        } else if ("晚上装".equals(hour)) {
            return day + 18 * 3600;
        }
        // Any other slot name, including none, lands here; a day already past gives the current
        // time, and a future day keeps its midnight.
        long now = Calendar.getInstance().getTimeInMillis() / 1000;
        return Math.max(day, now);
    }

    private void getGoodsType(boolean showAfter) {
        // With showAfter false, as on screen start, failures stay silent; true means a tap asked
        // for the list, so the sheet opens after success or the error is shown.
        OkGoUtils.httpGetRequest(this, "index/supply/type", true, new HashMap<String, Object>(), new GsonResponseHandler<HomeSupplyBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if (showAfter) {
                    showToast(msg);
                }
            }

            @Override
            public void onSuccess(int code, HomeSupplyBean bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    // Replaced, not appended, so a second load does not duplicate options.
                    mSupplyTypes.clear();
                    mSupplyTypes.addAll(bean.getData());
                    // Resolves a recognized row's goods type id into its name now that the list is
                    // known.
                    showGoodsType();
                    if (showAfter) {
                        showGoodsTypeDialog();
                    }
                } else if (showAfter) {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void getCarInfo(boolean showAfter) {
        OkGoUtils.httpGetRequest(this, "car/info", true, new HashMap<String, Object>(), new GsonResponseHandler<PublishCarInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                if (showAfter) {
                    showToast(msg);
                }
            }

            @Override
            public void onSuccess(int code, PublishCarInfo bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    // Keeps the whole options bean; showCarTypeDialog builds fresh tick lists from
                    // it each time it opens.
                    mCarInfo = bean.getData();
                    if (showAfter) {
                        showCarTypeDialog();
                    }
                } else if (showAfter) {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void getSupplyMemo(boolean showAfter) {
        OkGoUtils.httpGetRequest(this, "supply/memo", true, new HashMap<String, Object>(), new GsonResponseHandler<MemoBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if (showAfter) {
                    showToast(msg);
                }
            }

            @Override
            public void onSuccess(int code, MemoBean bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    mMemoNames.clear();
                    for (MemoBean.DataBean memo : bean.getData()) {
                        mMemoNames.add(memo.getName());
                    }
                    // The sheet treats "无" as the way to save without any requirement, so the
                    // option is always offered first.
                    if (!mMemoNames.contains("无")) {
                        mMemoNames.add(0, "无");
                    }
                    // Runs here because splitting needs the requirement names; it acts only when
                    // there is a description and nothing is ticked yet.
                    splitDescription();
                    if (showAfter) {
                        showSpecialDialog();
                    }
                } else if (showAfter) {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * A recognized description starts as typed text. Once the requirement names are known, those
     * found in it become chosen requirements and the rest stays as text, so reopening the sheet
     * shows them ticked.
     */
    private void splitDescription() {
        if (!mSelectedMemos.isEmpty() || TextUtils.isEmpty(mOtherStr)) {
            return;
        }
        String rest = mOtherStr;
        for (String memo : mMemoNames) {
            if (!TextUtils.isEmpty(memo) && !"无".equals(memo) && rest.contains(memo)) {
                mSelectedMemos.add(memo);
                // String.replace removes every occurrence of the name.
                rest = rest.replace(memo, "");
            }
        }
        // Drops the separators left where names were taken out.
        rest = rest.replaceAll("[，,]{2,}", "，").replaceAll("^[，,\\s]+|[，,\\s]+$", "");
        // Example: with name A, "A，x" becomes "，x" and then "x"; "x，A，y" becomes "x，，y" and then
        // "x，y".
        mOtherStr = rest;
        showOther();
    }

    private void getRegionDistance() {
        List<AddressNewSelectBean> ends = mEndAddressAdapter.getData();
        // Returns without a request until both the loading place and the first unloading row have
        // region ids.
        if (mStartAddress == null || TextUtils.isEmpty(mStartAddress.getIds())
                || ends.isEmpty() || TextUtils.isEmpty(ends.get(0).getIds())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", mStartAddress.getIds());
        params.put("end", ends.get(0).getIds());
        OkGoUtils.httpGetRequest(this, "region/distance", true, params, new GsonResponseHandler<RegionDistanceBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Unlike the option loads, a failure here always shows its message, and mDistance
                // keeps its previous value.
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, RegionDistanceBean bean) {
                if (bean.isSuccess()) {
                    // Stored as text; at publish it goes only on the first unloading route.
                    mDistance = String.valueOf(bean.getData().getDistance());
                }
            }
        });
    }

    private void submitPublish() {
        // Checks run in form order and stop at the first problem with its toast: loading place,
        // unloading place, goods type, vehicle, time, then each contact.
        if (mStartAddress == null || TextUtils.isEmpty(mStartAddress.getIds())) {
            showToast("请选择装货地");
            return;
        }
        List<AddressNewSelectBean> ends = new ArrayList<>();
        for (AddressNewSelectBean end : mEndAddressAdapter.getData()) {
            // Blank unloading rows are dropped rather than rejected, so a trailing empty row does
            // not block publishing.
            if (!TextUtils.isEmpty(end.getIds())) {
                ends.add(end);
            }
        }
        if (ends.isEmpty()) {
            showToast("请选择卸货地");
            return;
        }
        if (TextUtils.isEmpty(mGoodsTypeId)) {
            showToast("请选择货物类型");
            return;
        }
        // At least one length and at least one type are both required.
        if (mCarLengths.isEmpty() || mCarTypes.isEmpty()) {
            showToast("请选择用车要求");
            return;
        }
        if (TextUtils.isEmpty(mTime)) {
            showToast("请选择装车时间");
            return;
        }
        List<ContactPersonBean> contacts = new ArrayList<>();
        // Reads the adapter's current rows; every row, row 0 included, must have both a name and a
        // phone.
        for (ContactBean contact : mContactsAdapter.getData()) {
            if (TextUtils.isEmpty(contact.getName())) {
                showToast("请输入联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(contact.getPhone())) {
                showToast("请输入联系人电话");
                return;
            }
            ContactPersonBean person = new ContactPersonBean();
            person.setName(contact.getName());
            person.setPhone(contact.getPhone());
            contacts.add(person);
        }

        // The single freight value is copied onto every unloading route; the loading route carries
        // no price and no mileage.
        String price = binding.incFreight.edtMoney.getText().toString().trim();
        List<SupplyGoodRequestBean.RouteDTO> routes = new ArrayList<>();
        routes.add(newRoute("1", mStartAddress, "", ""));
        for (int i = 0; i < ends.size(); i++) {
            // The mileage belongs to the first unloading place, the one it was measured to.
            routes.add(newRoute("2", ends.get(i), price, i == 0 ? mDistance : ""));
        }
        mSupplyBean.setRoute(routes);
        mSupplyBean.setType(mGoodsTypeId);
        mSupplyBean.setNumber(mNumber);
        mSupplyBean.setTime(mTime);
        // Copies, so later changes to the screen's lists do not alter the bean.
        mSupplyBean.setCar_length(new ArrayList<>(mCarLengths));
        mSupplyBean.setCar_type(new ArrayList<>(mCarTypes));
        mSupplyBean.setContact(contacts);
        mSupplyBean.setDescription(getDescription());

        // Shown before the request and dismissed in both callbacks, and again in onDestroy.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "supply/data", true, new Gson().toJson(mSupplyBean), new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, BaseResponse bean) {
                LoadingUtils.dismiss();
                // 1003 is checked before isSuccess, so that code always opens the allowance dialog
                // instead of a plain toast.
                if (bean.getCode() == 1003) {
                    // The day's allowance is used up: membership or the points page.
                    Utils.showCommonTitleDialog(PublishSupplyGoodsActivity.this, true, "", bean.getMsg(), "积分兑换", "开通会员", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // The dialog's confirm action opens MemberActivity; its other action
                            // opens the points web page in WebViewActivity.
                            startActivity(new Intent(PublishSupplyGoodsActivity.this, MemberActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {
                            Intent intent = new Intent(PublishSupplyGoodsActivity.this, WebViewActivity.class);
                            intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen");
                            intent.putExtra("title", "积分兑换");
                            intent.putExtra("wv_type", 1);
                            startActivity(intent);
                        }
                    });
                } else if (bean.isSuccess()) {
                    publishSuccess();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private SupplyGoodRequestBean.RouteDTO newRoute(String type, AddressNewSelectBean address, String price, String dist) {
        SupplyGoodRequestBean.RouteDTO route = new SupplyGoodRequestBean.RouteDTO();
        route.setType(type);
        route.setAddress(address.getIds());
        // Uses the stored label when there is one, otherwise builds one from the picker labels,
        // which gives an empty name for a bean with no labels.
        route.setName(TextUtils.isEmpty(address.getStrs()) ? getAddressName(address, "") : address.getStrs());
        // pids carries the region path kept in family, as fillForm read it from a route.
        route.setPids(address.getFamily());
        route.setPrice(price);
        route.setDist(dist);
        return route;
    }

    /**
     * An edited batch row is handed back by position so the batch list drops it. A new supply
     * closes the publish entry screen and opens the records.
     */
    private void publishSuccess() {
        if (STATUS_EDIT.equals(mStatus)) {
            showToast("已发布");
            // Sends the row's position, or -1 if none was passed, to the batch list observing
            // "publish_refresh".
            LiveDatabus.getInstance().with("publish_refresh", PublishBatchAddNormlEvent.class)
                    .setValue(new PublishBatchAddNormlEvent(mPosition));
            finish();
        } else {
            LoadingUtils.showPublish(this, "已发布");
            // Tells EventBus subscribers that a supply was published, before the delayed move to
            // the records.
            EventBus.getDefault().post(new UpdateStatusEvent());
            // The 800 ms pause keeps the success message on screen; the Handler runs the step on
            // the thread that created it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingUtils.dismiss();
                    startActivity(new Intent(PublishSupplyGoodsActivity.this, PublishRecordActivity.class));
                    finish();
                }
            }, 800);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a loading or success dialog that is still open, for example when the screen is
        // left during a request or during the 800 ms pause.
        LoadingUtils.dismiss();
        super.onDestroy();
    }
}
