/*
 * Shows drivers near a route's start point as labelled markers on a Tencent map, and fills a
 * detail card when a marker's info window is tapped. initData takes the last start entry's id and
 * asks the presenter for nearby users; the result arrives in getSupplygetNewCars. setupLocation
 * builds lists of positions and titles indexed in the same order as mDataDTOList. The click
 * handler relies on that order to map a marker back to its driver. Dialing first posts a call log
 * entry and then starts the call either way.
 */
package com.brilevik.shipper.ui.carsource;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.mvp.BaseMvpActivity;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.databinding.ActivityCarSourceNormlMapBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.carsource.presenter.CarSourceNormlPresenter;
import com.brilevik.shipper.ui.carsource.view.CarSourceNormlView;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.callphone.CallPhoneNumberUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CarSourceNormlMapActivity extends BaseMvpActivity<CarSourceNormlPresenter> implements CarSourceNormlView {

    private ActivityCarSourceNormlMapBinding binding;
    public static final String CONTENT = "CONTENT";
    private SupplyHomeListBean.DataDTO.DataDTOx mDataDTOx;
    private TencentMap mTencentMap;
    /**
     * Holds the latest driver batch, index-aligned with latLngArrayList and titles so a marker's
     * position can be turned back into its record.
     */
    private List<SupplyCarsNewBean.DataDTO> mDataDTOList=new ArrayList<>();

    private  ArrayList<LatLng> latLngArrayList;
    private  ArrayList<String> titles;
    private  ArrayList<String> snippets;
    public static void startActivtiy(Activity activity, SupplyHomeListBean.DataDTO.DataDTOx dataDTOx){
        Intent intent = new Intent(activity,CarSourceNormlMapActivity.class);
        intent.putExtra(CONTENT,dataDTOx);
        activity.startActivity(intent);
    }

    @Override
    protected CarSourceNormlPresenter createPresenter() {
        return new CarSourceNormlPresenter(this);
    }

    @Override
    protected void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarSourceNormlMapBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Load-state views (content, empty) are attached to the content container.
        setLoadSir(binding.rrContnet);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_source_title);
        // mTencentMap stays null if the layout has no fragment with this id.
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if(mapFragment!=null){
            mTencentMap = mapFragment.getMap();
        }
    }

    @Override
    protected void initData() throws Exception {

        if(getIntent()!=null){
            mDataDTOx = (SupplyHomeListBean.DataDTO.DataDTOx)getIntent().getSerializableExtra(CONTENT);
            List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> start = mDataDTOx.getStart();
            // The id of the last start entry is what is sent as the lookup point for nearby users.
            String end_id = start.get(start.size() - 1).getId();
            mPresenter.getNearUser(end_id);

        }

    }

    @Override
    public void getSupplygetNewCars(List<SupplyCarsNewBean.DataDTO> dataDTOS) {

        setupLocation(dataDTOS);


    }

    private void setupLocation(List<SupplyCarsNewBean.DataDTO> dataDTOS) {


        // The position and title lists are rebuilt on each call, so their indices match the driver
        // list filled just below.
        latLngArrayList = new ArrayList<>();
        titles = new ArrayList<>();
        showContent();
        if(dataDTOS!=null && dataDTOS.size()>0){
            mDataDTOList.clear();
            mDataDTOList.addAll(dataDTOS);
            for (SupplyCarsNewBean.DataDTO dataDTO : dataDTOS) {
                latLngArrayList.add(new LatLng(dataDTO.getLat(),dataDTO.getLon()));
                titles.add(dataDTO.getNickname());
            }
        }else{
            // With no drivers, the empty state is shown and the method returns before any camera
            // move or marker is added.
            showEmpty();
            return;
        }

        //设置地图初始移动缩放的级别
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(dataDTOS.get(dataDTOS.size()-1).getLat(), dataDTOS.get(dataDTOS.size()-1).getLon()), 10));
        //设置可以同时显示多个窗口
        mTencentMap.enableMultipleInfowindow(true);
        //设置信息窗点击事件
        mTencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                //根据marker拿到选中的是那一条数据，然后在底下进行重复填充
                LatLng position = marker.getPosition();
                // indexOf compares LatLng values, and the returned index picks the record at the
                // same position in mDataDTOList.
                int location = latLngArrayList.indexOf(position);
                SupplyCarsNewBean.DataDTO dataDTO = mDataDTOList.get(location);
                setPostionData(dataDTO);

            }

            @Override
            public void onInfoWindowClickLocation(int i, int i1, int i2, int i3) {

            }
        });
        // Each marker gets the default icon with hue 0 and the driver's nickname as title. Its
        // info window is opened immediately, which relies on multiple info windows being enabled
        // above.
        for (int i = 0; i < latLngArrayList.size(); i++) {
            Marker marker = mTencentMap.addMarker(new MarkerOptions().position(latLngArrayList.get(i))
                    .icon(BitmapDescriptorFactory.defaultMarker(0))
                    .title(titles.get(i)));
            marker.showInfoWindow();
        }

    }

    /**
     * Fills and shows the bottom card for one driver. The nickname row is hidden when the nickname
     * is empty, and the car-info row is hidden when car_str is empty.
     */
    private void setPostionData(SupplyCarsNewBean.DataDTO dataDTO) {
        binding.cvView.setVisibility(View.VISIBLE);
        binding.tvItemNickname.setText(dataDTO.getNickname());
        if(TextUtils.isEmpty(dataDTO.getNickname())){
            binding.tvItemNickname.setVisibility(View.GONE);
        }else{
            binding.tvItemNickname.setVisibility(View.VISIBLE);
        }
        // Any exception from starting the avatar load is printed and swallowed, so the rest of the
        // card is still filled.
        try {
            Glide.with(this)
                    .load(dataDTO.getAvatar())
                    .error(R.mipmap.d_mine_default_head)
                    .placeholder(R.mipmap.d_mine_default_head)
                    .into(binding.ivItemAvatar);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The displayed phone goes through Utils.maskPhoneLast8, while the call button uses the
        // unmasked number.
        String phone = Utils.maskPhoneLast8(dataDTO.getPhone());
        binding.tvItemPhone.setText(phone);
        if(TextUtils.isEmpty(dataDTO.getCar_str())){
            binding.llCarInfo.setVisibility(View.GONE);
        }else{
            binding.llCarInfo.setVisibility(View.VISIBLE);
        }
        binding.tvItemCarStr.setText(""+dataDTO.getCar_str());
        binding.tvItemDist.setText("距离："+dataDTO.getDistance()+"km");
        binding.tvItemTime.setText("活跃时间："+formattedDate(dataDTO.getUpdate_time()));
        // The listener captures this driver's record and replaces any earlier one, so the button
        // always dials the driver currently shown.
        binding.llCallPhone.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if(!TextUtils.isEmpty(dataDTO.getPhone())){
                    callPhone(dataDTO.getPhone());
                }else{
                    Utils.showCenterToast("司机未设置手机号");
                }
            }
        });
    }


    public void callPhone(String phone) {
        final HashMap<String, Object> paramValues = new HashMap<>();
        paramValues.put("phone", phone);
        // The call is placed from both onSuccess and onFailure, so a failed log request never
        // blocks dialing.
        OkGoUtils.httpPostUpString(this, "owner/set_phone_log", true, new Gson().toJson(paramValues), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                new CallPhoneNumberUtil(CarSourceNormlMapActivity.this, phone);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                new CallPhoneNumberUtil(CarSourceNormlMapActivity.this, phone);
            }
        });
    }
    /**
     * Takes a time in seconds and multiplies by 1000 for Date. The result shows only the day of
     * month and hour in the device time zone, so 3600 seconds becomes "01日01时" on a UTC device.
     */
    public static String formattedDate(long second) {
        Date date = new Date(second * 1000L);//seconds为long型，若是int型，需把int转换成long型进行运算。
        SimpleDateFormat sdf = new SimpleDateFormat("dd日HH时");
        return sdf.format(date);
    }

    @Override
    public void getSupplygetCars(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {

    }

    @Override
    public void onLoadMore(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {

    }


}
