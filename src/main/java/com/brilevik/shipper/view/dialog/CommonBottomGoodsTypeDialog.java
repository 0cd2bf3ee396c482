/*
 * A bottom sheet where the user picks one or more goods items from a three-column grid, a vehicle
 * count, and a loading date plus time slot, then writes the choices back through a ViewModel
 * scoped to the host activity. onCreate sets the sheet height and gets the ViewModel. onCreateView
 * builds the three lists and observes the ViewModel's bean, which restores the count, date and
 * slot. onStart sizes the sheet and turns off dragging, and onViewCreated wires the buttons. Save
 * checks the choices against the current date and time before it posts the bean back and
 * dismisses.
 */
package com.brilevik.shipper.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.TimeDateAdapter;
import com.brilevik.shipper.adapter.TimeHourDateAdapter;
import com.brilevik.shipper.adapter.common.CommonItemAdapter;
import com.brilevik.shipper.bean.CommonBean;
import com.brilevik.shipper.bean.PublishSupplyGoodsStorageBean;
import com.brilevik.shipper.bean.SupplyGoodsTimeBean;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.layoutmanger.LinearItemDecoration;
import com.brilevik.shipper.utils.ObjectUtils;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.view.dialog.viewmodel.CommonDialogViewMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonBottomGoodsTypeDialog extends BottomSheetDialogFragment {

    /**
     * Obtained in onStart from the sheet container; controls peek height and dragging.
     */
    private BottomSheetBehavior mBehavior;
    private ImageView mCloseBtn;
    private TextView mClearBtn;
    private TextView mSaveBtn;
    /**
     * A 50%-alpha black overlay the size of the root, added on top of the inflated layout and kept
     * GONE.
     */
    private View mBackgroundView;
    private View rootview;
    /**
     * Holds a copy of the goods items passed to setData.
     */
    private List<CommonBean> mData = new ArrayList<>();
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);
    /**
     * Sheet height in pixels: 95% of the display height, set in onCreate and applied in onStart.
     */
    private int peekHeight = 0;
    private RecyclerView recyclerView;
    private CommonItemAdapter mCommonAdapter;
    private ImageView mIvAdd, mIvSub;
    private TextView mTvCarNum, mTv_time;
    /**
     * Vehicle count shown in mTvCarNum; the minus button keeps it at 1 or more, and the plus
     * button has no upper bound.
     */
    private int mNum = 1;
    private TimeDateAdapter mTimeDateAdapter;
    private TimeHourDateAdapter mTimeHourDateAdapter;
    private RecyclerView mRecy_time;
    private RecyclerView mRecy_date;
    /**
     * index is the position of the selected date in the date list, used to scroll it into view.
     */
    private int index = 0, hourIndex = 0;
    /**
     * Labels of the chosen date and slot; the time label shows them as "date,slot".
     */
    private String mDateTime = "", mDateHour = "";
    private CommonDialogViewMode mCommonDialogViewMode;
    /**
     * The bean shared through the ViewModel; save fills it and posts it back, so it must be set by
     * the observer or by setData before save is tapped.
     */
    private PublishSupplyGoodsStorageBean mPublishSupplyGoodsStorageBean;
    /**
     * The working date and slot choice. When the incoming bean carries one, it is replaced by that
     * same object, so edits here change the bean's own time object.
     */
    private SupplyGoodsTimeBean mSupplyGoodsTimeBean = new SupplyGoodsTimeBean();
    private LinearLayout ll_time;


    public static CommonBottomGoodsTypeDialog newInstance() {
        return new CommonBottomGoodsTypeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CommoBottomFilterDialog", "onCreate");
        // Needs an attached activity. On a display 2000 px high this gives (int)(1900.0) = 1900.
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.95);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);//只需要设置一下主题样式就OK了
        // Scoped to the activity, so the dialog shares one CommonDialogViewMode instance with
        // anything else that asks the same activity for it.
        mCommonDialogViewMode = new ViewModelProvider(requireActivity()).get(CommonDialogViewMode.class);



    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_goods_type_dialog, container, false);
        mBackgroundView = new View(getActivity());
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000"));
        ((ViewGroup) rootview).addView(mBackgroundView);
        mBackgroundView.setVisibility(View.GONE);
        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);
        mClearBtn = rootview.findViewById(R.id.clear_filter_item_tv_btn);
        mSaveBtn = rootview.findViewById(R.id.verify_filter_item_tv_btn);
        recyclerView = rootview.findViewById(R.id.rv_supply);
        mIvAdd = rootview.findViewById(R.id.iv_add);
        mIvSub = rootview.findViewById(R.id.iv_sub);
        mTvCarNum = rootview.findViewById(R.id.tv_car_num);
        ll_time = rootview.findViewById(R.id.ll_time);
        mTv_time = rootview.findViewById(R.id.tv_time);
        mRecy_date = rootview.findViewById(R.id.recy_date);
        mRecy_time = rootview.findViewById(R.id.recy_time);

        // Three columns; the spacing decoration below uses the same span count so the gaps line
        // up.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(requireActivity(), 3, 4, false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        mCommonAdapter = new CommonItemAdapter(requireActivity(), 0);
        recyclerView.setAdapter(mCommonAdapter);

        // 设置时间
        mTimeDateAdapter = new TimeDateAdapter(requireActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        mRecy_date.setLayoutManager(linearLayoutManager);
        mRecy_date.setAdapter(mTimeDateAdapter);
        // Starts with a fresh date list in which today, the first entry, is selected.
        mTimeDateAdapter.setList(getTimedata());


        // A second fresh list is built only to find the selected entry. Because the list starts at
        // the current day, the loop stops at position 0.
        List<SupplyGoodsTimeBean> timedata = getTimedata();
        for (int i = 0; i < timedata.size(); i++) {
            if (timedata.get(i).isTimeSelect()) {
                index = i;
                break;
            }
        }

        // Posted so the scroll runs after the list has been laid out; scrolling before layout
        // would have no effect.
        mRecy_date.post(() -> {
            // 滚动到特定位置
            linearLayoutManager.scrollToPositionWithOffset(index, 0);
        });


        // 时间具体信息
        mTimeHourDateAdapter = new TimeHourDateAdapter(requireActivity());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(requireActivity());
        // Draws a 2f divider in color_E7E7E7 between slot rows, but not after the last one.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(2f)
                .setColorResource(R.color.color_E7E7E7)
                .setShowLastLine(false)
                .build();
        mRecy_time.addItemDecoration(linearItemDecoration);
        mRecy_time.setLayoutManager(linearLayoutManager1);
        mRecy_time.setAdapter(mTimeHourDateAdapter);
        mTimeHourDateAdapter.setList(getTimeHourdata());


        // Runs with the current value once the view lifecycle starts and on every later set, so
        // the grid, count and time panel mirror whatever bean was last posted.
        mCommonDialogViewMode.getPublishSupplyGoodsStorageBean().observe(getViewLifecycleOwner(), publishSupplyGoodsStorageBean -> {
            mPublishSupplyGoodsStorageBean = publishSupplyGoodsStorageBean;
            Logger.e("收到数据" + publishSupplyGoodsStorageBean.toString());
            List<CommonBean> data = publishSupplyGoodsStorageBean.getData();

            mCommonAdapter.setList(data);

            // A non-empty number must be a decimal integer string, or parseInt throws. When it is
            // empty or null, the count falls back to 1.
            if (!TextUtils.isEmpty(mPublishSupplyGoodsStorageBean.getNumber())) {
                mNum = Integer.parseInt(mPublishSupplyGoodsStorageBean.getNumber());
                mTvCarNum.setText("" + mPublishSupplyGoodsStorageBean.getNumber());
            } else {
                mNum = 1;
                mTvCarNum.setText("1");
            }

            SupplyGoodsTimeBean supplyGoodsTimeBean = publishSupplyGoodsStorageBean.getSupplyGoodsTimeBean();

            if (ObjectUtils.isNotNull(supplyGoodsTimeBean)) {

                mSupplyGoodsTimeBean = supplyGoodsTimeBean;

                // The time panel is shown only when a date was stored. A bean without one leaves
                // the panel as the layout defines it.
                if (!TextUtils.isEmpty(supplyGoodsTimeBean.getTime())) {
                    ll_time.setVisibility(View.VISIBLE);

                    List<SupplyGoodsTimeBean> supplyGoodsTimeBeans = getTimedata();
                    for (int i = 0; i < supplyGoodsTimeBeans.size(); i++) {
                        // Dates match on their midnight-seconds string. A stored date outside the
                        // current three-month list matches nothing, so every entry is deselected
                        // and index keeps its previous value.
                        if (supplyGoodsTimeBeans.get(i).getTime().equals(supplyGoodsTimeBean.getTime())) {
                            index = i;
                            supplyGoodsTimeBeans.get(i).setTimeSelect(true);
                        } else {
                            supplyGoodsTimeBeans.get(i).setTimeSelect(false);
                        }
                    }
                    mTimeDateAdapter.setList(supplyGoodsTimeBeans);
                    // Scrolls after the new list is laid out.
                    mRecy_date.post(new Runnable() {
                        @Override
                        public void run() {
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                        }
                    });

                    if (!TextUtils.isEmpty(supplyGoodsTimeBean.getHourTimeName())) {
                        List<SupplyGoodsTimeBean> timeHourdata = getTimeHourdata();
                        for (SupplyGoodsTimeBean supplyGoodsTimeBean1 : timeHourdata) {
                            // The slot list always has non-null names, so a stored slot is marked
                            // by name and every other slot is unmarked.
                            if (supplyGoodsTimeBean1.getHourTimeName().equals(supplyGoodsTimeBean.getHourTimeName())) {
                                supplyGoodsTimeBean1.setHourSelect(true);
                            } else {
                                supplyGoodsTimeBean1.setHourSelect(false);
                            }
                        }

                        mTimeHourDateAdapter.setList(timeHourdata);
                    }


                    mDateTime = supplyGoodsTimeBean.getTimeName();
                    mDateHour = supplyGoodsTimeBean.getHourTimeName();

                    // Builds the label from whichever parts are set. For example, "明天" and "上午装"
                    // give "明天,上午装", and an empty slot gives just "明天".
                    StringBuilder stringBuilder = new StringBuilder();

                    if (!TextUtils.isEmpty(mDateTime)) {
                        stringBuilder.append(mDateTime);
                    }


                    if (!TextUtils.isEmpty(mDateHour)) {
                        stringBuilder.append(",").append(mDateHour);
                    }

                    mTv_time.setText(stringBuilder.toString());


                }
            }
        });


        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        //设置dialog的高
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = peekHeight;
        mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setPeekHeight(peekHeight);
        //控制bottom_sheet 的上下滑动.  false 下拉不隐藏dialog
        mBehavior.setDraggable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Wired here because the view fields are assigned in onCreateView, which runs first.
        initlistener();

    }

    /**
     * 设置监听
     */
    private void initlistener() {


        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });

        mIvAdd.setOnClickListener(view -> {
            mNum++;
            mTvCarNum.setText(mNum + "");
        });

        // Tapping at 1 does nothing, so the count never drops below 1.
        mIvSub.setOnClickListener(view -> {
            if (mNum == 1) {
                return;
            }
            mNum--;
            mTvCarNum.setText(mNum + "");
        });


        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing unselects the adapter's items in place and empties the date and slot
                // strings (to "" rather than null), so save's date check then fails until a new
                // date is picked. The count is left as it is.
                List<CommonBean> data = mCommonAdapter.getData();

                for (CommonBean datum : data) {
                    datum.setSelect(false);
                }


                mCommonAdapter.notifyDataSetChanged();

                mTv_time.setText("");
                mSupplyGoodsTimeBean.setHourTime("");
                mSupplyGoodsTimeBean.setHourTimeName("");
                mSupplyGoodsTimeBean.setTime("");
                mSupplyGoodsTimeBean.setTimeName("");
                ll_time.setVisibility(View.GONE);

                // Fresh lists restore the visual defaults of today and 车到就装, but
                // mSupplyGoodsTimeBean stays empty until the user taps the label or an item.
                mTimeDateAdapter.setList(getTimedata());
                mTimeHourDateAdapter.setList(getTimeHourdata());

            }
        });


        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {

                // At least one goods item must be selected before anything else is checked.
                List<CommonBean> data = mCommonAdapter.getData();
                boolean is = false;

                for (CommonBean datum : data) {
                    if (datum.isSelect()) {
                        is = true;
                        continue;
                    }
                }

                if (!is) {
                    Utils.showCenterToast("请选择货物类型");
                    return;
                }

                // The items and count are written into the bean before the date checks, so a later
                // failed check leaves them in the bean without posting it.
                mPublishSupplyGoodsStorageBean.setData(data);



                // Read from the label, which always mirrors mNum.
                String number = mTvCarNum.getText().toString();

                mPublishSupplyGoodsStorageBean.setNumber(number);

                String timeName = mSupplyGoodsTimeBean.getTimeName();

                if (TextUtils.isEmpty(timeName)) {
                    Utils.showCenterToast("请选择日期");
                    return;
                }

                String selectedTime = mSupplyGoodsTimeBean.getTime();
                // time holds seconds at local midnight. A restored date from an earlier day is
                // smaller than today's midnight value and is rejected; a non-numeric value would
                // make parseLong throw.
                if (!TextUtils.isEmpty(selectedTime) && Long.parseLong(selectedTime) < getDateWithoutTime(new Date())) {
                    Utils.showCenterToast("发货时间不能小于今天");
                    return;
                }

                // For today, the slot's end time must still be ahead. At 13:30, 上午装 (ends 12:00)
                // fails and 下午装 (ends 18:00) passes. 车到就装 matches no branch, so it always passes.
                // 明天 needs no check at all.
                if (timeName.equals("今天")) {

                    boolean bol = true;

                    String hourTimeName = mSupplyGoodsTimeBean.getHourTimeName();
                    if (hourTimeName.equals("凌晨装")) {
                        bol = isCurrentTimeInRange("06:00");
                    } else if (hourTimeName.equals("上午装")) {
                        bol = isCurrentTimeInRange("12:00");
                    } else if (hourTimeName.equals("下午装")) {
                        bol = isCurrentTimeInRange("18:00");
                    } else if (hourTimeName.equals("晚上装")) {
                        bol = isCurrentTimeInRange("23:59");
                    }
                    if (!bol) {
                        Utils.showCenterToast("发货时间不能小于当前时间");
                        return;
                    }
                } else if (timeName.equals("明天")) {

                } else {
                    // Any other label has the MM月dd日 form. Only -1 blocks the save; a parse
                    // failure (-2) lets it through.
                    int i = compareDateWithToday(timeName);
                    if (i == -1) {
                        Utils.showCenterToast("发货时间不能小于今天");
                        return;
                    }
                }


                // Stores the date and slot, sets status "2", posts the bean to observers, and then
                // dismisses.
                mPublishSupplyGoodsStorageBean.setSupplyGoodsTimeBean(mSupplyGoodsTimeBean);
                mPublishSupplyGoodsStorageBean.setStatus("2");

                mCommonDialogViewMode.setPublishSupplyGoodsStorageBean(mPublishSupplyGoodsStorageBean);

                dismiss();

            }
        });


        mTv_time.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ll_time.setVisibility(View.VISIBLE);

                // getTimeHourdata() and getTimedata() build fresh lists, so these loops only fill
                // in their defaults, 车到就装 and today, when nothing is chosen yet; taps reach
                // mSupplyGoodsTimeBean through the adapter listeners below.
                List<SupplyGoodsTimeBean> timeHourdata = getTimeHourdata();
                for (SupplyGoodsTimeBean timeHourdatum : timeHourdata) {
                    if (timeHourdatum.isHourSelect() && TextUtils.isEmpty(mSupplyGoodsTimeBean.getHourTimeName())) {
                        mDateHour = timeHourdatum.getHourTimeName();
                        mSupplyGoodsTimeBean.setHourTimeName(mDateHour);
                        mSupplyGoodsTimeBean.setHourTime(timeHourdatum.getHourTime());
                        break;
                    }
                }

                List<SupplyGoodsTimeBean> timedata = getTimedata();
                for (SupplyGoodsTimeBean timedatum : timedata) {
                    if (timedatum.isTimeSelect() && TextUtils.isEmpty(mSupplyGoodsTimeBean.getTimeName())) {
                        mDateTime = timedatum.getTimeName();
                        mSupplyGoodsTimeBean.setTimeName(mDateTime);
                        mSupplyGoodsTimeBean.setTime(timedatum.getTime());
                        break;
                    }
                }


                // With the defaults applied this reads, for example, "今天,车到就装".
                mTv_time.setText(mDateTime + "," + mDateHour);




            }
        });


        // A slot tap changes only the slot half of the working choice and keeps the chosen date.
        mTimeHourDateAdapter.setmOnClickListener(new TimeHourDateAdapter.OnitemListtener() {
            @Override
            public void onitemClick(SupplyGoodsTimeBean supplyGoodsTimeBean) {
                mDateHour = supplyGoodsTimeBean.getHourTimeName();
                mSupplyGoodsTimeBean.setHourTimeName(supplyGoodsTimeBean.getHourTimeName());
                mSupplyGoodsTimeBean.setHourTime(supplyGoodsTimeBean.getHourTime());
                mTv_time.setText(mDateTime + "," + mDateHour);

            }
        });


        // A date tap changes only the date half. mDateHour may still be empty, which gives a label
        // such as "明天,".
        mTimeDateAdapter.setmOnClickListener(new TimeDateAdapter.OnitemListtener() {
            @Override
            public void onitemClick(SupplyGoodsTimeBean supplyGoodsTimeBean) {
                mSupplyGoodsTimeBean.setTimeName(supplyGoodsTimeBean.getTimeName());
                mSupplyGoodsTimeBean.setTime(supplyGoodsTimeBean.getTime());
                mDateTime = supplyGoodsTimeBean.getTimeName();
                mTv_time.setText(mDateTime + "," + mDateHour);
            }
        });

    }


    public void setData(PublishSupplyGoodsStorageBean data) {

        // Sets the bean directly. The observer in onCreateView replaces it whenever the ViewModel
        // emits.
        mPublishSupplyGoodsStorageBean = data;

        mData.clear();
        mData.addAll(data.getData());


    }

    //对外回调
    public OnItemClickListener onItemClickListener;

    /**
     * Callback type for handing the bean to a caller, registered through setOnItemClickListener.
     */
    public interface OnItemClickListener {

        void itemClick(PublishSupplyGoodsStorageBean customAdapterList);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Returns one entry per day, from the current moment up to but not including the same moment
     * three months later, which is 89 to 92 entries. The first entry is labelled 今天 and selected,
     * the second is 明天, and the rest are MM月dd日. Each call builds new objects.
     */
    public List<SupplyGoodsTimeBean> getTimedata() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

        Date today = calendar.getTime();

        Calendar endDate = (Calendar) calendar.clone();
        endDate.add(Calendar.MONTH, 3);
        Date end = endDate.getTime();

        List<SupplyGoodsTimeBean> all = new ArrayList<>();

        while (calendar.before(endDate)) {
            Date time = calendar.getTime();

            String format = sdf.format(time);

            long dateWithoutTime = getDateWithoutTime(time);

            SupplyGoodsTimeBean supplyGoodsTimeBean = new SupplyGoodsTimeBean();


            // Today and tomorrow are matched by month-day text only. Today is always the first
            // entry because the loop starts at the current moment.
            if (sdf.format(today).equals(format)) {
                supplyGoodsTimeBean.setTimeSelect(true);
                format = "今天";
            } else {
                // Recomputes tomorrow's text on each pass, from a new Calendar set to today plus
                // one day.
                Calendar instance = Calendar.getInstance();
                instance.setTime(today);
                instance.add(Calendar.DAY_OF_YEAR, 1);
                String s = sdf.format(instance.getTime());
                if (s.equals(format)) {
                    format = "明天";
                }
            }


            supplyGoodsTimeBean.setTimeName(format);
            // Stored as seconds at local midnight, the same scale that save compares against.
            supplyGoodsTimeBean.setTime(String.valueOf(dateWithoutTime));


            all.add(supplyGoodsTimeBean);


            // 增加一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return all;
    }


    /**
     * Truncates to local midnight in the default time zone, then divides by 1000. A time of
     * 10:45:30 and one of 23:59 on the same day give the same value.
     */
    private static long getDateWithoutTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 将时间设置为 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 获取以毫秒为单位的时间戳
        long milliseconds = calendar.getTimeInMillis();

        // 将毫秒级时间戳转换为秒级时间戳
        return milliseconds / 1000;
    }

    /**
     * Five loading slots, with 车到就装 preselected. Every call returns new beans, so selection flags
     * never carry over between lists.
     */
    public List<SupplyGoodsTimeBean> getTimeHourdata() {

        List<SupplyGoodsTimeBean> supplyGoodsTimeBeans = new ArrayList<>();

        supplyGoodsTimeBeans.add(new SupplyGoodsTimeBean("车到就装", "", true));
        supplyGoodsTimeBeans.add(new SupplyGoodsTimeBean("凌晨装", "（00:00 ~ 06:00）", false));
        supplyGoodsTimeBeans.add(new SupplyGoodsTimeBean("上午装", "（06:00 ~ 12:00）", false));
        supplyGoodsTimeBeans.add(new SupplyGoodsTimeBean("下午装", "（12:00 ~ 18:00）", false));
        supplyGoodsTimeBeans.add(new SupplyGoodsTimeBean("晚上装", "（18:00 ~ 23:59）", false));

        return supplyGoodsTimeBeans;
    }


    /**
     * 判断当前时间是否小于指定时间
     */
    public static boolean isCurrentTimeInRange(String specifiedTime) {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Parses HH:mm (seconds are 0), copies today's year, month and day onto it, and returns
        // true only while now is earlier. With "23:59", the result turns false from 23:59:00 on. A
        // parse failure returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 解析指定时间字符串为Date对象
        try {
            // 设置指定时间的日期和时间与当前时间相同
            Calendar specifiedCalendar = Calendar.getInstance();
            specifiedCalendar.setTime(sdf.parse(specifiedTime));
            specifiedCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            specifiedCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            specifiedCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

            // 比较当前时间和指定时间
            if (calendar.before(specifiedCalendar)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Parses MM月dd日, sets the year to the current one, and moves it to next year when its month is
     * earlier than the current month. The parsed value sits at 00:00 and is compared with the
     * current moment, so a day after today returns 1 and a past day returns -1.
     */
    public static int compareDateWithToday(String selectedDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();

        try {
            // 解析选择的日期
            selected.setTime(sdf.parse(selectedDate));
            // 设置年份与当前年份相同
            selected.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            // 月份小于当前月份时属于下一年
            if (selected.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)) {
                // For example, with the current month in November, a January label becomes next
                // year and compares as after today.
                selected.add(Calendar.YEAR, 1);
            }

            // 比较日期
            if (selected.before(calendar)) {
                // 如果选择的日期在今天之前
                return -1;
            } else if (selected.equals(calendar)) {
                // 如果选择的日期是今天
                return 0;
            } else {
                // 如果选择的日期在今天之后
                return 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return -2; // 表示解析异常
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
