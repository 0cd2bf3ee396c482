/*
 * Prefills a publish form from a PublishGoodsContent passed in the intent extra
 * "publishmultitermgood" and posts the edited form to supply/data. One PublishGoodsReq holds all
 * form state: initView creates it through clearDate and wires every widget to write into it, and
 * initData then copies the listing into it and starts the cargo type and memo requests. Route rows
 * get their region through a cached popup that walks province, city and district lists from a
 * bundled JSON asset or searches regions by keyword. Each pick writes an id and pids into a route
 * row and fetches a distance measured from row 0. submitPublish checks the fields in a fixed
 * order, stores recent contacts, posts the request as JSON and returns RESULT_OK with ispublish
 * set on success.
 */
package com.brilevik.shipper.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
import com.brilevik.shipper.adapter.SearchAddressAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressBean;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.ContactBean;
import com.brilevik.shipper.bean.HomeSupplyBean;
import com.brilevik.shipper.bean.MemoBean;
import com.brilevik.shipper.bean.PublishCarInfo;
import com.brilevik.shipper.bean.PublishGoodsBean;
import com.brilevik.shipper.bean.PublishGoodsReq;
import com.brilevik.shipper.bean.PublishReqAddressBean;
import com.brilevik.shipper.bean.RegionDistanceBean;
import com.brilevik.shipper.bean.SearchAddressBean;
import com.brilevik.shipper.bean.SelectBean;
import com.brilevik.shipper.databinding.ActivityPublishMultitermGoodsBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PublishMultitermGoodsActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * Set in getViewBinding. Every handler reaches its views through it, so it must exist before
     * initView or clearDate runs.
     */
    private ActivityPublishMultitermGoodsBinding binding;
    private PublishAddressAdapter publishAddressAdapter;
    /**
     * The one request object that all handlers write into. clearDate replaces it, initData fills
     * it, and submitPublish serializes it whole with Gson.
     */
    private PublishGoodsReq publishGoodsReq;
    /**
     * Region level shown in the popup list: 1 for provinces, 2 for cities, 3 for districts. It is
     * passed to AddressSelectAdapter.setCities with the matching list.
     */
    private int mAddressType = 1;
    private CargoInformationAdapter cargoInformationAdapter;
    private MemoInformationAdapter memoInformationAdapter;
    /**
     * Names of the memo tags currently marked as selected. After every change it goes to
     * memoInformationAdapter.setTypeName, so the chips and the description stay in step.
     */
    private List<String> mTypeNameList = new ArrayList<>();
    private PublishContactsAdapter publishContactsAdapter;
    /**
     * Kept as a field so the OK and cancel buttons in the custom picker layout can reach the
     * picker that is being built.
     */
    private TimePickerView pvTime;
    /**
     * State of the scheduled-publish switch. While it is false, create_time stays null.
     */
    private boolean mIsOpenTiming = false;
    private TimePickerView mTimingTime;
    /**
     * Replaced by the server list in getSupplymemoList. Until that response arrives it is empty,
     * so initData marks no tags from it.
     */
    private List<MemoBean.DataBean> mMemoList = new ArrayList<>();
    /**
     * Built on the first call to selectTopicDialog and reused after that. The popup view fields
     * below are null until then.
     */
    private PopupWindow selectTopicWindow;
    private View view_pop_top;
    private TextView privance_tv;
    private TextView city_tv;
    private TextView area_tv;
    private TextView back_tv;
    private LinearLayout city_ll;
    private LinearLayout area_ll;
    private RecyclerView address_recyclerView;
    private AddressSelectAdapter addressSelectAdapter;
    private EditText search_et;
    private RecyclerView search_area_rv;
    private SearchAddressAdapter searchAddressAdapter;
    /**
     * Handed to SearchAddressAdapter when the adapter is built. searchArea refills this same list
     * in place and then notifies the adapter.
     */
    private ArrayList<SearchAddressBean.DataBean> mSearchdataBeans = new ArrayList<>();
    /**
     * cities1 holds provinces, cities2 holds the children of the chosen province, and cities3
     * holds the children of the chosen city. The back and header taps show these lists again
     * without rebuilding them.
     */
    private ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<>();
    /**
     * Parsed region tree from address.json. initAddressDatas fills it, and the popup assigns it to
     * cities1.
     */
    private ArrayList<AddressBean> provinceCityBeanList = new ArrayList<>();
    private ArrayList<AddressBean> cities1 = new ArrayList<>();
    /**
     * Holds only the latest picked region, because clicksetData clears it before adding. The same
     * list object is given to AddressSelectAdapter.
     */
    private ArrayList<SelectBean> mSelectBeans = new ArrayList<>();
    private ArrayList<SelectBean> mStartOffSelectBeans = new ArrayList<>();
    private ArrayList<SelectBean> mDestinationSelectBeans = new ArrayList<>();
    /**
     * Latest search text with all spaces removed. The keyboard search action reads it.
     */
    private String mSearchText = "";

    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the binding so later methods can use it, and returns it for the base class.
        binding = ActivityPublishMultitermGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sets the spacer height from the int stored under statusbarhight and colors it like the
        // toolbar.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("\u53d1\u5e03\u8d27\u6e90");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.c_publish_navbar_publish_icon);

        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // The right toolbar button opens PublishRecordActivity on top of this screen.
        binding.toolBar.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PublishMultitermGoodsActivity.this, PublishRecordActivity.class));
            }
        });
        // Must run first so publishGoodsReq exists for the setList calls below. The adapters are
        // still null here, so clearDate's null checks skip them and it only resets the request and
        // the text views.
        clearDate();

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        publishAddressAdapter = new PublishAddressAdapter(this);
        binding.rvAddress.setAdapter(publishAddressAdapter);
        // The adapter shows the request's route list. The handlers below change that list and then
        // call setList with it again.
        publishAddressAdapter.setList(publishGoodsReq.getRoute());
        publishAddressAdapter.addChildClickViewIds(R.id.tv_item_address, R.id.iv_item_add_or_del);
        publishAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the address text opens the region popup for that row. Rows after 0 first
                // need row 0 to have pids, because clicksetData measures their distance from row
                // 0's address.
                if (view.getId() == R.id.tv_item_address) {
                    if (position > 0) {
                        if (Utils.isNullOrEmpty(publishAddressAdapter.getData().get(0).getPids())) {
                            showToast("\u8bf7\u5148\u8f93\u5165\u88c5\u8d27\u5730\u5740");
                            return;
                        }
                        // The row position becomes the popup's locationtype, which tells
                        // clicksetData which route row receives the pick.
                        PopupWindow popupWindow = selectTopicDialog(position);
                        popupWindow.showAsDropDown(view, 80, 0, 0);
                    } else {
                        PopupWindow popupWindow = selectTopicDialog(position);
                        popupWindow.showAsDropDown(view, 80, 0, 0);
                    }
                } else if (view.getId() == R.id.iv_item_add_or_del) {
                    // The icon's action depends on the row. Row 0 opens the picker, row 1 appends
                    // a new unloading row, and any later row removes itself. Example: [load, A]
                    // with a tap on row 1 gives [load, A, empty type "2" row]; a tap on row 2 then
                    // removes that row again.
                    if (position == 0) {
                        PopupWindow popupWindow = selectTopicDialog(position);
                        popupWindow.showAsDropDown(view, 80, 0, 0);
                    } else if (position == 1) {
                        publishGoodsReq.getRoute().add(new PublishReqAddressBean("2", "0", "", "", "", ""));
                        publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    } else {
                        // Removes by object, using the item the adapter holds at that position.
                        publishGoodsReq.getRoute().remove(publishAddressAdapter.getData().get(position));
                        publishAddressAdapter.setList(publishGoodsReq.getRoute());
                    }
                }
            }
        });

        // Horizontal list of cargo types. getGoodType fills it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCargoInformation.setLayoutManager(manager);
        cargoInformationAdapter = new CargoInformationAdapter();
        binding.rvCargoInformation.setAdapter(cargoInformationAdapter);
        cargoInformationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped id as selected and stores it as a string. submitPublish rejects
                // a type that is empty or "0".
                cargoInformationAdapter.setType(cargoInformationAdapter.getData().get(position).getId());
                publishGoodsReq.setType(String.valueOf(cargoInformationAdapter.getData().get(position).getId()));
            }
        });


        // Memo chips wrap onto new rows and stay left-aligned.
        FlexBoxLayoutMaxLines flexBoxLayoutMaxLines = new FlexBoxLayoutMaxLines(this);
        flexBoxLayoutMaxLines.setFlexDirection(FlexDirection.ROW);
        flexBoxLayoutMaxLines.setFlexWrap(FlexWrap.WRAP);
        flexBoxLayoutMaxLines.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvNotes.setLayoutManager(flexBoxLayoutMaxLines);
        memoInformationAdapter = new MemoInformationAdapter();
        binding.rvNotes.setAdapter(memoInformationAdapter);
        memoInformationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles a memo tag inside the description. Tags are joined with the separator
                // literal. Removal drops the last separator-delimited part equal to the name,
                // together with its separator.
                if (mTypeNameList.contains(memoInformationAdapter.getData().get(position).getName())) {
                    mTypeNameList.remove(memoInformationAdapter.getData().get(position).getName());
                    // Limit -1 keeps empty parts, so joining writes back the same separators.
                    // Example: "A|B|A" with tag A gives parts [A, B, A]; the last A is removed,
                    // leaving "A|B", where | stands for the separator literal.
                    List<String> parts = new ArrayList<>(Arrays.asList(publishGoodsReq.getDescription().split("\uff0c", -1)));
                    int index = parts.lastIndexOf(memoInformationAdapter.getData().get(position).getName());
                    if (index >= 0) {
                        parts.remove(index);
                        publishGoodsReq.setDescription(TextUtils.join("\uff0c", parts));
                    }
                } else {
                    mTypeNameList.add(memoInformationAdapter.getData().get(position).getName());
                    // The first tag on an empty description is stored without a separator in front
                    // of it.
                    if (TextUtils.isEmpty(publishGoodsReq.getDescription())) {
                        publishGoodsReq.setDescription(memoInformationAdapter.getData().get(position).getName());
                    } else {
                        publishGoodsReq.setDescription(publishGoodsReq.getDescription() + "\uff0c" + memoInformationAdapter.getData().get(position).getName());
                    }
                }
                memoInformationAdapter.setTypeName(mTypeNameList);
                // setText also fires the edtNotes watcher, which writes the description again and
                // updates the counter.
                binding.edtNotes.setText(publishGoodsReq.getDescription());
            }
        });
        binding.timingRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The switch shows or hides the time row. Turning it off also clears any
                // create_time chosen earlier, and the time shown for it.
                if (mIsOpenTiming) {
                    binding.timingImg.setImageResource(R.mipmap.c_public_switches_off);
                    mIsOpenTiming = false;
                    publishGoodsReq.setCreate_time(null);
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
        binding.timingTimeSelectLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The scheduled-publish picker opens at the current time plus one minute.
                Date date = new Date();
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(date);
                startDate.add(Calendar.MINUTE, 1);
                mTimingTime = new TimePickerBuilder(PublishMultitermGoodsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Compares at minute precision. When TimeUtil.getTimeCompareSize returns
                        // true for the current time and the picked time, a toast is shown and the
                        // picker stays open for another choice.
                        if (TimeUtil.getTimeCompareSize(TimeUtil.getCurrentDate("yyyy-MM-dd HH:mm"), TimeUtil.dateChangeString(date, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")) {
                            showToast("\u5b9a\u65f6\u53d1\u5e03\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        } else {
                            binding.timingTimeTv.setText(TimeUtil.dateChangeString(date, "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6mm\u5206"));
                            // create_time is the picked date after TimeUtil.timeClearSecond, in
                            // whole seconds. Example: 90,000 ms becomes "90".
                            publishGoodsReq.setCreate_time(String.valueOf(TimeUtil.timeClearSecond(date).getTime() / 1000));
                            mTimingTime.dismiss();
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLayoutRes(R.layout.layout_publish_timing_timepicker, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                final TextView tvSubmit = (TextView) v.findViewById(R.id.ok_button);
                                TextView ivCancel = (TextView) v.findViewById(R.id.cancel_button);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData sends the current wheel values to
                                        // onTimeSelect, which checks them and dismisses the picker
                                        // only if they pass.
                                        mTimingTime.returnData();
                                    }
                                });
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTimingTime.dismiss();
                                    }
                                });
                            }
                        })
                        .setDate(startDate)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                mTimingTime.show();
            }
        });

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        publishContactsAdapter = new PublishContactsAdapter(this);
        binding.rvContacts.setAdapter(publishContactsAdapter);
        // The contact list follows the same pattern as the route: row 0's icon appends an empty
        // contact, and any other row's icon removes that contact.
        publishContactsAdapter.setList(publishGoodsReq.getContact());
        publishContactsAdapter.addChildClickViewIds(R.id.iv_add_sub);
        publishContactsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_add_sub) {
                    if (position == 0) {
                        ContactBean bean = new ContactBean();
                        bean.setName("");
                        bean.setPhone("");
                        List<ContactBean> datas = publishGoodsReq.getContact();
                        datas.add(bean);
                        publishContactsAdapter.setList(datas);
                    } else {
                        // The position indexes the request's contact list directly, and the
                        // contact is removed by object.
                        publishGoodsReq.getContact().remove(publishGoodsReq.getContact().get(position));
                        publishContactsAdapter.setList(publishGoodsReq.getContact());
                    }
                }
            }
        });

        binding.tvCarCondition.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Fetches the car options each time, and only then opens the choice dialog.
                getCarInfo();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car count is kept as a decimal string. Each tap parses it, adds 1 and stores
                // it back, so "3" becomes "4".
                publishGoodsReq.setNumber(String.valueOf(Integer.valueOf(publishGoodsReq.getNumber()) + 1));
                binding.tvCarNum.setText("" + publishGoodsReq.getNumber());
            }
        });
        binding.ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1, so a tap at "1" does nothing.
                if (Integer.valueOf(publishGoodsReq.getNumber()) == 1) return;
                publishGoodsReq.setNumber(String.valueOf(Integer.valueOf(publishGoodsReq.getNumber()) - 1));
                binding.tvCarNum.setText("" + publishGoodsReq.getNumber());
            }
        });

        binding.tvUpCarTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Date date = new Date();
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(date);
                // The loading-time picker opens one hour ahead of now.
                startDate.add(Calendar.HOUR, 1);
                pvTime = new TimePickerBuilder(PublishMultitermGoodsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Compares at hour precision, using the same rule as the scheduled picker:
                        // a true result shows a toast and keeps the picker open.
                        if (TimeUtil.getTimeCompareSize(TimeUtil.getCurrentDate("yyyy-MM-dd HH"), TimeUtil.dateChangeString(date, "yyyy-MM-dd HH"), "yyyy-MM-dd HH")) {
                            showToast("\u88c5\u8f66\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        } else {
                            binding.tvUpCarTime.setText(TimeUtil.dateChangeString(date, "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6"));
                            // The loading time is stored in seconds after TimeUtil.timeClear.
                            // submitPublish compares it with create_time.
                            publishGoodsReq.setTime(String.valueOf(TimeUtil.timeClear(date).getTime() / 1000));
                            pvTime.dismiss();
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, false, false})
                        .setLayoutRes(R.layout.layout_publish_car_timepicker, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                final TextView tvSubmit = (TextView) v.findViewById(R.id.ok_button);
                                TextView ivCancel = (TextView) v.findViewById(R.id.cancel_button);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvTime.returnData();
                                    }
                                });
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvTime.dismiss();
                                    }
                                });
                            }
                        })
                        .setDate(startDate)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                pvTime.show();
            }
        });

        binding.edtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the full length, spaces included, while any non-space
                // character is present. Example: "ab " shows 3/50, and "   " shows 0/50.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.tvNotesCount.setText(s.toString().length() + "/50");
                } else {
                    binding.tvNotesCount.setText("0/50");
                }
                // Every change becomes the description, whether it was typed or set by a tag
                // toggle or initData.
                publishGoodsReq.setDescription(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the hint color to grey once the notes change, which undoes the red that
                // initData sets for an empty description.
                if (binding.edtNotes.getCurrentHintTextColor() != getResources().getColor(R.color.color_grey_10)) {
                    binding.edtNotes.setHintTextColor(getResources().getColor(R.color.color_grey_10));
                }
            }
        });

        binding.tvPublish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                submitPublish();
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // Starts the cargo type and memo requests and loads the region tree before reading the
        // listing.
        getGoodType();
        getSupplymemoList();
        initAddressDatas();

        // Needs the extra "publishmultitermgood" to hold a PublishGoodsContent, because its fields
        // are read below without a check.
        PublishGoodsBean.PublishGoodsContent publishGoodsContent = (PublishGoodsBean.PublishGoodsContent) getIntent().getSerializableExtra("publishmultitermgood");

        // Copying the listing's id makes the post carry that id.
        publishGoodsReq.setId(String.valueOf(publishGoodsContent.getId()));

        // Replaces the two default rows from clearDate with the listing's route, in the same
        // order. Each address id is turned into a string.
        publishGoodsReq.getRoute().clear();
        for (int i = 0; i < publishGoodsContent.getRoute().size(); i++) {
            PublishReqAddressBean bean = new PublishReqAddressBean(String.valueOf(publishGoodsContent.getRoute().get(i).getType()), String.valueOf(publishGoodsContent.getRoute().get(i).getAddress()), publishGoodsContent.getRoute().get(i).getName(), publishGoodsContent.getRoute().get(i).getDist(), publishGoodsContent.getRoute().get(i).getPrice(), publishGoodsContent.getRoute().get(i).getPids());
            publishGoodsReq.getRoute().add(bean);
        }
        publishAddressAdapter.setList(publishGoodsReq.getRoute());
        publishGoodsReq.setType(String.valueOf(publishGoodsContent.getType()));
        cargoInformationAdapter.setType(publishGoodsContent.getType());

        publishGoodsReq.setCar_length(publishGoodsContent.getCar_length());
        publishGoodsReq.setCar_type(publishGoodsContent.getCar_type());
        // Builds the car label from the lengths and then the types, each followed by a space.
        // Example: lengths [L1] and types [T1] give "L1 T1 ".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < publishGoodsReq.getCar_length().size(); i++) {
            stringBuffer.append(publishGoodsReq.getCar_length().get(i) + " ");
        }
        for (int j = 0; j < publishGoodsReq.getCar_type().size(); j++) {
            stringBuffer.append(publishGoodsReq.getCar_type().get(j) + " ");
        }
        // When both lists are empty, the label shows a fixed literal in red. submitPublish refuses
        // to post while the label still equals that literal.
        if (TextUtils.isEmpty(stringBuffer.toString().trim())) {
            binding.tvCarCondition.setText("\u672a\u80fd\u8bc6\u522b\uff0c\u8bf7\u9009\u62e9");
            binding.tvCarCondition.setTextColor(getResources().getColor(R.color.color_red_02));
        } else {
            binding.tvCarCondition.setText(stringBuffer.toString());
        }

        publishGoodsReq.setNumber(String.valueOf(publishGoodsContent.getNumber()));
        binding.tvCarNum.setText("" + publishGoodsContent.getNumber());

        // The loading time defaults to now plus one hour, in seconds, and is not passed through
        // TimeUtil.timeClear.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 1);

        publishGoodsReq.setTime(String.valueOf(calendar.getTime().getTime() / 1000));
        binding.tvUpCarTime.setText(TimeUtil.dateChangeString(calendar.getTime(), "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6"));


        // Copies the listing's contacts. Without any, it adds one contact built from the stored
        // phone and nickname.
        publishGoodsReq.getContact().clear();
        if (publishGoodsContent.getContact() != null && publishGoodsContent.getContact().size() > 0) {
            publishGoodsReq.getContact().addAll(publishGoodsContent.getContact());
        } else {
            ContactBean contactBean = new ContactBean();
            contactBean.setPhone(SpUtil.getInstance().getString("phone"));
            contactBean.setName(SpUtil.getInstance().getString("nickname"));
            publishGoodsReq.getContact().add(contactBean);
        }
        publishContactsAdapter.setList(publishGoodsReq.getContact());


        publishGoodsReq.setDescription(publishGoodsContent.getDescription());
        // Marks every memo whose name occurs in the description. Only memos already in mMemoList
        // are checked, so getSupplymemoList repeats this check when its list arrives.
        for (int i = 0; i < mMemoList.size(); i++) {
            if (publishGoodsReq.getDescription().contains(mMemoList.get(i).getName())) {
                mTypeNameList.add(mMemoList.get(i).getName());
                memoInformationAdapter.setTypeName(mTypeNameList);
            }
        }
        binding.edtNotes.setText(publishGoodsContent.getDescription());
        // An empty description shows a fixed literal as the hint, with a red hint color.
        if (TextUtils.isEmpty(publishGoodsContent.getDescription())) {
            // Shows the fixed hint literal in red. The notes watcher turns the hint color grey
            // again after the first edit.
            binding.edtNotes.setHintTextColor(getResources().getColor(R.color.color_red_02));
            binding.edtNotes.setHint("\u672a\u80fd\u8bc6\u522b\uff0c\u8bf7\u8f93\u5165");
        }
    }

    /**
     * Resets the form to one loading row of type "1", one unloading row of type "2", count "1", a
     * single empty contact, an empty description, no cargo type and no tags. Adapters are updated
     * only when they already exist, but binding must exist.
     */
    private void clearDate() {
        publishGoodsReq = null;
        publishGoodsReq = new PublishGoodsReq();

        publishGoodsReq.setNumber("1");

        //出发到目的地
        List<PublishReqAddressBean> addressBeans = new ArrayList<>();
        // Address "0" with empty pids marks a row with no region chosen yet. submitPublish tests
        // pids, not the address.
        addressBeans.add(new PublishReqAddressBean("1", "0", "", "", "", ""));
        addressBeans.add(new PublishReqAddressBean("2", "0", "", "", "", ""));
        publishGoodsReq.setRoute(addressBeans);
        if (publishAddressAdapter != null) {
            publishAddressAdapter.setList(publishGoodsReq.getRoute());
        }

        List<ContactBean> contactBeans = new ArrayList<>();
        contactBeans.add(new ContactBean());
        publishGoodsReq.setContact(contactBeans);
        if (publishContactsAdapter != null) {
            publishContactsAdapter.setList(publishGoodsReq.getContact());
        }

        publishGoodsReq.setDescription("");
        binding.edtNotes.setText("");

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
     * On success it replaces the memo list and marks the names found in the current description,
     * skipping names already marked so no tag is added twice.
     */
    private void getSupplymemoList() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "supply/memo", true, params, new GsonResponseHandler<MemoBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MemoBean response) {
                if (response.isSuccess()) {
                    mMemoList = response.getData();
                    memoInformationAdapter.setList(mMemoList);
                    String description = publishGoodsReq.getDescription();
                    // Skipped when the description is empty, which leaves the current marks
                    // unchanged.
                    if (!TextUtils.isEmpty(description) && mMemoList != null) {
                        for (MemoBean.DataBean memo : mMemoList) {
                            if (description.contains(memo.getName()) && !mTypeNameList.contains(memo.getName())) {
                                mTypeNameList.add(memo.getName());
                            }
                        }
                        memoInformationAdapter.setTypeName(mTypeNameList);
                    }
                }
            }
        });
    }

    /**
     * Fills the cargo type list on success. On failure it shows the status code and message.
     */
    private void getGoodType() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "index/supply/type", true, params, new GsonResponseHandler<HomeSupplyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(statusCode + ":" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, HomeSupplyBean response) {
                if (response.isSuccess()) {
                    cargoInformationAdapter.setList(response.getData());
                }
            }
        });
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast: row 0 pids, row 1
     * pids, cargo type, car lists, car label, loading time, then the first contact's name and
     * phone. Only the first contact is checked.
     */
    private void submitPublish() {
        if (publishGoodsReq.getRoute() != null && Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(0).getPids())) {
            showToast("\u8bf7\u9009\u62e9\u88c5\u8d27\u5730");
        } else if (publishGoodsReq.getRoute() != null && Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(1).getPids())) {
            showToast("\u8bf7\u9009\u62e9\u5378\u8d27\u5730");
        } else if (publishGoodsReq.getType() == null || "".equals(publishGoodsReq.getType()) || Integer.parseInt(publishGoodsReq.getType()) == 0) {
            showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u4fe1\u606f");
        } else if (publishGoodsReq.getCar_length() == null || publishGoodsReq.getCar_length().size() == 0 || publishGoodsReq.getCar_type() == null || publishGoodsReq.getCar_type().size() == 0) {
            showToast("\u8bf7\u9009\u62e9\u7528\u8f66\u8981\u6c42");
        } else if ("\u672a\u80fd\u8bc6\u522b\uff0c\u8bf7\u9009\u62e9".equals(binding.tvCarCondition.getText().toString())) {
            showToast("\u8bf7\u9009\u62e9\u7528\u8f66\u8981\u6c42");
        } else if (publishGoodsReq.getTime() == null || Utils.isNullOrEmpty(publishGoodsReq.getTime())) {
            showToast("\u8bf7\u9009\u62e9\u88c5\u8f66\u65f6\u95f4");
        } else if (publishGoodsReq.getContact() != null && Utils.isNullOrEmpty(publishGoodsReq.getContact().get(0).getName())) {
            showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u59d3\u540d");
        } else if (publishGoodsReq.getContact() != null && Utils.isNullOrEmpty(publishGoodsReq.getContact().get(0).getPhone())) {
            showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u7535\u8bdd");
        } else if ((publishGoodsReq.getCreate_time() == null && Utils.isNullOrEmpty(publishGoodsReq.getCreate_time())) || Long.parseLong(publishGoodsReq.getTime()) > Long.parseLong(publishGoodsReq.getCreate_time())) {
            if (publishGoodsReq.getContact() != null && publishGoodsReq.getContact().size() > 0) {
                // Keeps up to 10 recent phones and 10 recent names, oldest first. For each
                // contact, a full list first drops index 0, then the value is appended if absent.
                // Example: 10 phones plus a new one gives 10 again, with the oldest gone.
                ArrayList<String> contaclist = publishContactsAdapter.getContactNumList();
                ArrayList<String> contaclistperson = publishContactsAdapter.getContactNameList();

                for (int i = 0; i < publishGoodsReq.getContact().size(); i++) {
                    if (contaclist.size() >= 10) {
                        contaclist.remove(0);
                    }
                    if (!contaclist.contains(publishGoodsReq.getContact().get(i).getPhone())) {
                        contaclist.add(publishGoodsReq.getContact().get(i).getPhone());
                    }

                    if (contaclistperson.size() >= 10) {
                        contaclistperson.remove(0);
                    }
                    if (!contaclistperson.contains(publishGoodsReq.getContact().get(i).getName())) {
                        contaclistperson.add(publishGoodsReq.getContact().get(i).getName());
                    }
                }

                // Both histories are stored as JSON arrays under their keys.
                SpUtil.getInstance().putString("contsctnumberlist", new Gson().toJson(contaclist));
                SpUtil.getInstance().putString("contsctpersonlist", new Gson().toJson(contaclistperson));
            }
            // The loading view is dismissed in both callbacks of the post.
            LoadingUtils.show(this, "");
            OkGoUtils.httpPostUpString(this, "supply/data", true, new Gson().toJson(publishGoodsReq), new GsonResponseHandler<BaseResponse>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    LoadingUtils.dismiss();
                    showToast(statusCode + ":" + error_msg);
                }

                @Override
                public void onSuccess(int statusCode, BaseResponse response) {
                    LoadingUtils.dismiss();
                    // Response code 1003 opens a two-button dialog with the server message instead
                    // of treating the post as a success. The sure button opens MemberActivity.
                    if (response.getCode() == 1003) {
                        Utils.showCommonTitleDialog(PublishMultitermGoodsActivity.this, true, "", response.getMsg(), "\u79ef\u5206\u5151\u6362", "\u5f00\u901a\u4f1a\u5458", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(PublishMultitermGoodsActivity.this, MemberActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {
                                Intent intent = new Intent(PublishMultitermGoodsActivity.this, WebViewActivity.class);
                                // The web page URL is the second entry of IApp.SERVER_BODY_ADDRESS
                                // plus a fixed page path.
                                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/" + "jifenGoods/jifen");
                                intent.putExtra("title", "\u79ef\u5206\u5151\u6362");
                                intent.putExtra("wv_type", 1);
                                startActivity(intent);
                                Utils.clickUploadParamUmeng(PublishMultitermGoodsActivity.this, "my_redeem", new HashMap<>(), "PublishMultitermGoodsActivity");
                            }
                        });
                    } else if (response.isSuccess()) {
                        // On success it shows a confirmation, then after 800 ms returns RESULT_OK
                        // with ispublish set to true and closes the screen.
                        LoadingUtils.showPublish(PublishMultitermGoodsActivity.this, "\u5df2\u53d1\u5e03");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.putExtra("ispublish", true);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }, 800);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            });
            // Records the publish_goods_deliver event as soon as the post is sent, before any
            // response arrives.
            Utils.clickUploadUmeng(this, "publish_goods_deliver");
        } else {
            // Reached when create_time is set and the loading time is not greater than it.
            showToast("\u88c5\u8f66\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u6216\u7b49\u4e8e\u53d1\u5e03\u65f6\u95f4");
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Returns the cached popup and builds it on the first call only. Item listeners are set again
     * on every call because they capture locationtype, the route row that receives the pick. The
     * view is reset to the province level before returning.
     */
    private PopupWindow selectTopicDialog(int locationtype) {
        if (selectTopicWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = layoutInflater.inflate(R.layout.dialog_select_topic_tab_layout, null);
            // A full-screen, focusable popup, so the search field can take the soft keyboard. The
            // keyboard pans the content instead of resizing it.
            selectTopicWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view_pop_top = contentView.findViewById(R.id.view_pop_top);
            selectTopicWindow.setFocusable(true);
            selectTopicWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            selectTopicWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            selectTopicWindow.setClippingEnabled(false);

            //地址选择
            privance_tv = (TextView) contentView.findViewById(R.id.privance_tv);
            privance_tv.setOnClickListener(addressClickListener);
            city_tv = (TextView) contentView.findViewById(R.id.city_tv);
            area_tv = (TextView) contentView.findViewById(R.id.area_tv);
            back_tv = (TextView) contentView.findViewById(R.id.back_tv);
            back_tv.setOnClickListener(addressClickListener);
            back_tv.setVisibility(View.GONE);
            city_ll = (LinearLayout) contentView.findViewById(R.id.city_ll);
            city_ll.setOnClickListener(addressClickListener);
            area_ll = (LinearLayout) contentView.findViewById(R.id.area_ll);
            address_recyclerView = (RecyclerView) contentView.findViewById(R.id.address_recyclerView);
            address_recyclerView.setLayoutManager(new LinearLayoutManager(this));
            search_et = (EditText) contentView.findViewById(R.id.search_et);
            search_area_rv = (RecyclerView) contentView.findViewById(R.id.search_area_rv);
            LinearLayoutManager searchAddressManager = new LinearLayoutManager(this);
            searchAddressManager.setOrientation(RecyclerView.VERTICAL);
            search_area_rv.setLayoutManager(searchAddressManager);
            searchAddressAdapter = new SearchAddressAdapter(this, mSearchdataBeans);
            search_area_rv.setAdapter(searchAddressAdapter);
            addressSelectAdapter = new AddressSelectAdapter(this, mSelectBeans);

            // Tapping the top area closes the popup without picking anything.
            view_pop_top.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    selectTopicWindow.dismiss();
                }
            });
        }

        // Loads the province list with the current level. The reset near the end sets it again at
        // level 1.
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(provinceCityBeanList, null, null, mAddressType, privance_tv.getText().toString());
        }
        address_recyclerView.setAdapter(addressSelectAdapter);
        addressSelectAdapter.notifyDataSetChanged();

        //搜索结果点击
        searchAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View itemView, int position) {
                // The search hit becomes a SelectBean whose pid is the first comma-separated part
                // of the trimmed pids. Example: "11,1101" gives pid 11.
                SearchAddressBean.DataBean dataBean = searchAddressAdapter.getData().get(position);
                int id = dataBean.getId();
                String addressName = dataBean.getName();
                String pids = dataBean.getPids().trim();
                String[] stringPids = pids.split(",");
                int pid = Integer.parseInt(stringPids[0]);

                SelectBean selectBean = new SelectBean();
                selectBean.setId(id);
                selectBean.setName(addressName);
                selectBean.setPids(pids);
                selectBean.setPid(pid);

                // Writes the hit into the route row, then hides the results and the keyboard and
                // clears the search text.
                clicksetData(locationtype, selectBean);
                search_area_rv.setVisibility(View.GONE);
                hideSoftKeyBoard(search_et);
                search_et.setText("");
            }
        });

        addressSelectAdapter.setOnItemClickListener(new com.brilevik.shipper.view.OnItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean bean, int position, int indext, boolean type) {
                // indext is the level that was tapped. At level 1, a province with id 4018 is
                // picked at once; any other province opens its city list.
                if (indext == 1) {
                    mAddressType = 2;
                    privance_tv.setText(bean.getName());
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (bean.getId() == 4018) {
                        clicksetData(locationtype, bean);
                    } else {
                        back_tv.setVisibility(View.VISIBLE);
                        city_ll.setVisibility(View.VISIBLE);
                        setCity2Data(position, bean.getName());
                    }
                } else if (indext == 2) {
                    mAddressType = 3;
                    back_tv.setVisibility(View.VISIBLE);
                    city_tv.setText(bean.getName());
                    city_ll.setVisibility(View.VISIBLE);
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // At the city level, a true type flag picks the city directly. Otherwise the
                    // district list opens.
                    if (type) {
                        clicksetData(locationtype, bean);
                    } else {
                        area_ll.setVisibility(View.VISIBLE);
                        setCity3Data(position, bean.getName());
                    }
                } else if (indext == 3) {
                    clicksetData(locationtype, bean);
                }
                addressSelectAdapter.notifyDataSetChanged();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removes all spaces, so " a b " becomes "ab". Each non-empty change starts a
                // search, and empty text hides the results.
                mSearchText = charSequence.toString().trim();
                mSearchText = mSearchText.replace(" ", "");
                if (!TextUtils.isEmpty(mSearchText) && mSearchText.length() > 0) {
                    searchArea(mSearchText);
                } else {
                    search_area_rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //软键盘搜索监听
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard search action warns on empty text and otherwise searches, hides the
                // keyboard and clears the field. Returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchText)) {
                        showToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5730\u70b9");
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

        // Every time it opens, the popup goes back to the province list, the labels show their
        // fixed prompts, and the city and district rows are hidden.
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(provinceCityBeanList, null, null, 1, privance_tv.getText().toString());
            addressSelectAdapter.notifyDataSetChanged();

            privance_tv.setText("\u8bf7\u9009\u62e9\u7701");
            privance_tv.setTextColor(getResources().getColor(R.color.color_grey_15));
            mAddressType = 1;
            back_tv.setVisibility(View.GONE);
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            city_tv.setText("\u8bf7\u9009\u62e9\u5e02");
            area_tv.setText("\u8bf7\u9009\u62e9\u533a");
        }
        return selectTopicWindow;
    }

    /**
     * Handles the popup header taps. The province label goes back to the province list, back goes
     * up one level from mAddressType, the city row shows cities2 again, and the district row shows
     * cities3.
     */
    View.OnClickListener addressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.privance_tv:
                    mAddressType = 1;
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    privance_tv.setText("\u8bf7\u9009\u62e9\u7701");
                    city_tv.setText("\u8bf7\u9009\u62e9\u5e02");
                    area_tv.setText("\u8bf7\u9009\u62e9\u533a");
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                case R.id.back_tv:
                    // At level 1 the back tap changes nothing.
                    if (mAddressType == 2) {
                        mAddressType = 1;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        city_tv.setText("\u8bf7\u9009\u62e9\u5e02");
                        area_tv.setText("\u8bf7\u9009\u62e9\u533a");
                        privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    } else if (mAddressType == 3) {
                        mAddressType = 2;
                        area_ll.setVisibility(View.GONE);
                        area_tv.setText("\u8bf7\u9009\u62e9\u533a");
                        city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.city_ll:
                    mAddressType = 2;
                    area_ll.setVisibility(View.GONE);
                    area_tv.setText("\u8bf7\u9009\u62e9\u533a");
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
     * Writes the chosen region's id and pids into the given route row. Row 0 is the loading point.
     * Any other row also fetches its distance from row 0's address to the chosen id; a new row 0
     * fetches those of the stops already chosen again.
     */
    public void clicksetData(int listIndex, SelectBean bean) {
        // Keeps only this pick, replacing any earlier one.
        mSelectBeans.clear();
        mSelectBeans.add(bean);
        if (listIndex == 0) {
            mStartOffSelectBeans.clear();
            mStartOffSelectBeans.addAll(mSelectBeans);
            publishGoodsReq.getRoute().get(listIndex).setAddress(String.valueOf(bean.getId()));
            publishGoodsReq.getRoute().get(listIndex).setPids(bean.getPids());
            publishAddressAdapter.notifyDataSetChanged();
            // The stops already chosen get their distances again, from the new loading address.
            for (int i = 1; i < publishGoodsReq.getRoute().size(); i++) {
                if (!Utils.isNullOrEmpty(publishGoodsReq.getRoute().get(i).getPids())) {
                    getRegionDistance(String.valueOf(bean.getId()), publishGoodsReq.getRoute().get(i).getAddress(), i);
                }
            }
        } else {
            mDestinationSelectBeans.clear();
            mDestinationSelectBeans.addAll(mSelectBeans);

            publishGoodsReq.getRoute().get(listIndex).setAddress(String.valueOf(bean.getId()));
            publishGoodsReq.getRoute().get(listIndex).setPids(bean.getPids());
            publishAddressAdapter.notifyDataSetChanged();
            // The distance runs from row 0's address to the chosen id.
            getRegionDistance(publishGoodsReq.getRoute().get(0).getAddress(), String.valueOf(bean.getId()), listIndex);
        }
        // The popup closes after each pick.
        if (selectTopicWindow != null) {
            selectTopicWindow.dismiss();
        }
    }

    /**
     * Sends the text as keywords. On success it shows the result list and replaces its contents.
     */
    private void searchArea(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", name);
        OkGoUtils.httpGetRequest(this, "region/search", true, params, new GsonResponseHandler<SearchAddressBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SearchAddressBean response) {
                if (response.isSuccess()) {
                    search_area_rv.setVisibility(View.VISIBLE);
                    mSearchdataBeans.clear();
                    mSearchdataBeans.addAll(response.getData());
                    searchAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reads the whole asset into one string, dropping line breaks, and parses it into AddressBean
     * lists. It renames some entries and stores the tree in provinceCityBeanList.
     */
    private void initAddressDatas() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getResources().getAssets();
            InputStream inputStream = assetManager.open("address.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while (true) {
                if ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                } else {
                    break;
                }
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String AddressString = stringBuilder.toString();
        Gson gson = new Gson();
        ArrayList<AddressBean> addressBeans = gson.fromJson(AddressString, new TypeToken<ArrayList<AddressBean>>() {
        }.getType());
        // These locals hide the fields of the same names. They hold the parsed objects themselves,
        // so setName changes the tree stored below.
        ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<>();
        ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<>();
        for (int i = 0; i < addressBeans.size(); i++) {
            cities2.clear();
            cities2.addAll(addressBeans.get(i).getChildren());
            // When a province's first child has id equal to its pid, that child's name gets a
            // fixed prefix literal. Otherwise each city whose first child meets the same rule gets
            // the prefix on that child. Only the first child is examined at each level.
            if (cities2.get(0).getId() == cities2.get(0).getPid()) {
                cities2.get(0).setName("\u5168" + cities2.get(0).getName());
            } else {
                for (int j = 0; j < cities2.size(); j++) {
                    cities3.clear();
                    cities3.addAll(cities2.get(j).getChildren());
                    if (cities3.get(0).getId() == cities3.get(0).getPid()) {
                        cities3.get(0).setName("\u5168" + cities3.get(0).getName());
                    }
                }
            }
        }
        // Replaces the contents in place, so any list that already aliases it sees the new tree.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(addressBeans);
    }

    /**
     * provincePos indexes cities1, which matches the order the adapter showed. The list scrolls
     * back to the top after each change of level.
     */
    private void setCity2Data(int provincePos, String pName) {
        cities2.clear();
        cities2.addAll(cities1.get(provincePos).getChildren());
        addressSelectAdapter.setCities(null, cities2, null, 2, pName);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * pos indexes cities2, the city list shown just before.
     */
    private void setCity3Data(int pos, String pName) {
        cities3.clear();
        cities3.addAll(cities2.get(pos).getChildren());
        addressSelectAdapter.setCities(null, null, cities3, 3, pName);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * start and end are region ids as strings. On success the distance is written into route row
     * pos and the rows are refreshed. The loading view is dismissed in both callbacks.
     */
    private void getRegionDistance(String start, String end, int pos) {
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", start);
        params.put("end", end);

        OkGoUtils.httpGetRequest(this, "region/distance", true, params, new GsonResponseHandler<RegionDistanceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(statusCode + ":" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, RegionDistanceBean data) {
                LoadingUtils.dismiss();
                if (data.isSuccess()) {
                    publishGoodsReq.getRoute().get(pos).setDist(data.getData().getDistance());
                    publishAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the car dialog with the current lists preselected. On confirm the dialog replaces both
     * lists and rebuilds the label the same way initData does, in grey, which clears the red
     * warning state.
     */
    private void getCarInfo() {
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/info", true, params, new GsonResponseHandler<PublishCarInfo>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, PublishCarInfo response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    Utils.showPublishCarInfoDialog(PublishMultitermGoodsActivity.this, response.getData(), publishGoodsReq.getCar_length(), publishGoodsReq.getCar_type(), new Utils.OnPublishDialogClick() {
                        @Override
                        public void dialogInnerSure(List<String> car_length, List<String> car_type) {
                            publishGoodsReq.setCar_length(car_length);
                            publishGoodsReq.setCar_type(car_type);

                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < car_length.size(); i++) {
                                stringBuffer.append(car_length.get(i) + " ");
                            }
                            for (int j = 0; j < car_type.size(); j++) {
                                stringBuffer.append(car_type.get(j) + " ");
                            }
                            binding.tvCarCondition.setText(stringBuffer.toString());
                            binding.tvCarCondition.setTextColor(getResources().getColor(R.color.color_grey_15));
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the window of the given view. A null view is skipped.
     */
    private void hideSoftKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posted so the scroll runs after the time row that was just made visible has been laid out.
     */
    private void scrollToEnd() {
        binding.nestedScrollview.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }
}
