/*
 * Lets a shipper build one goods listing in three modes: manual entry, from a saved template, or
 * by pasting free text that the server parses. With the intent extra form set to 1 it saves a
 * template instead of publishing. Every mode edits the single publishGoodsReq draft, and clearDate
 * swaps in a blank draft on each mode switch. The route, contact, cargo-type and memo adapters
 * display that draft's lists, so list edits change the draft first and then call setList.
 * Addresses come from one reused popup that walks a province, city and district tree read from the
 * ads.json asset, or from a server search; clicksetData then writes the stop and requests
 * distances. Server calls prefill the draft from templates or earlier listings, and submitPublish
 * validates it and sends it as JSON.
 */
package com.brilevik.shipper.ui.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.AddressSelectAdapter;
import com.brilevik.shipper.adapter.CargoInformationAdapter;
import com.brilevik.shipper.adapter.MemoInformationAdapter;
import com.brilevik.shipper.adapter.PublishAddressAdapter;
import com.brilevik.shipper.adapter.PublishContactsAdapter;
import com.brilevik.shipper.adapter.PublishOneClickDeliveryMultitermAdapter;
import com.brilevik.shipper.adapter.SearchAddressAdapter;
import com.brilevik.shipper.adapter.TemplateTabAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressBean;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.ContactBean;
import com.brilevik.shipper.bean.GetPublishDateBean;
import com.brilevik.shipper.bean.GetTemplateDateBean;
import com.brilevik.shipper.bean.HomeSupplyBean;
import com.brilevik.shipper.bean.MemoBean;
import com.brilevik.shipper.bean.OneClickDeliveryDateBean;
import com.brilevik.shipper.bean.PublishCarInfo;
import com.brilevik.shipper.bean.PublishGoodsReq;
import com.brilevik.shipper.bean.PublishReqAddressBean;
import com.brilevik.shipper.bean.RegionDistanceBean;
import com.brilevik.shipper.bean.SearchAddressBean;
import com.brilevik.shipper.bean.SelectBean;
import com.brilevik.shipper.bean.TemplateListBean;
import com.brilevik.shipper.databinding.ActivityPublishGoodsBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;
import com.brilevik.shipper.ui.template.TemplateListActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.TimeUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.FlexBoxLayoutMaxLines;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The field form picks between publishing and template saving, and publishType picks the mode.
 * Every handler below reads or replaces the one publishGoodsReq draft rather than keeping its own
 * copy of the form data.
 */
public class PublishGoodsActivity extends BaseActivity {
    private ActivityPublishGoodsBinding binding;
    /**
     * Address picker popup. It is built on the first selectTopicDialog call and reused after that.
     * The view and adapter fields below it are filled from its layout at that moment, so they stay
     * null until the picker has been opened once.
     */
    private PopupWindow selectTopicWindow;
    private View view_pop_top;
    private TextView privance_tv, city_tv, area_tv, back_tv;
    private LinearLayout city_ll, area_ll;
    private RecyclerView address_recyclerView, search_area_rv;
    private AddressSelectAdapter addressSelectAdapter;
    private SearchAddressAdapter searchAddressAdapter;
    private MemoInformationAdapter memoInformationAdapter;
    private EditText search_et;
    /**
     * The draft that is edited and sent as JSON. clearDate assigns a new instance, so any code
     * holding an older reference or one of its lists would be writing into a discarded draft.
     */
    private PublishGoodsReq publishGoodsReq;
    private TemplateTabAdapter templateTabAdapter;
    private PublishAddressAdapter publishAddressAdapter;
    /**
     * Changed by the three mode tab handlers, the paste confirmation and the one-click failure
     * fallback. onResume reads it to decide on the clipboard prompt, and submitPublish reads it to
     * pick the analytics event.
     */
    private int publishType = 0;//0:常规发布  1:模板发布  2:一键发货
    private TimePickerView pvTime;
    private PublishContactsAdapter publishContactsAdapter;
    private CargoInformationAdapter cargoInformationAdapter;
    private TimePickerView mTimingTime;
    /**
     * Names of the memo chips currently selected. It is kept in step with the chip highlights
     * through memoInformationAdapter.setTypeName and with the names written into the draft's
     * description.
     */
    private List<String> mTypeNameList = new ArrayList<>();
    /**
     * The back button in addressClickListener lowers this by one level and rebuilds the list.
     * selectTopicDialog resets it to 1 whenever province data is present.
     */
    private int mAddressType = 1;// 1为省 2为市 3为区县
    /**
     * Read from the intent extra form. With 1, the paste box, mode buttons and timing row are
     * hidden, and submitPublish saves a template instead of publishing.
     */
    private int form = 0;//0为发布 1为编辑模板
    /**
     * initData replaces this with a bean titled 新建模版 +. That bean is what appears as the first
     * template tab.
     */
    private TemplateListBean.DataBean mCustomTempBean = new TemplateListBean.DataBean();//新建模版的自定义data数据
    /**
     * Starts the editor for one parsed one-click entry. Its result removes that entry from the
     * dialog when the returned extra ispublish is true.
     */
    private ActivityResultLauncher mOnClicklauncher;
    /**
     * Assigned inside the delayed clipboard checks. The one-click result callback reuses it to
     * empty the clipboard once the last parsed entry has been published.
     */
    private ClipboardManager mClipboardManager;
    private boolean mIsOpenTiming = false;//是否打开定时发布
    /**
     * True from a successful one-click parse until the list dialog's cancel button is pressed.
     * While it is true, neither delayed clipboard check offers to paste.
     */
    private boolean mIsShowMultitermListRv = false;//是否弹出一键多条数据弹框
    private List<MemoBean.DataBean> mMemoList = new ArrayList<>();//备注信息集合
    /**
     * Passed to searchAddressAdapter when that adapter is built. searchArea clears and refills
     * this same list object and then notifies the adapter, so the field is never reassigned.
     */
    private ArrayList<SearchAddressBean.DataBean> mSearchdataBeans = new ArrayList<>();
    /**
     * Filled by setCity2Data with the children of the tapped province. setCity3Data indexes into
     * it with the tapped city row.
     */
    private ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<>();// 市级地址
    /**
     * Filled by setCity3Data with the districts of the tapped city.
     */
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<>();// 区县级地址
    /**
     * The whole region tree parsed by initAddressDatas. getAddressStr searches it to turn a picked
     * id into a display name.
     */
    private ArrayList<AddressBean> provinceCityBeanList = new ArrayList<>();// 从assets读取的地址数据
    /**
     * selectTopicDialog points this at provinceCityBeanList itself, so both names refer to one
     * list and setCity2Data reads the loaded tree directly.
     */
    private ArrayList<AddressBean> cities1 = new ArrayList<>();// 省级地址
    /**
     * Holds at most one entry, the region picked last, because clicksetData clears it before
     * adding. It is handed to AddressSelectAdapter when that adapter is built.
     */
    private ArrayList<SelectBean> mSelectBeans = new ArrayList<>();// 当前选中地址
    private ArrayList<SelectBean> mStartOffSelectBeans = new ArrayList<>();// 装货地选中地址
    private ArrayList<SelectBean> mDestinationSelectBeans = new ArrayList<>();// 卸货地选中地址
    /**
     * Latest search text with every space removed. It is updated on each keystroke and reused by
     * the keyboard search action.
     */
    private String mSearchText = "";
    /**
     * Intent extra. When present, onResume reloads this template into the draft on every resume,
     * and with form 1 the screen edits that template instead of creating one.
     */
    private String templateId;
    /**
     * Intent extra. When present, initData loads that earlier listing into the draft once.
     */
    private String publishId;
    /**
     * Its data list stays index-aligned with the rows of the one-click dialog adapter. The result
     * callback removes the same index from both.
     */
    private OneClickDeliveryDateBean mOneClickDeliveryDateBean;//一键发货的整体数据
    /**
     * Count label inside the one-click dialog. It is reassigned each time the dialog content is
     * rebuilt, and the result callback updates it.
     */
    private TextView oneclick_publish_tips_tv;
    private PublishOneClickDeliveryMultitermAdapter mPublishOneClickDeliveryMultitermAdapter;

    /**
     * Inflates the layout and keeps the binding in the field, which every other method reads.
     */
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Wires each control to the draft. clearDate runs here before any adapter exists, so its null
     * checks skip the adapter refreshes on that first call; the route and contact adapters are
     * then seeded from the fresh draft further down.
     */
    @Override
    protected void initView() throws Exception {
        //0为发布 1为编辑模板
        form = getIntent().getIntExtra("form", 0);
        templateId = getIntent().getStringExtra("templateId");
        publishId = getIntent().getStringExtra("publishId");
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("发布货源");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.c_publish_navbar_publish_icon);
        // The one-click list dialog is created once here. showOneClickDeliveryDialog only replaces
        // its content and shows it.
        mOneClickdialog = new Dialog(this, R.style.Translucent_NoTitle);

