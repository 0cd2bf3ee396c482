/*
 * Shows cars near a chosen start address both as a list and as red markers on an AMap map, keeping
 * the two in step. initData reads the home-list item passed as CONTENT and calls getNearUser on
 * the presenter with the id of that item's last start entry. getSupplygetNewCars hands the
 * returned cars to both the adapter and setupLocation, which adds one marker per car keyed by its
 * list index in mMarkerMap. Tapping a card highlights that marker and moves the camera there;
 * tapping a marker scrolls the list to the card with the same coordinates.
 */
package com.brilevik.shipper.ui.carsource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarNormlNewAdpter;
import com.brilevik.shipper.base.mvp.BaseMvpActivity;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.databinding.ActivityCarSourceNormlBinding;
import com.brilevik.shipper.ui.carsource.presenter.CarSourceNormlPresenter;
import com.brilevik.shipper.ui.carsource.view.CarSourceNormlView;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SmoothScrollerHelper;
import com.brilevik.shipper.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSourceNormlActivity extends BaseMvpActivity<CarSourceNormlPresenter> implements CarSourceNormlView {

    public static final String CONTENT = "CONTENT";

    private ActivityCarSourceNormlBinding binding;
    private CarNormlNewAdpter mCarNormlNewAdpter;
    private ArrayList<LatLng> latLngArrayList;
    private AMap aMap;
    private ArrayList<String> titles;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Holds the cars last passed to setupLocation; its indices match the adapter positions and the
     * keys of mMarkerMap.
     */
    private List<SupplyCarsNewBean.DataDTO> mDataDTOList = new ArrayList<>(); // 存储接口返回的结果

    /**
     * Keys are indices into mDataDTOList; the map is created in initView, before any listener can
     * read it.
     */
    private Map<Integer, Marker> mMarkerMap; // 地图标记

    /**
     * The marker whose info window is currently shown; onListItemClick hides it before showing
     * another.
     */
    private Marker mLastSelectedMarker = null;

    /**
     * Callers pass the home-list item, which initData later reads back as a Serializable extra
     * under CONTENT.
     */
    public static void startActivtiy(Activity activity, SupplyHomeListBean.DataDTO.DataDTOx content) {
        Intent intent = new Intent(activity, CarSourceNormlActivity.class);
        intent.putExtra(CONTENT, content);
        activity.startActivity(intent);
    }

    private SupplyHomeListBean.DataDTO.DataDTOx mDataDTOx;

    @Override
    protected CarSourceNormlPresenter createPresenter() {
        return new CarSourceNormlPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Privacy consent flags go to the map SDK before the MapView is created; binding must
        // already be set by super.onCreate for the next line.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarSourceNormlBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        setLoadSir(binding.llMap);
        // Pads the top for the status bar using the stored height, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_source_title);

        mCarNormlNewAdpter = new CarNormlNewAdpter(this);
        binding.rv.setAdapter(mCarNormlNewAdpter);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
        mMarkerMap = new HashMap<>();
    }

    @Override
    protected void initData() throws Exception {
        if (getIntent() != null) {
            // Requires the CONTENT extra with at least one start entry; the last entry's id is
            // sent, so with three entries the one at index 2 is used.
            mDataDTOx = (SupplyHomeListBean.DataDTO.DataDTOx) getIntent().getSerializableExtra(CONTENT);

            List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> startDTOList = mDataDTOx.getStart();
            String address_code = startDTOList.get(startDTOList.size() - 1).getId();
            mPresenter.getNearUser(address_code);
        }
        initMap();

    }

    @Override
    protected void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbarInclude.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
            }
        });

        mCarNormlNewAdpter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only taps on the cv_view card react; the adapter marks the position as selected
                // before the map is updated.
                if (view.getId() == R.id.cv_view) {
                    mCarNormlNewAdpter.setSelectedPosition(position);
                    SupplyCarsNewBean.DataDTO dataDTO = mCarNormlNewAdpter.getItem(position);
                    onListItemClick(dataDTO, position);
                }
            }
        });
    }

    private void onListItemClick(SupplyCarsNewBean.DataDTO item, int position) {
        // Nothing happens until the map exists and markers have been placed.
        if (item == null || aMap == null || mMarkerMap.isEmpty()) {
            return;
        }
        if (null != mLastSelectedMarker) {
            // Restores the previous marker's icon and closes its info window, so only one window
            // is open at a time.
            mLastSelectedMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            mLastSelectedMarker.hideInfoWindow();
        }
        // 根据点击的位置获取对应的标记
        Marker marker = mMarkerMap.get(position);
        // The lookup by position works because mMarkerMap keys are indices of mDataDTOList, which
        // holds the same list the adapter shows.
        if (null != marker) {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            marker.showInfoWindow();
            mLastSelectedMarker = marker;
        }
        // 创建一个坐标位置
        LatLng latLng = new LatLng(item.getLat(), item.getLon());
        // Zoom level 10 is fixed whatever the current zoom is; animateCamera moves there smoothly,
        // unlike moveCamera in zoomToSpan.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10);
        aMap.animateCamera(cameraUpdate);
    }

    private void initMap() {
        // Only the first call fetches the map from the MapView; later calls keep the existing
        // handle.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
    }

    @Override
    public void getSupplygetCars(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {
    }

    @Override
    public void getSupplygetNewCars(List<SupplyCarsNewBean.DataDTO> dataDTOS) {
        // A null or empty result shows the empty state and leaves earlier items and markers
        // untouched.
        if (dataDTOS != null && dataDTOS.size() > 0) {
            showContent();
            mCarNormlNewAdpter.setList(dataDTOS);
            setupLocation(dataDTOS);
        } else {
            showEmpty();
        }
    }

    private void setupLocation(List<SupplyCarsNewBean.DataDTO> dataDTOS) {
        // Fresh lists are built on each call; latLngArrayList keeps the same order as dataDTOS, so
        // indexOf in the marker listener yields a list position.
        latLngArrayList = new ArrayList<>();
        titles = new ArrayList<>();
        showContent();

        if (dataDTOS != null && dataDTOS.size() > 0) {
            mDataDTOList.clear();
            mDataDTOList.addAll(dataDTOS);
            for (SupplyCarsNewBean.DataDTO dataDTO : dataDTOS) {
                latLngArrayList.add(new LatLng(dataDTO.getLat(), dataDTO.getLon()));
                titles.add(dataDTO.getNickname());
            }
            // Fits the camera to all the points before any markers are added.
            zoomToSpan();
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    LatLng position = marker.getPosition();
                    // LatLng compares by coordinates, so indexOf finds the first car at the
                    // marker's position, and cars sharing coordinates map to the first of them.
                    // Returning false leaves AMap's default marker-click handling in place.
                    int i = latLngArrayList.indexOf(position);
                    smoothScrollToPosition(i);
                    Log.e("onMarkerClick", marker.getId());
                    return false;
                }
            });



            for (int i = 0; i < mDataDTOList.size(); i++) {
                SupplyCarsNewBean.DataDTO item = mDataDTOList.get(i);
                LatLng position = new LatLng(item.getLat(), item.getLon());
                // The title is the nickname, spacing, then the last active time from
                // formattedDate; the snippet is the car description and the distance in km.
                String title = item.getNickname() + "          活跃:" + formattedDate(item.getUpdate_time());
                String snippet = item.getCar_str() + "  距离:" + item.getDistance() + "km";
                Marker marker = aMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)).title(title).snippet(snippet));
                // 将每个标记与对应的位置信息存储到 Map 中
                mMarkerMap.put(i, marker);
            }

        } else {
            showEmpty();
        }
    }


    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        // The bounds grow to cover every point in the list; zoomToSpan calls this only with a
        // non-empty list.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            b.include((list.get(i)));
        }
        return b.build();
    }

    public void zoomToSpan() {
        if (latLngArrayList != null && latLngArrayList.size() > 0) {
            if (aMap == null)
                return;
            // 移动镜头，使所有坐标点都在可视范围内
            LatLngBounds bounds = getLatLngBounds(latLngArrayList);
            // moveCamera jumps without animation; 50 is the padding in pixels kept around the
            // bounds.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * Takes Unix time in seconds and multiplies by 1000L in long arithmetic to get milliseconds.
     * It then formats the day of month and hour in the device's default time zone, so 0 gives
     * 01日00时 under UTC.
     */
    public static String formattedDate(long seconds) {
        // 将10位时间戳转换为Date对象
        Date date = new Date(seconds * 1000L);

        // 创建SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat("dd日HH时");

        // 将Date对象格式化为字符串
        String formattedDate = sdf.format(date);

        return formattedDate;
    }


    @Override
    public void onLoadMore(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // After the base handling, also passes the message to showFailure.
        showFailure(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded; onResume, onPause, onSaveInstanceState
        // and onDestroy here mirror the onCreate call above.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    private void smoothScrollToPosition(int position) {
        // Marks the card selected in the adapter, then scrolls to it with a SmoothScrollerHelper
        // targeted at that position; the map camera is not moved here.
        mCarNormlNewAdpter.setSelectedPosition(position);
        SmoothScrollerHelper smoothScrollerHelper = new SmoothScrollerHelper(this);
        smoothScrollerHelper.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScrollerHelper);
    }
}