        //一键发货模式下让复制内容输入框获取焦点
        if (form == 0 && publishType == 2) {
            binding.edtCopyContent.requestFocus();
        }
        // Template mode hides the paste box and publish bar, shows the template title field and
        // labels the submit button 保存. A non-empty templateId chooses the edit title over the
        // new-template title.
        if (form == 1) {
            binding.edtCopyContentRl.setVisibility(View.GONE);
            binding.llPublishBtn.setVisibility(View.GONE);
            binding.llTemplateName.setVisibility(View.VISIBLE);
            binding.tvPublish.setText("保存");
            if (!Utils.isNullOrEmpty(templateId)) {
                binding.toolBar.toolbarTitle.setText("编辑模版");
                binding.toolBar.toolbarRightBtn.setVisibility(View.GONE);
            } else {
                binding.toolBar.toolbarTitle.setText("新建模版");
                binding.toolBar.toolbarRightBtn.setVisibility(View.GONE);
            }
        }
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolBar.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The toolbar's right button opens the publish history.
                startActivity(new Intent(PublishGoodsActivity.this, PublishRecordActivity.class));
            }
        });
        // Builds the blank draft. It must run before the route and contact adapters below are
        // seeded from publishGoodsReq.
        clearDate();


        // Template tabs wrap onto new rows, with setMaxLine given 2.
        FlexBoxLayoutMaxLines mFlexboxLayoutManager1 = new FlexBoxLayoutMaxLines(this);
        mFlexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        //自动换行
        mFlexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        //主轴方向起点排列
        mFlexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        mFlexboxLayoutManager1.setMaxLine(2);
        binding.rvTemplateTab.setLayoutManager(mFlexboxLayoutManager1);

        //templateTab
        templateTabAdapter = new TemplateTabAdapter();
        binding.rvTemplateTab.setAdapter(templateTabAdapter);
        // Position 0 is the new-template entry that getTemplateList puts first; it opens this same
        // activity with form 1. Any other tab is marked by its id and loaded into the current
        // draft.
        templateTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == 0) {//新建模版
                    startActivity(new Intent(PublishGoodsActivity.this, PublishGoodsActivity.class).putExtra("form", 1));
                } else {//切换模版
                    templateTabAdapter.setIndex(templateTabAdapter.getData().get(position).getId());
                    getTemplateDate(templateTabAdapter.getData().get(position).getId());
                }
            }
        });

        // Route rows: tapping the address text opens the picker for that stop. The row icon opens
        // the picker on row 0, appends an unloading stop on row 1, and removes its own stop on any
        // later row.
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        publishAddressAdapter = new PublishAddressAdapter(this);
        binding.rvAddress.setAdapter(publishAddressAdapter);
        publishAddressAdapter.setList(publishGoodsReq.getRoute());
        publishAddressAdapter.addChildClickViewIds(R.id.tv_item_address, R.id.iv_item_add_or_del);
        publishAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.edtTemplateName.getWindowToken(), 0);
                // The keyboard is hidden first, using the template name field's window token,
                // before any popup appears.
                if (view.getId() == R.id.tv_item_address) {
                    // Stops after the first need a loading address first, because clicksetData
                    // measures their distance from route entry 0's address.
                    if (position > 0) {
                        if (Utils.isNullOrEmpty(publishAddressAdapter.getData().get(0).getPids())) {
                            showToast("请先输入装货地址");
                            return;
                        }
                        // The picker appears 50 ms later, under the tapped view.
                        // selectTopicDialog(position) attaches its pick handlers for this index,
                        // so the chosen region is written into the tapped row.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                selectTopicDialog(position).showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                            }
                        }, 50L);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                selectTopicDialog(position).showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                            }
                        }, 50L);
                    }
                } else if (view.getId() == R.id.iv_item_add_or_del) {
                    // The row icon's action depends on the index: picker on 0, add on 1, delete on
                    // the rest.
                    if (position == 0) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                selectTopicDialog(position).showAsDropDown(view, Gravity.BOTTOM, 0, 0);
                            }
                        }, 50L);
                    } else if (position == 1) {
                        // Appends an unloading stop of type "2" with empty fields, then redisplays
                        // the route from the draft.
                        publishGoodsReq.getRoute().add(new PublishReqAddressBean("2", "0", "", "", "", ""));
                        publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    } else {
                        // Removes the bean shown at this position from the draft's route, then
                        // redisplays it.
                        publishGoodsReq.getRoute().remove(publishAddressAdapter.getData().get(position));
                        publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    }
                }
            }
        });

        // Cargo types in one horizontal row. A tap highlights the type by id and stores that id as
        // a string in the draft.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCargoInformation.setLayoutManager(manager);
        cargoInformationAdapter = new CargoInformationAdapter();
        binding.rvCargoInformation.setAdapter(cargoInformationAdapter);
        cargoInformationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                cargoInformationAdapter.setType(cargoInformationAdapter.getData().get(position).getId());
                // submitPublish rejects a type that is null, empty or parses to 0, so this id is
                // what lets the listing pass.
                publishGoodsReq.setType(String.valueOf(cargoInformationAdapter.getData().get(position).getId()));
            }
        });
        //备注信息
        FlexBoxLayoutMaxLines mFlexboxLayoutManager = new FlexBoxLayoutMaxLines(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //自动换行
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴方向起点排列
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvNotes.setLayoutManager(mFlexboxLayoutManager);
        memoInformationAdapter = new MemoInformationAdapter();
        binding.rvNotes.setAdapter(memoInformationAdapter);
        memoInformationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a chip toggles its name in mTypeNameList and in the description. Removal
                // drops the last comma-separated part equal to the name, together with its comma.
                if (mTypeNameList.contains(memoInformationAdapter.getData().get(position).getName())) {
                    mTypeNameList.remove(memoInformationAdapter.getData().get(position).getName());
                    // split with limit -1 keeps empty parts, so joining restores the other commas.
                    // Example: "A，B，A" with A removed gives parts [A, B, A], lastIndexOf returns
                    // 2, and the result is "A，B".
                    List<String> parts = new ArrayList<>(Arrays.asList(publishGoodsReq.getDescription().split("，", -1)));
                    int index = parts.lastIndexOf(memoInformationAdapter.getData().get(position).getName());
                    if (index >= 0) {
                        parts.remove(index);
                        publishGoodsReq.setDescription(TextUtils.join("，", parts));
                    }
                } else {
                    mTypeNameList.add(memoInformationAdapter.getData().get(position).getName());
                    // The first name is written on its own and later ones are appended after a
                    // full-width comma. Example: "A", then "A，B".
                    if (TextUtils.isEmpty(publishGoodsReq.getDescription())) {
                        publishGoodsReq.setDescription(memoInformationAdapter.getData().get(position).getName());
                    } else {
                        publishGoodsReq.setDescription(publishGoodsReq.getDescription() + "，" + memoInformationAdapter.getData().get(position).getName());
                    }
                }
                memoInformationAdapter.setTypeName(mTypeNameList);
                // Writing to the notes field fires its TextWatcher, which stores the field text as
                // the description again.
                binding.edtNotes.setText(publishGoodsReq.getDescription());
            }
        });
        if (form == 0) {//发布时显示定时发布 编辑模板时不显示
            binding.timingRl.setVisibility(View.VISIBLE);
        } else {
            binding.timingRl.setVisibility(View.GONE);
        }
        // Scheduled-publish switch. Turning it off clears create_time, so submitPublish skips the
        // schedule check. Turning it on only reveals the time row until a time is picked.
        binding.timingRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mIsOpenTiming) {
                    binding.timingImg.setImageResource(R.mipmap.c_public_switches_off);
                    mIsOpenTiming = false;
                    publishGoodsReq.setCreate_time("");
                    binding.timingTimeTv.setText("");
                    binding.timingTimeLl.setVisibility(View.GONE);
                } else {
                    binding.timingImg.setImageResource(R.mipmap.c_public_switches_on);
                    mIsOpenTiming = true;
                    binding.timingTimeLl.setVisibility(View.VISIBLE);
                    scrollToEnd();
                }
            }
        });
        //定时发布时间选择
        binding.timingTimeSelectLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The minute picker opens one minute ahead of now.
                Date date = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.add(Calendar.MINUTE, 1);
                // The picker is rebuilt on every tap. Its custom layout's OK button calls
                // returnData, which passes the wheel date to onTimeSelect. It closes only after a
                // valid pick or on cancel.
                mTimingTime = new TimePickerBuilder(PublishGoodsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // TimeUtil.getTimeCompareSize compares the current minute with the picked
                        // minute. When it returns true the pick is refused and the picker stays
                        // open.
                        if (TimeUtil.getTimeCompareSize(TimeUtil.getCurrentDate("yyyy-MM-dd HH:mm"), TimeUtil.dateChangeString(date, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")) {
                            showToast("定时发布时间必须大于当前时间");
                        } else {
                            binding.timingTimeTv.setText(TimeUtil.dateChangeString(date, "yyyy年MM月dd日 HH时mm分"));
                            // create_time is Unix seconds: the picked date after
                            // TimeUtil.timeClearSecond, in milliseconds, divided by 1000. Example:
                            // 1,700,000,040,000 ms becomes "1700000040".
                            publishGoodsReq.setCreate_time(String.valueOf(TimeUtil.timeClearSecond(date).getTime() / 1000));
                            mTimingTime.dismiss();
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLayoutRes(R.layout.layout_publish_timing_timepicker, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView ok_button = v.findViewById(R.id.ok_button);
                                TextView cancel_button = v.findViewById(R.id.cancel_button);
                                ok_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mTimingTime.returnData();
                                    }
                                });
                                cancel_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mTimingTime.dismiss();
                                    }
                                });

                            }
                        }).setDate(c)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
                // The picker is attached to the activity's content view through setDecorView
                // above.
                mTimingTime.show();
            }
        });

        // Contact rows: the icon on row 0 appends a blank contact, and on any other row removes
        // that contact.
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        publishContactsAdapter = new PublishContactsAdapter(this);
        binding.rvContacts.setAdapter(publishContactsAdapter);
        publishContactsAdapter.setList(publishGoodsReq.getContact());
        publishContactsAdapter.addChildClickViewIds(R.id.iv_add_sub);
        publishContactsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_add_sub) {
                    if (position == 0) {
                        // The new contact has empty name and phone. It is added to the draft's own
                        // list, and that list is passed back to the adapter.
                        ContactBean bean = new ContactBean();
                        bean.setName("");
                        bean.setPhone("");
                        List<ContactBean> list = publishGoodsReq.getContact();
                        list.add(bean);
                        publishContactsAdapter.setList(list);
                    } else {
                        publishGoodsReq.getContact().remove(publishGoodsReq.getContact().get(position));
                        publishContactsAdapter.setList(publishGoodsReq.getContact());
                    }
                }
            }
        });

        //一键发布
        binding.tvOneTouch.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Leaving another mode schedules a clipboard check for one second later. The mode
                // switch below runs at once, so by then clearDate has emptied the paste box and
                // the check can offer the copied text.
                if (publishType != 2) {//切换至一键发货时延迟读取剪贴板
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mClipboardManager = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE));
                            // With no primary clip there is nothing to offer.
                            if (!mClipboardManager.hasPrimaryClip()) {
                                return;
                            }
                            //输入框没有内容才提示粘贴复制的货源信息
                            if (TextUtils.isEmpty(binding.edtCopyContent.getText().toString()) && !mIsShowMultitermListRv) {
                                ClipData primaryClip = mClipboardManager.getPrimaryClip();
                                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                                    ClipData.Item item = primaryClip.getItemAt(0);
                                    if (item != null) {
                                        //得到复制数据
                                        String content = item.getText() == null ? "" : item.getText().toString();
                                        // Non-empty clip text opens a confirm dialog. Confirming
                                        // redoes the one-click layout and resets the draft.
                                        if (!TextUtils.isEmpty(content)) {
                                            showCopyDialog(PublishGoodsActivity.this, false, "", "识别到货源数据，粘贴一键发货？", "不粘贴", "粘贴", new OnDialogClick() {
                                                @Override
                                                public void dialogInnerSure() {
                                                    binding.llTemplateSend.setVisibility(View.GONE);
                                                    binding.edtCopyContentRl.setVisibility(View.VISIBLE);
                                                    binding.commonOrTemplatePublishLl.setVisibility(View.GONE);
                                                    binding.tvPublish.setVisibility(View.GONE);
                                                    binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_white_10dp);
                                                    binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_0dp);
                                                    binding.tvOneTouch.setTextColor(getResources().getColor(R.color.white));
                                                    binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_white_10dp);
                                                    binding.commonTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    // Posted to the view's queue so it runs after
                                                    // clearDate, on the next line, has emptied the box.
                                                    // Otherwise the pasted text would be wiped.
                                                    binding.edtCopyContent.post(() -> binding.edtCopyContent.setText(content));
                                                    clearDate();
                                                    publishType = 2;
                                                }

                                                @Override
                                                public void dialogInnerBack() {

                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }, 1000);
                }
                // One-click layout: only the paste box is shown, the manual form and publish
                // button are hidden, and the one-click button gets the filled background.
                binding.llTemplateSend.setVisibility(View.GONE);
                binding.edtCopyContentRl.setVisibility(View.VISIBLE);
                binding.commonOrTemplatePublishLl.setVisibility(View.GONE);
                binding.tvPublish.setVisibility(View.GONE);
                binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_white_10dp);
                binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_0dp);
                binding.tvOneTouch.setTextColor(getResources().getColor(R.color.white));
                binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_white_10dp);
                binding.commonTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The draft is reset before publishType changes to 2.
                clearDate();
                publishType = 2;
            }
        });

        //模版发布
        binding.tvTemplateSend.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Template mode shows the template tabs together with the manual form and resets
                // the draft, so entries from another mode do not carry over.
                publishType = 1;
                binding.llTemplateSend.setVisibility(View.VISIBLE);
                binding.edtCopyContentRl.setVisibility(View.GONE);
                binding.commonOrTemplatePublishLl.setVisibility(View.VISIBLE);
                binding.tvPublish.setVisibility(View.VISIBLE);
                binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_colorprimary_10dp);
                binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.white));
                binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_white_0dp);
                binding.tvOneTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_white_10dp);
                binding.commonTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                clearDate();
            }
        });

        //常规发布
        binding.commonTouch.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Regular mode shows only the manual form and publish button, and resets the
                // draft.
                publishType = 0;
                binding.llTemplateSend.setVisibility(View.GONE);
                binding.edtCopyContentRl.setVisibility(View.GONE);
                binding.commonOrTemplatePublishLl.setVisibility(View.VISIBLE);
                binding.tvPublish.setVisibility(View.VISIBLE);
                binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_white_0dp);
                binding.tvOneTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_white_10dp);
                binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_colorprimary_10dp);
                binding.commonTouch.setTextColor(getResources().getColor(R.color.white));
                clearDate();
            }
        });

        // Result from the template list. A returned templateid is loaded into the draft.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();

                    String templateid = intent.getStringExtra("templateid");
                    if (!TextUtils.isEmpty(templateid)) {
                        getTemplateDate(templateid);
                    }
                }
            }
        });
        // Result from the per-entry editor. When it reports ispublish, the entry at
        // mSelectPosition is removed from both the dialog adapter and the parsed data, keeping
        // their indexes aligned, and the count label is updated.
        mOnClicklauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData().getBooleanExtra("ispublish", false)) {
                    if (mPublishOneClickDeliveryMultitermAdapter != null && oneclick_publish_tips_tv != null) {
                        mPublishOneClickDeliveryMultitermAdapter.removeAt(mSelectPosition);
                        mOneClickDeliveryDateBean.getData().remove(mSelectPosition);
                        mPublishOneClickDeliveryMultitermAdapter.notifyDataSetChanged();
                        oneclick_publish_tips_tv.setText(mPublishOneClickDeliveryMultitermAdapter.getData().size() + "条");
                        // After the last entry is published, the dialog closes and the clipboard
                        // is set to an empty plain-text clip. The delayed checks skip empty text,
                        // so the same content is not offered again.
                        if (mPublishOneClickDeliveryMultitermAdapter.getData() == null || mPublishOneClickDeliveryMultitermAdapter.getData().size() == 0) {
                            mOneClickdialog.cancel();
                            ClipData mClipData = ClipData.newPlainText("", "");
                            // 清空系统剪贴板
                            mClipboardManager.setPrimaryClip(mClipData);
                        }
                    }
                }
            }
        });
        // Opens the template list through launcher, so the chosen id comes back to the callback
        // above. It also reports the template_enter event.
        binding.llMoreTemplate.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(PublishGoodsActivity.this, TemplateListActivity.class);
                launcher.launch(intent);
                Utils.clickUploadUmeng(PublishGoodsActivity.this, "template_enter");
            }
        });

        //点击获取车型车长
        binding.tvCarCondition.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Fetches the vehicle options and opens the length and type dialog.
                getCarInfo();
            }
        });

        //增加车辆数量
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // number is kept as a decimal string: it is parsed, incremented and stored back.
                // Example: "3" becomes "4".
                publishGoodsReq.setNumber(String.valueOf(Integer.valueOf(publishGoodsReq.getNumber()) + 1));
                binding.tvCarNum.setText(publishGoodsReq.getNumber() + "");
            }
        });
        //减少车辆数量
        binding.ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count cannot go below 1; at 1 the minus button does nothing.
                if (Integer.valueOf(publishGoodsReq.getNumber()) == 1) {
                    return;
                }
                publishGoodsReq.setNumber(String.valueOf(Integer.valueOf(publishGoodsReq.getNumber()) - 1));
                binding.tvCarNum.setText(publishGoodsReq.getNumber() + "");
            }
        });

        //点击获取装车时间
        binding.tvUpCarTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {

                // The loading-time picker opens one hour ahead of now and shows year, month, day
                // and hour wheels only.
                Date date = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.add(Calendar.HOUR, 1);
                pvTime = new TimePickerBuilder(PublishGoodsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The comparison is at hour precision. When TimeUtil.getTimeCompareSize
                        // returns true for the current hour against the picked hour, the pick is
                        // refused and the picker stays open.
                        if (TimeUtil.getTimeCompareSize(TimeUtil.getCurrentDate("yyyy-MM-dd HH"), TimeUtil.dateChangeString(date, "yyyy-MM-dd HH"), "yyyy-MM-dd HH")) {
                            showToast("装车时间必须大于当前时间");
                        } else {
                            binding.tvUpCarTime.setText(TimeUtil.dateChangeString(date, "yyyy年MM月dd日 HH时"));
                            // time is Unix seconds of the picked date after TimeUtil.timeClear.
                            // submitPublish compares it with create_time.
                            publishGoodsReq.setTime(String.valueOf(TimeUtil.timeClear(date).getTime() / 1000));
                            pvTime.dismiss();
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false})
                        .setLayoutRes(R.layout.layout_publish_car_timepicker, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView ok_button = v.findViewById(R.id.ok_button);
                                TextView cancel_button = v.findViewById(R.id.cancel_button);
                                ok_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pvTime.returnData();
                                    }
                                });
                                cancel_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pvTime.dismiss();
                                    }
                                });

                            }
                        }).setDate(c)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
                pvTime.show();
            }
        });
        //备注
        binding.edtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the full length, spaces included, out of 50; text that is only
                // whitespace shows 0/50. Example: "ab c" shows 4/50, and "   " shows 0/50.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.tvNotesCount.setText(s.toString().length() + "/50");
                } else {
                    binding.tvNotesCount.setText("0/50");
                }
                // Every change, including setText from code such as clearDate or the template
                // loaders, overwrites the draft's description with the field text.
                publishGoodsReq.setDescription(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In one-click mode the hint colour is switched to the grey colour. The check
                // means it is set only when it differs, not on every keystroke.
                if (publishType == 2 && binding.edtNotes.getCurrentHintTextColor() != getResources().getColor(R.color.color_grey_10)) {
                    binding.edtNotes.setHintTextColor(getResources().getColor(R.color.color_grey_10));
                }
            }
        });
        //发布
        binding.tvPublish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                submitPublish();
            }
        });
        //一键发布
        binding.oneclickPublishingTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A one-click parse needs non-empty text in the paste box.
                if (!TextUtils.isEmpty(binding.edtCopyContent.getText().toString())) {
                    getOneClickDelivery();
                } else {
                    showToast("请输入或从微信复制货源信息！");
                }
            }
        });
        binding.oneclickClearTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                binding.edtCopyContent.setText("");
            }
        });
        // First-use guide labelled publishgoodsactivity, with setShowCounts(1) and
        // alwaysShow(false). Its three pages highlight the history button, the one-click button
        // and the template button in turn, and a tap anywhere moves on.
        NewbieGuide.with(this)//传入activity
                .setLabel("publishgoodsactivity")//设置引导层标示区分不同引导层
                .alwaysShow(false)//是否总是显示
                .setShowCounts(1)//控制引导界面显示的次数
                .addGuidePage(GuidePage.newInstance()//添加一页引导页
                        .addHighLight(binding.toolBar.toolbarRightBtn, HighLight.Shape.CIRCLE, 5, new RelativeGuide(R.layout.layout_view_guide_tpmy_republish, Gravity.LEFT, 0))
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layout_view_guide_tpmy_ononclickpublish)
                        .addHighLight(binding.tvOneTouch)
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvTemplateSend)
                        .setLayoutRes(R.layout.layout_view_guide_tpmy_templatepublish)
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        }))
                .show();
        // State saving is disabled for the paste box, so a recreated activity does not restore
        // earlier pasted text into it.
        binding.edtCopyContent.setSaveEnabled(false);
    }


    /**
     * Parses the region tree from assets synchronously, then starts the cargo-type and memo
     * requests. A publishId also loads that listing. The requests can finish in any order, so
     * getPublishDate's memo highlighting sees only memo names that have already arrived.
     */
    @Override
    protected void initData() throws Exception {
        // The new-template entry is given its tab title here, before onResume's getTemplateList
        // puts it first in the list.
        mCustomTempBean = new TemplateListBean.DataBean();
        mCustomTempBean.setTitle("新建模版 +");
        initAddressDatas();
        getGoodType();
        getSupplymemoList();
        // A publishId loads an earlier listing into the draft.
        if (!Utils.isNullOrEmpty(publishId)) {
            getPublishDate(publishId);
        }
    }

    /**
     * The tab list is refetched on every resume, so templates created in a screen opened from here
     * appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A templateId is re-applied on every resume, so the template's values replace whatever
        // the draft held before.
        getTemplateList();
        if (!Utils.isNullOrEmpty(templateId)) {
            getTemplateDate(templateId);
        }

        //一键发货模式下延迟读取剪贴板，提示粘贴
        if (form == 0 && publishType == 2) {
            // In one-click mode, text copied while the screen was away is offered on return, after
            // the same one-second delay and checks as the one-click button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mClipboardManager = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE));
                    if (!mClipboardManager.hasPrimaryClip()) {
                        return;
                    }
                    //输入框没有内容才提示粘贴复制的货源信息
                    if (TextUtils.isEmpty(binding.edtCopyContent.getText().toString()) && !mIsShowMultitermListRv) {
                        ClipData primaryClip = mClipboardManager.getPrimaryClip();
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            ClipData.Item item = primaryClip.getItemAt(0);
                            if (item != null) {
                                //得到复制数据
                                String content = item.getText() == null ? "" : item.getText().toString();
                                if (!TextUtils.isEmpty(content)) {
                                    showCopyDialog(PublishGoodsActivity.this, false, "", "识别到货源数据，粘贴一键发货？", "不粘贴", "粘贴", new OnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            binding.llTemplateSend.setVisibility(View.GONE);
                                            binding.edtCopyContentRl.setVisibility(View.VISIBLE);
                                            binding.commonOrTemplatePublishLl.setVisibility(View.GONE);
                                            binding.tvPublish.setVisibility(View.GONE);
                                            binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_white_10dp);
                                            binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_0dp);
                                            binding.tvOneTouch.setTextColor(getResources().getColor(R.color.white));
                                            binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_white_10dp);
                                            binding.commonTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            binding.edtCopyContent.post(() -> binding.edtCopyContent.setText(content));
                                            clearDate();
                                            publishType = 2;
                                        }

                                        @Override
                                        public void dialogInnerBack() {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * 清除草稿数据
     */
    private void clearDate() {
        // Replaces the draft with a new request: one vehicle, a loading stop of type "1" and an
        // unloading stop of type "2" with empty fields, no scheduled time, one empty contact and
        // an empty description. It then blanks the matching fields and adapter selections.
        publishGoodsReq = null;
        publishGoodsReq = new PublishGoodsReq();
        publishGoodsReq.setNumber("1");

        List<PublishReqAddressBean> publishReqAddressBeans = new ArrayList<>();
        publishReqAddressBeans.add(new PublishReqAddressBean("1", "0", "", "", "", ""));
        publishReqAddressBeans.add(new PublishReqAddressBean("2", "0", "", "", "", ""));
        publishGoodsReq.setRoute(publishReqAddressBeans);
        // The adapters are null during the first call from initView, so only later calls refresh
        // them.
        if (publishAddressAdapter != null) {
            publishAddressAdapter.setList(publishGoodsReq.getRoute());
        }

        publishGoodsReq.setCreate_time("");

        List<ContactBean> contactBeans = new ArrayList<>();
        contactBeans.add(new ContactBean());
        publishGoodsReq.setContact(contactBeans);
        if (publishContactsAdapter != null) {
            publishContactsAdapter.setList(publishGoodsReq.getContact());
        }
        binding.edtTemplateName.setText("");
        // Clearing the notes field fires its watcher, which writes "" into the new draft's
        // description before the explicit reset below.
        binding.edtNotes.setText("");
        binding.edtCopyContent.setText("");
        publishGoodsReq.setDescription("");

        // Resets the template, cargo and memo selections, including the selected memo names, so
        // the chips match the empty description.
        if (templateTabAdapter != null) {
            templateTabAdapter.setIndex("");
        }
        if (cargoInformationAdapter != null) {
            cargoInformationAdapter.setType(-1);
        }
        if (memoInformationAdapter != null) {
            mTypeNameList.clear();
            memoInformationAdapter.setTypeName(mTypeNameList);
        }
        binding.tvCarCondition.setText("");
        binding.tvCarNum.setText("1");
        binding.tvUpCarTime.setText("");
    }

    /**
     * 获取一键发布的整体数据
     */
    private void getOneClickDelivery() {
        // Sends the trimmed paste text to supply/oneClickDelivery behind a loading overlay. On
        // success each parsed entry becomes one row in the list dialog, and the whole response is
        // kept for the per-entry editor. On a failure response the user may switch to regular
        // mode, which resets the draft.
        LoadingUtils.show(PublishGoodsActivity.this, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", binding.edtCopyContent.getText().toString().trim());
        OkGoUtils.httpGetRequest(this, "supply/oneClickDelivery", true, params, new GsonResponseHandler<OneClickDeliveryDateBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int code, OneClickDeliveryDateBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    List<String> mMultitermAddressList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // The label joins the trimmed names of route entries 0 and 1, so each
                        // parsed entry needs at least two stops. Example: " A " and "B" give "A 至
                        // B".
                        mMultitermAddressList.add(bean.getData().get(i).getRoute().get(0).getName().trim() + " 至 " + bean.getData().get(i).getRoute().get(1).getName().trim());
                    }
                    // Set before the dialog opens, so the clipboard prompt stays quiet while the
                    // list is up.
                    mIsShowMultitermListRv = true;
                    mOneClickDeliveryDateBean = bean;
                    showOneClickDeliveryDialog(PublishGoodsActivity.this, mMultitermAddressList);
                } else {
                    // The server's message is shown. Choosing 普通发货 applies the regular-mode layout
                    // and clears the draft.
                    Utils.showCommonDialog(PublishGoodsActivity.this, bean.getMsg(), "取消", "普通发货", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            publishType = 0;
                            binding.llTemplateSend.setVisibility(View.GONE);
                            binding.edtCopyContentRl.setVisibility(View.GONE);
                            binding.commonOrTemplatePublishLl.setVisibility(View.VISIBLE);
                            binding.tvPublish.setVisibility(View.VISIBLE);
                            binding.tvOneTouch.setBackgroundResource(R.drawable.corners_colorprimary_white_0dp);
                            binding.tvOneTouch.setTextColor(getResources().getColor(R.color.colorPrimary));
                            binding.tvTemplateSend.setBackgroundResource(R.drawable.half_right_corner_colorprimary_white_10dp);
                            binding.tvTemplateSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                            binding.commonTouch.setBackgroundResource(R.drawable.half_left_corner_colorprimary_colorprimary_10dp);
                            binding.commonTouch.setTextColor(getResources().getColor(R.color.white));
                            clearDate();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
    }

    private void getAddress() {
    }

    private void getRemark() {

    }

    /**
     * Loads the memo chips. The list is also kept in mMemoList because the template and listing
     * loaders match these names against the description.
     */
    private void getSupplymemoList() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "supply/memo", true, params, new GsonResponseHandler<MemoBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, MemoBean bean) {
                if (bean.isSuccess()) {
                    mMemoList = bean.getData();
                    memoInformationAdapter.setList(mMemoList);
                }
            }
        });
    }

    /**
     * Loads the cargo types into the horizontal list. Failures show the server message.
     */
    private void getGoodType() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "index/supply/type", true, params, new GsonResponseHandler<HomeSupplyBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, HomeSupplyBean bean) {
                if (bean.isSuccess()) {
                    cargoInformationAdapter.setList(bean.getData());
                }
            }
        });
    }

    /**
     * Checks the draft in order: loading stop, first unloading stop, cargo type, vehicle lengths
     * and types, loading time, first contact's name and phone, then the schedule. The first
     * failure shows a toast and stops. After that it stores contact history and sends the request.
     */
    private void submitPublish() {
        // Only route entries 0 and 1 are checked here.
        if (publishGoodsReq.getRoute() != null && Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(0).getPids())) {
            showToast("请选择装货地");
            return;
        }
        if (publishGoodsReq.getRoute() != null && Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(1).getPids())) {
            showToast("请选择卸货地");
            return;
        }
        // type holds a numeric id as a string, and null, "" or "0" counts as unset. A value that
        // is not a number makes parseInt throw NumberFormatException.
        if (publishGoodsReq.getType() == null || "".equals(publishGoodsReq.getType()) || Integer.parseInt(publishGoodsReq.getType()) == 0) {
            showToast("请选择货物信息");
            return;
        }
        if (publishGoodsReq.getCar_length() == null || publishGoodsReq.getCar_length().size() == 0 || publishGoodsReq.getCar_type() == null || publishGoodsReq.getCar_type().size() == 0) {
            showToast("请选择用车要求");
            return;
        }
        // Even when both lists are set, a vehicle summary that still reads 未能识别，请选择 blocks
        // submission.
        if ("未能识别，请选择".equals(binding.tvCarCondition.getText().toString())) {
            showToast("请选择用车要求");
            return;
        }
        if (publishGoodsReq.getTime() == null || Utils.isNullOrEmpty(publishGoodsReq.getTime())) {
            showToast("请选择装车时间");
            return;
        }
        if (publishGoodsReq.getContact() != null && Utils.isNullOrEmpty(publishGoodsReq.getContact().get(0).getName())) {
            showToast("请输入联系人姓名");
            return;
        }
        if (publishGoodsReq.getContact() != null && Utils.isNullOrEmpty(publishGoodsReq.getContact().get(0).getPhone())) {
            showToast("请输入联系人电话");
            return;
        }

        // Only when publishing with a schedule: the loading time in seconds must be later than
        // create_time. Example: time 1700003600 with create_time 1700003600 is refused, and
        // 1700003601 passes.
        if (form == 0
                && publishGoodsReq.getCreate_time() != null
                && !Utils.isNullOrEmpty(publishGoodsReq.getCreate_time())
                && Long.parseLong(publishGoodsReq.getTime()) <= Long.parseLong(publishGoodsReq.getCreate_time())) {
            showToast("装车时间不能小于或等于发布时间");
            return;
        }
        //重新保存联系人 有即不添加 没有即添加
        if (publishGoodsReq.getContact() != null && publishGoodsReq.getContact().size() > 0) {
            // Phone and name history lists come from the contacts adapter, each capped at 10. For
            // each contact, a list already holding 10 loses its oldest entry before the value is
            // checked, and the value is appended only if absent. Example: with 10 phones, one of
            // them the current phone, the oldest is removed and nothing is added, leaving 9.
            ArrayList<String> oldNumberList = publishContactsAdapter.getContactNumList();
            ArrayList<String> oldPersonList = publishContactsAdapter.getContactNameList();
            for (int i = 0; i < publishGoodsReq.getContact().size(); i++) {
                if (oldNumberList.size() >= 10) {
                    oldNumberList.remove(0);
                }
                if (!oldNumberList.contains(publishGoodsReq.getContact().get(i).getPhone())) {
                    oldNumberList.add(publishGoodsReq.getContact().get(i).getPhone());
                }
                if (oldPersonList.size() >= 10) {
                    oldPersonList.remove(0);
                }
                if (!oldPersonList.contains(publishGoodsReq.getContact().get(i).getName())) {
                    oldPersonList.add(publishGoodsReq.getContact().get(i).getName());
                }
            }
            // Both lists are stored as JSON arrays under the keys contsctnumberlist and
            // contsctpersonlist.
            SpUtil.getInstance().putString("contsctnumberlist", new Gson().toJson(oldNumberList));
            SpUtil.getInstance().putString("contsctpersonlist", new Gson().toJson(oldPersonList));
        }
        // Template saving requires a title. With a templateId the draft is sent by PUT as an
        // update; otherwise it is sent by POST as a new template. Success closes the screen.
        if (form == 1) {
            if (Utils.isNullOrEmpty(binding.edtTemplateName.getText().toString().trim())) {
                showToast("请输入模版标题");
                return;
            }
            LoadingUtils.show(this, "");
            publishGoodsReq.setTitle(binding.edtTemplateName.getText().toString().trim());
            // The update also sets content to the trimmed title before the draft is serialised.
            if (!Utils.isNullOrEmpty(templateId)) {
                publishGoodsReq.setContent(binding.edtTemplateName.getText().toString().trim());
                OkGoUtils.httpPutUpString(this, "supply/template/data", true, new Gson().toJson(publishGoodsReq), new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast(code + ":" + msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
            } else {
                OkGoUtils.httpPostUpString(this, "supply/template/data", true, new Gson().toJson(publishGoodsReq), new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast(msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
            }
            // template_save is reported as soon as the request is sent, before its outcome is
            // known.
            Utils.clickUploadUmeng(PublishGoodsActivity.this, "template_save");
        } else {
            // Publishing posts the whole draft, including any scheduled create_time, as JSON to
            // supply/data.
            LoadingUtils.show(this, "");
            OkGoUtils.httpPostUpString(this, "supply/data", true, new Gson().toJson(publishGoodsReq), new GsonResponseHandler<BaseResponse>() {
                @Override
                public void onFailure(int code, String msg) {
                    LoadingUtils.dismiss();
                    showToast(code + ":" + msg);
                }

                @Override
                public void onSuccess(int code, BaseResponse bean) {
                    LoadingUtils.dismiss();
                    // Response code 1003 is checked before the success flag. It opens a two-button
                    // dialog: the confirm button opens MemberActivity, and the other opens a web
                    // page.
                    if (bean.getCode() == 1003) {
                        Utils.showCommonTitleDialog(PublishGoodsActivity.this, true, "", bean.getMsg(), "积分兑换", "开通会员", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(PublishGoodsActivity.this, MemberActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {
                                Intent intent = new Intent(PublishGoodsActivity.this, WebViewActivity.class);
                                // The page URL is the second entry of IApp.SERVER_BODY_ADDRESS
                                // plus a fixed path, opened with wv_type 1.
                                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen");
                                intent.putExtra("title", "积分兑换");
                                intent.putExtra("wv_type", 1);
                                startActivity(intent);
                                Utils.clickUploadParamUmeng(PublishGoodsActivity.this, "my_redeem", new HashMap<>(), PublishGoodsActivity.class.getSimpleName());
                            }
                        });
                    } else if (bean.isSuccess()) {
                        // Shows a published notice and opens the publish history 800 ms later.
                        // This screen is not finished, so it stays underneath.
                        LoadingUtils.showPublish(PublishGoodsActivity.this, "已发布");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(PublishGoodsActivity.this, PublishRecordActivity.class));
                            }
                        }, 800);
                    } else {
                        showToast(bean.getMsg());
                    }
                }
            });
            // The event name follows the mode; template mode (1) reports no event here.
            if (publishType == 2) {
                Utils.clickUploadUmeng(PublishGoodsActivity.this, "publish_goods_deliver");
            } else if (publishType == 0) {
                Utils.clickUploadUmeng(PublishGoodsActivity.this, "publish_goods_manual");
            }
        }
    }

    /**
     * Fetches the vehicle options and opens the Utils dialog preset with the draft's current
     * lengths and types. The confirmed lists replace both in the draft.
     */
    private void getCarInfo() {
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/info", true, params, new GsonResponseHandler<PublishCarInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, PublishCarInfo bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    Utils.showPublishCarInfoDialog(PublishGoodsActivity.this, bean.getData(), publishGoodsReq.getCar_length(), publishGoodsReq.getCar_type(), new Utils.OnPublishDialogClick() {

                        @Override
                        public void dialogInnerSure(List<String> length, List<String> type) {
                            publishGoodsReq.setCar_length(length);
                            publishGoodsReq.setCar_type(type);
                            // The summary lists lengths then types, separated by spaces and
                            // trimmed. Example: lengths ["A"] and types ["B", "C"] give "A B C".
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < length.size(); i++) {
                                stringBuffer.append(length.get(i) + " ");
                            }
                            for (int i = 0; i < type.size(); i++) {
                                stringBuffer.append(type.get(i) + " ");
                            }
                            binding.tvCarCondition.setText(stringBuffer.toString().trim());
                            binding.tvCarCondition.setTextColor(getResources().getColor(R.color.color_grey_15));
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the shared picker bound to route index position. Its views and adapters are built on
     * the first call only. Each call sets the list and search item handlers again so they capture
     * this position, and resets the list to provinces when the tree is loaded.
     */
    private PopupWindow selectTopicDialog(int position) {
        if (selectTopicWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindowView = mLayoutInflater.inflate(R.layout.dialog_select_topic_tab_layout, null);
            //内容，宽度，高度
            selectTopicWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            selectTopicWindow.getContentView().measure(0, 0);
            selectTopicWindow.setFocusable(true);
            //解决 popupWindow 无法弹出 软键盘的 问题
            selectTopicWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            selectTopicWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // With clipping off, the popup window may extend past the screen bounds.
            selectTopicWindow.setClippingEnabled(false);

            view_pop_top = popupWindowView.findViewById(R.id.view_pop_top);

            privance_tv = (TextView) popupWindowView.findViewById(R.id.privance_tv);
            privance_tv.setOnClickListener(addressClickListener);

            city_tv = (TextView) popupWindowView.findViewById(R.id.city_tv);
            area_tv = (TextView) popupWindowView.findViewById(R.id.area_tv);

            back_tv = (TextView) popupWindowView.findViewById(R.id.back_tv);
            back_tv.setOnClickListener(addressClickListener);
            back_tv.setVisibility(View.GONE);

            city_ll = (LinearLayout) popupWindowView.findViewById(R.id.city_ll);
            city_ll.setOnClickListener(addressClickListener);

            area_ll = (LinearLayout) popupWindowView.findViewById(R.id.area_ll);

            address_recyclerView = (RecyclerView) popupWindowView.findViewById(R.id.address_recyclerView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            address_recyclerView.setLayoutManager(layoutManager);
            search_et = (EditText) popupWindowView.findViewById(R.id.search_et);
            search_area_rv = (RecyclerView) popupWindowView.findViewById(R.id.search_area_rv);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            search_area_rv.setLayoutManager(layoutManager2);
            searchAddressAdapter = new SearchAddressAdapter(this, mSearchdataBeans);
            search_area_rv.setAdapter(searchAddressAdapter);
            addressSelectAdapter = new AddressSelectAdapter(this, mSelectBeans);
            // Tapping view_pop_top closes the picker without a pick.
            view_pop_top.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    selectTopicWindow.dismiss();
                }
            });
        }
        // cities1 becomes the same list object as provinceCityBeanList. The label passed is the
        // current province header text.
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
        }
        address_recyclerView.setAdapter(addressSelectAdapter);
        addressSelectAdapter.notifyDataSetChanged();
        searchAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // A search result becomes a SelectBean and goes straight to clicksetData, skipping
                // the level-by-level walk.
                SearchAddressBean.DataBean dataBean = searchAddressAdapter.getData().get(pos);
                int id = dataBean.getId();
                String name = dataBean.getName();
                String pids = dataBean.getPids().trim();
                // pid is the first comma-separated entry of the trimmed pids. Example: "12,3"
                // gives 12.
                int pid = Integer.parseInt(pids.split(",")[0]);

                SelectBean selectBeanBean = new SelectBean();
                selectBeanBean.setId(id);
                selectBeanBean.setName(name);
                selectBeanBean.setPids(pids);
                selectBeanBean.setPid(pid);
                clicksetData(position, selectBeanBean);
                search_area_rv.setVisibility(View.GONE);
                hideSoftKeyBoard(search_et);
                search_et.setText("");
            }
        });
        addressSelectAdapter.setOnItemClickListener(new com.brilevik.shipper.view.OnItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean data, int itemPosition, int positionInLevel, boolean isEndLevel) {
                // positionInLevel is the level tapped (1 province, 2 city, 3 district), and
                // itemPosition is the row within it. The level's header shows the name, and the
                // list moves one level down unless the pick ends there.
                if (positionInLevel == 1) {
                    mAddressType = 2;
                    privance_tv.setText(data.getName());
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // Province id 4018 is used as the final pick without opening its cities.
                    if (data.getId() == 4018) {//直接提交
                        clicksetData(position, data);
                    } else {
                        back_tv.setVisibility(View.VISIBLE);
                        city_ll.setVisibility(View.VISIBLE);
                        setCity2Data(itemPosition, data.getName());
                    }
                } else if (positionInLevel == 2) {
                    mAddressType = 3;
                    back_tv.setVisibility(View.VISIBLE);
                    city_tv.setText(data.getName());
                    city_ll.setVisibility(View.VISIBLE);
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (isEndLevel) {//点击的是无下级区域
                        clicksetData(position, data);
                    } else {
                        area_ll.setVisibility(View.VISIBLE);
                        setCity3Data(itemPosition, data.getName());
                    }
                } else if (positionInLevel == 3) {
                    clicksetData(position, data);
                }
                addressSelectAdapter.notifyDataSetChanged();
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every space is removed, not only those at the ends; for example "a b " becomes
                // "ab". Each non-empty change sends a server query, and empty text hides the
                // results list.
                mSearchText = s.toString().trim();
                mSearchText = mSearchText.replace(" ", "");//去除空格
                if (!TextUtils.isEmpty(mSearchText) && mSearchText.length() > 0) {
                    searchArea(mSearchText);
                } else {
                    search_area_rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key runs the query once more, hides the keyboard and clears
                // the box. Clearing fires the watcher above with empty text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchText)) {
                        showToast("请输入搜索地点");
                    } else {
                        searchArea(mSearchText);
                        hideSoftKeyBoard(search_et);
                        search_et.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        // Resets the picker to provinces on each opening: level 1, header prompts restored, and
        // the back button, city header and district header hidden.
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(cities1, null, null, 1, privance_tv.getText().toString());
            addressSelectAdapter.notifyDataSetChanged();
            privance_tv.setText("请选择省");
            privance_tv.setTextColor(getResources().getColor(R.color.color_grey_15));
            mAddressType = 1;
            back_tv.setVisibility(View.GONE);
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            city_tv.setText("请选择市");
            area_tv.setText("请选择区");
        }

        return selectTopicWindow;
    }

    /**
     * Writes the picked region into route entry position: address gets the id as text, pids the
     * parent chain, and name the dashed label from getAddressStr. Entry 0 then re-measures every
     * filled later stop, while any other entry measures itself from entry 0. The popup closes
     * last.
     */
    public void clicksetData(int position, SelectBean cityListBean) {
        mSelectBeans.clear();
        mSelectBeans.add(cityListBean);
        if (position == 0) {
            mStartOffSelectBeans.clear();
            mStartOffSelectBeans.addAll(mSelectBeans);
            // The route list must already hold an entry at position. The picker is only opened
            // from existing rows, so it does.
            publishGoodsReq.getRoute().get(position).setAddress(cityListBean.getId() + "");
            publishGoodsReq.getRoute().get(position).setPids(cityListBean.getPids());
            publishGoodsReq.getRoute().get(position).setName(getAddressStr(cityListBean.getPids(), cityListBean.getId()));
            publishAddressAdapter.notifyDataSetChanged();
            // The stops already chosen get their distances again, from the new loading address.
            for (int i = 1; i < publishGoodsReq.getRoute().size(); i++) {
                if (!Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(i).getPids())) {
                    getRegionDistance(cityListBean.getId() + "", publishGoodsReq.getRoute().get(i).getAddress(), i);
                }
            }
        } else {
            mDestinationSelectBeans.clear();
            mDestinationSelectBeans.addAll(mSelectBeans);
            publishGoodsReq.getRoute().get(position).setAddress(cityListBean.getId() + "");
            publishGoodsReq.getRoute().get(position).setPids(cityListBean.getPids());
            publishGoodsReq.getRoute().get(position).setName(getAddressStr(cityListBean.getPids(), cityListBean.getId()));
            publishAddressAdapter.notifyDataSetChanged();
            // Distance runs from entry 0's address id to this stop's id, and the result is stored
            // at this position.
            getRegionDistance(publishGoodsReq.getRoute().get(0).getAddress(), cityListBean.getId() + "", position);
        }
        if (selectTopicWindow != null) {
            selectTopicWindow.dismiss();
        }
    }

    /**
     * Header navigation inside the picker. Each case sets mAddressType and gives the adapter only
     * that level's list together with the header text to mark.
     */
    View.OnClickListener addressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_tv:
                    // Back from cities returns to provinces and resets the lower headers. Back
                    // from districts returns to the city list kept in cities2.
                    if (mAddressType == 2) {
                        mAddressType = 1;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        city_tv.setText("请选择市");
                        area_tv.setText("请选择区");
                        privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    } else if (mAddressType == 3) {
                        mAddressType = 2;
                        area_ll.setVisibility(View.GONE);
                        area_tv.setText("请选择区");
                        city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    }
                    break;
                // The province header restarts the walk: all three prompts are restored.
                case R.id.privance_tv:
                    mAddressType = 1;
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    privance_tv.setText("请选择省");
                    city_tv.setText("请选择市");
                    area_tv.setText("请选择区");
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                // The city header reopens the cities of the current province and clears the
                // district prompt.
                case R.id.city_ll:
                    mAddressType = 2;
                    area_ll.setVisibility(View.GONE);
                    area_tv.setText("请选择区");
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                case R.id.area_ll:
                    mAddressType = 3;
                    addressSelectAdapter.setCities(null, null, cities3, mAddressType, area_tv.getText().toString());
                    area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Builds a display name by walking provinceCityBeanList with the comma-separated pids and the
     * region's own id. Spaces between the parts become dashes at the end, as do any spaces inside
     * names. Example: province "P" and city "C" give "P-C".
     */
    private String getAddressStr(String pids, int id) {
        StringBuffer stringBuffer = new StringBuffer();
        // One entry: the province whose id equals that entry.
        if (pids.split(",").length == 1) {//省级
            for (int i = 0; i < provinceCityBeanList.size(); i++) {
                if (provinceCityBeanList.get(i).getId() == Integer.parseInt(pids.split(",")[0])) {
                    stringBuffer.append(provinceCityBeanList.get(i).getName());
                    break;
                }
            }
        } else if (pids.split(",").length == 2) {//市级
            // Two entries: the province whose id equals the first entry, then its city whose id
            // equals id.
            int item2Position = 0;
            for (int i = 0; i < provinceCityBeanList.size(); i++) {
                if (provinceCityBeanList.get(i).getId() == Integer.parseInt(pids.split(",")[0])) {
                    stringBuffer.append(provinceCityBeanList.get(i).getName() + " ");
                    item2Position = i;
                    break;
                }
            }
            for (int j = 0; j < provinceCityBeanList.get(item2Position).getChildren().size(); j++) {
                if (provinceCityBeanList.get(item2Position).getChildren().get(j).getId() == id) {
                    stringBuffer.append(provinceCityBeanList.get(item2Position).getChildren().get(j).getName());
                    break;
                }
            }
        } else if (pids.split(",").length == 3) {//区县级
            // Three entries: the province from the second entry, the city from the first, then the
            // district whose pids string and id both match.
            int item2Position = 0;
            int item3Position = 0;
            for (int i = 0; i < provinceCityBeanList.size(); i++) {
                if (provinceCityBeanList.get(i).getId() == Integer.parseInt(pids.split(",")[1])) {
                    stringBuffer.append(provinceCityBeanList.get(i).getName() + " ");
                    item2Position = i;
                    break;
                }
            }
            for (int j = 0; j < provinceCityBeanList.get(item2Position).getChildren().size(); j++) {
                if (provinceCityBeanList.get(item2Position).getChildren().get(j).getId() == Integer.parseInt(pids.split(",")[0])) {
                    item3Position = j;
                    stringBuffer.append(provinceCityBeanList.get(item2Position).getChildren().get(j).getName() + " ");
                    break;
                }
            }
            for (int k = 0; k < provinceCityBeanList.get(item2Position).getChildren().get(item3Position).getChildren().size(); k++) {
                if (provinceCityBeanList.get(item2Position).getChildren().get(item3Position).getChildren().get(k).getPids().equals(pids) && provinceCityBeanList.get(item2Position).getChildren().get(item3Position).getChildren().get(k).getId() == id) {
                    stringBuffer.append(provinceCityBeanList.get(item2Position).getChildren().get(item3Position).getChildren().get(k).getName());
                    break;
                }
            }
        }
        return stringBuffer.toString().replace(" ", "-");
    }

    /**
     * Queries region/search with the keywords. A success shows the results and refills
     * mSearchdataBeans in place; failures are ignored.
     */
    private void searchArea(String searchName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", searchName);
        OkGoUtils.httpGetRequest(this, "region/search", true, params, new GsonResponseHandler<SearchAddressBean>() {
            @Override
            public void onSuccess(int code, SearchAddressBean bean) {
                if (bean.isSuccess()) {
                    search_area_rv.setVisibility(View.VISIBLE);
                    mSearchdataBeans.clear();
                    mSearchdataBeans.addAll(bean.getData());
                    searchAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Reads the whole ads.json asset line by line into one string, dropping line breaks, which
     * JSON does not need. It parses that string with Gson as a list of AddressBean and replaces
     * provinceCityBeanList's contents in place.
     */
    private void initAddressDatas() {
        StringBuilder sb = new StringBuilder();
        try {// 读取assets中的地址json
            // An IOException is only printed, and parsing goes ahead with whatever text was read.
            InputStream inputStream = getResources().getAssets().open("ads.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            bf.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String ss = sb.toString();
        // 使用gson解析address为list对象
        ArrayList<AddressBean> list = new Gson().fromJson(ss, new TypeToken<ArrayList<AddressBean>>() {
        }.getType());
        ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<>();
        ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<>();
        provinceCityBeanList.clear();
        // Contents are replaced rather than the list being swapped, so a cities1 that points at
        // this list sees the new data.
        provinceCityBeanList.addAll(list);

    }

    /**
     * Copies the children of province row position into cities2, shows them at level 2 with
     * cityName marked, and scrolls the list back to the top.
     */
    private void setCity2Data(int position, String cityName) {
        cities2.clear();
        cities2.addAll(cities1.get(position).getChildren());
        addressSelectAdapter.setCities(null, cities2, null, 2, cityName);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    //3级传入参数为2级点击position
    private void setCity3Data(int position, String cityName) {
        // cities2 must still hold the cities of the tapped province, because position is a row in
        // that list.
        cities3.clear();
        cities3.addAll(cities2.get(position).getChildren());
        addressSelectAdapter.setCities(null, null, cities3, 3, cityName);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Asks region/distance for the start and end ids behind a loading overlay. clicksetData can
     * start several of these at once; each writes only the dist of its own index.
     */
    private void getRegionDistance(String startId, String endId, int position) {
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", startId);
        params.put("end", endId);
        OkGoUtils.httpGetRequest(this, "region/distance", true, params, new GsonResponseHandler<RegionDistanceBean>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, RegionDistanceBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    // The distance is stored as the server returned it and redisplayed by the
                    // route adapter.
                    publishGoodsReq.getRoute().get(position).setDist(bean.getData().getDistance());
                    publishAddressAdapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取模版数据
     */
    private void getTemplateDate(String id) {
        // Loads a template and overwrites the draft: id, title, route, cargo type, vehicle lists
        // and summary, number, contacts and description. The template name field gets the title
        // too.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkGoUtils.httpGetRequest(this, "supply/template/data", true, params, new GsonResponseHandler<GetTemplateDateBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, GetTemplateDateBean bean) {
                if (bean.isSuccess()) {
                    publishGoodsReq.setId(String.valueOf(bean.getData().getId()));
                    publishGoodsReq.setTitle(bean.getData().getTitle());
                    binding.edtTemplateName.setText(bean.getData().getTitle());

                    //地址
                    publishGoodsReq.getRoute().clear();
                    // The route list is cleared and refilled in place rather than replaced. Each
                    // stop is rebuilt from the template's type, address, name, dist, price and
                    // pids.
                    for (int i = 0; i < bean.getData().getContent().getRoute().size(); i++) {
                        PublishReqAddressBean addressBean = new PublishReqAddressBean(
                                String.valueOf(bean.getData().getContent().getRoute().get(i).getType()),
                                String.valueOf(bean.getData().getContent().getRoute().get(i).getAddress()),
                                bean.getData().getContent().getRoute().get(i).getName(),
                                bean.getData().getContent().getRoute().get(i).getDist(),
                                bean.getData().getContent().getRoute().get(i).getPrice(),
                                bean.getData().getContent().getRoute().get(i).getPids());
                        publishGoodsReq.getRoute().add(addressBean);
                    }
                    publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    //货物信息
                    publishGoodsReq.setType(String.valueOf(bean.getData().getContent().getType()));
                    cargoInformationAdapter.setType(bean.getData().getContent().getType());
                    //车辆要求
                    publishGoodsReq.setCar_length(bean.getData().getContent().getCar_length());
                    publishGoodsReq.setCar_type(bean.getData().getContent().getCar_type());
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (int i = 0; i < publishGoodsReq.getCar_length().size(); i++) {
                        stringBuffer2.append(publishGoodsReq.getCar_length().get(i) + " ");
                    }
                    for (int i = 0; i < publishGoodsReq.getCar_type().size(); i++) {
                        stringBuffer2.append(publishGoodsReq.getCar_type().get(i) + " ");
                    }
                    binding.tvCarCondition.setText(stringBuffer2.toString().trim());
                    //车辆数量
                    publishGoodsReq.setNumber(String.valueOf(bean.getData().getContent().getNumber()));
                    binding.tvCarNum.setText(bean.getData().getContent().getNumber() + "");
                    //装车时间
                    Calendar c = Calendar.getInstance();
                    // The loading time is not taken from the template; it is set to now plus one
                    // hour. Example: opened at 14:20, time becomes the Unix seconds of 15:20 and
                    // the label shows hour 15.
                    c.add(Calendar.HOUR, 1);
                    publishGoodsReq.setTime(String.valueOf(c.getTime().getTime() / 1000));
                    binding.tvUpCarTime.setText(TimeUtil.dateChangeString(c.getTime(), "yyyy年MM月dd日 HH时"));

                    //联系人
                    publishGoodsReq.getContact().clear();
                    publishGoodsReq.getContact().addAll(bean.getData().getContent().getContact());
                    publishContactsAdapter.setList(publishGoodsReq.getContact());
                    //备注
                    publishGoodsReq.setDescription(bean.getData().getContent().getDescription());
                    mTypeNameList.clear();
                    // A chip is marked when its name occurs anywhere in the description as a
                    // substring. Only chips already loaded into mMemoList are checked.
                    for (int i = 0; i < mMemoList.size(); i++) {
                        if (publishGoodsReq.getDescription().contains(mMemoList.get(i).getName())) {
                            mTypeNameList.add(mMemoList.get(i).getName());
                            memoInformationAdapter.setTypeName(mTypeNameList);
                        }
                    }
                    // Setting the notes field last stores the same description again through its
                    // watcher.
                    binding.edtNotes.setText(bean.getData().getContent().getDescription());
                }
            }
        });
    }

    /**
     * 获取模版列表
     */
    private void getTemplateList() {
        // Fetches the templates. mCustomTempBean is inserted at index 0 of the returned list
        // before display, which is why the tab click handler treats position 0 as the create
        // action.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "supply/template/list", true, params, new GsonResponseHandler<TemplateListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, TemplateListBean bean) {
                if (bean.isSuccess()) {
                    bean.getData().getData().add(0, mCustomTempBean);
                    templateTabAdapter.setList(bean.getData().getData());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取发布数据 为订单修改准备
     */
    private void getPublishDate(String id) {
        // Prefills the draft from an earlier listing, in the same steps as getTemplateDate. It
        // sets the draft's id, so the next submit carries it, but leaves the title and the
        // template name field untouched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkGoUtils.httpGetRequest(this, "supply/data", true, params, new GsonResponseHandler<GetPublishDateBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showToast(code + ":" + msg);
            }

            @Override
            public void onSuccess(int code, GetPublishDateBean bean) {
                if (bean.isSuccess()) {
                    publishGoodsReq.setId(String.valueOf(bean.getData().getId()));

                    //地址
                    publishGoodsReq.getRoute().clear();
                    for (int i = 0; i < bean.getData().getRoute().size(); i++) {
                        PublishReqAddressBean addressBean = new PublishReqAddressBean(
                                String.valueOf(bean.getData().getRoute().get(i).getType()),
                                String.valueOf(bean.getData().getRoute().get(i).getAddress()),
                                bean.getData().getRoute().get(i).getName(),
                                bean.getData().getRoute().get(i).getDist(),
                                bean.getData().getRoute().get(i).getPrice(),
                                bean.getData().getRoute().get(i).getPids());
                        publishGoodsReq.getRoute().add(addressBean);
                    }
                    publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    //货物信息
                    publishGoodsReq.setType(String.valueOf(bean.getData().getType()));
                    cargoInformationAdapter.setType(bean.getData().getType());
                    //车辆要求
                    publishGoodsReq.setCar_length(bean.getData().getCar_length());
                    publishGoodsReq.setCar_type(bean.getData().getCar_type());
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (int i = 0; i < publishGoodsReq.getCar_length().size(); i++) {
                        stringBuffer2.append(publishGoodsReq.getCar_length().get(i) + " ");
                    }
                    for (int i = 0; i < publishGoodsReq.getCar_type().size(); i++) {
                        stringBuffer2.append(publishGoodsReq.getCar_type().get(i) + " ");
                    }
                    binding.tvCarCondition.setText(stringBuffer2.toString().trim());
                    //车辆数量
                    publishGoodsReq.setNumber(String.valueOf(bean.getData().getNumber()));
                    binding.tvCarNum.setText(bean.getData().getNumber() + "");
                    //装车时间
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.HOUR, 1);
                    // As with templates, the loading time is reset to one hour from now rather
                    // than taken from the listing.
                    publishGoodsReq.setTime(String.valueOf(c.getTime().getTime() / 1000));
                    binding.tvUpCarTime.setText(TimeUtil.dateChangeString(c.getTime(), "yyyy年MM月dd日 HH时"));

                    //联系人
                    publishGoodsReq.getContact().clear();
                    publishGoodsReq.getContact().addAll(bean.getData().getContact());
                    publishContactsAdapter.setList(publishGoodsReq.getContact());
                    //备注
                    publishGoodsReq.setDescription(bean.getData().getDescription());
                    mTypeNameList.clear();
                    // Chips are marked by substring match against the listing's description, using
                    // whichever memo names have loaded so far.
                    for (int i = 0; i < mMemoList.size(); i++) {
                        if (publishGoodsReq.getDescription().contains(mMemoList.get(i).getName())) {
                            mTypeNameList.add(mMemoList.get(i).getName());
                            memoInformationAdapter.setTypeName(mTypeNameList);
                        }
                    }
                    binding.edtNotes.setText(bean.getData().getDescription());

                }
            }
        });
    }

    private void hideSoftKeyBoard(View view) {
        // A null view does nothing.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * Button callbacks for showCopyDialog: dialogInnerSure for the confirm button and
     * dialogInnerBack for the cancel button. The dialog is cancelled right after each one runs.
     */
    public interface OnDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the paste dialog reference along with the activity.
        mCopyDialog = null;
    }

    /**
     * The paste prompt, replaced by each showCopyDialog call. onStop dismisses it if it is still
     * showing.
     */
    public Dialog mCopyDialog = null;
    /**
     * Index of the one-click entry opened in the editor, and the index the result callback
     * removes. It is -1 until a row is tapped.
     */
    public int mSelectPosition = -1;

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here closes the paste prompt when the screen goes to the background.
        if (null != mCopyDialog) {
            if (mCopyDialog.isShowing()) {
                mCopyDialog.dismiss();
            }
        }
    }

    /**
     * 剪贴板内容粘贴提示框
     */
    public void showCopyDialog(Activity context, boolean showFork, String title, String content, String cancelText, String confirmText, OnDialogClick onDialogClick) {
        // Builds a new dialog from dialog_common_title_layout and shows it right away, then fills
        // in its texts and buttons. Touches outside do not close it.
        mCopyDialog = new Dialog(context, R.style.Translucent_NoTitle);
        View v = context.getLayoutInflater().inflate(R.layout.dialog_common_title_layout, null);
        mCopyDialog.setContentView(v);
        mCopyDialog.setCanceledOnTouchOutside(false);
        if (null != mCopyDialog && !mCopyDialog.isShowing()) {
            mCopyDialog.show();
        }
        TextView tips_title = v.findViewById(R.id.tips_title);
        if (!TextUtils.isEmpty(title)) {
            tips_title.setText(title);
        }
        TextView tips = v.findViewById(R.id.content);
        tips.setText(content);

        // showFork controls the visibility of fork_rl; an empty title keeps the layout's own title
        // text.
        if (showFork) {
            v.findViewById(R.id.fork_rl).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.fork_rl).setVisibility(View.GONE);
        }
        ((TextView) v.findViewById(R.id.cancel_button)).setText(cancelText);
        ((TextView) v.findViewById(R.id.ok_button)).setText(confirmText);
        v.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                mCopyDialog.cancel();
            }
        });
        v.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                mCopyDialog.cancel();
            }
        });
    }

    /**
     * Created in initView and reused by each showOneClickDeliveryDialog call.
     */
    private Dialog mOneClickdialog = null;

    /**
     * 一键发货多条货源列表弹框
     */
    public void showOneClickDeliveryDialog(Activity context, List<String> mAddressList) {
        // A new content view is inflated on each call. The dialog, list, count label and row and
        // cancel handlers are bound to that view.
        View v = context.getLayoutInflater().inflate(R.layout.dialog_one_click_delivery_info, null);
        if (null == mOneClickdialog || !mOneClickdialog.isShowing()) {
            mOneClickdialog.setContentView(v);
            mOneClickdialog.setCanceledOnTouchOutside(false);
            mOneClickdialog.show();
        }
        oneclick_publish_tips_tv = v.findViewById(R.id.oneclick_publish_tips_tv);
        RecyclerView rv_dialog_oneclickdelibery = v.findViewById(R.id.rv_dialog_oneclickdelibery);
        rv_dialog_oneclickdelibery.setLayoutManager(new LinearLayoutManager(context));
        mPublishOneClickDeliveryMultitermAdapter = new PublishOneClickDeliveryMultitermAdapter();
        mPublishOneClickDeliveryMultitermAdapter.setList(mAddressList);
        rv_dialog_oneclickdelibery.setAdapter(mPublishOneClickDeliveryMultitermAdapter);
        oneclick_publish_tips_tv.setText(mPublishOneClickDeliveryMultitermAdapter.getData().size() + "条");
        // After the first layout the list's full content height is measured once, and the listener
        // removes itself.
        rv_dialog_oneclickdelibery.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rv_dialog_oneclickdelibery.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 获取内容的高度，单位px
                        int contentHeight = rv_dialog_oneclickdelibery.computeVerticalScrollRange();
                        // Content taller than 800 px is capped at 800 px, and the dialog window is
                        // centred. Example: 1,200 px of rows shows 800 px and scrolls, while 600
                        // px keeps its natural height.
                        if (contentHeight > 800) {
                            // 设置高度为 800px
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    rv_dialog_oneclickdelibery.getLayoutParams();
                            layoutParams.height = 800;
                            rv_dialog_oneclickdelibery.setLayoutParams(layoutParams);
                            Window window = mOneClickdialog.getWindow();
                            // 使dialog显示在屏幕中央
                            window.setGravity(Gravity.CENTER);
                            WindowManager.LayoutParams layoutParams1 = window.getAttributes();
                            layoutParams1.gravity = Gravity.CENTER;
                            window.setAttributes(layoutParams1);
                        }
                    }
                });
        mPublishOneClickDeliveryMultitermAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped index is stored for the result callback before the editor opens.
                mSelectPosition = position;
                Intent intent = new Intent(PublishGoodsActivity.this, PublishMultitermGoodsActivity.class);
                // The parsed entry at that index is passed as a Serializable extra under
                // publishmultitermgood.
                intent.putExtra("publishmultitermgood", (Serializable) mOneClickDeliveryDateBean.getData().get(position));
                mOnClicklauncher.launch(intent);
            }
        });
        v.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the list clears the flag, so the clipboard prompt can appear again.
                mIsShowMultitermListRv = false;
                mOneClickdialog.cancel();
            }
        });
    }

    private void scrollToEnd() {
        // Posted to the scroll view's queue so the scroll runs after the timing row, just made
        // visible, has been processed, and so reaches the new bottom.
        binding.nestedScrollview.post(new Runnable() {
            @Override
            public void run() {
                // 滑动至底部
                binding.nestedScrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
