/*
 * Hosts a two-page ViewPager of car buy and sell listings with matching tabs. A toolbar button
 * opens publishing history, and a floating button opens a bottom sheet for choosing what to
 * publish. The starting page comes from the TYPE extra, read in initView and read again in
 * onNewIntent when the activity gets a new intent. atomicBoolean tracks the active listing tab and
 * decides which history screen the toolbar button opens. The bottom sheet holds its choice in
 * mSelectMode until the user confirms or the sheet is dismissed.
 */
package com.brilevik.shipper.ui.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarBuyAndSellFragmentAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityCarBuyAndSellBinding;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class CarBuyAndSellActivity extends BaseActivity {
    private ActivityCarBuyAndSellBinding binding;
    private CarBuyAndSellFragmentAdapter mCarBuyAndSellFragmentAdapter;
    /**
     * Set by the tab listener, by matching tab titles, and when the screen opens on the second
     * page. It is true for the "买车信息" tab and
     * picks which history screen the toolbar button opens.
     */
    private AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    /**
     * Built once by createDialog in initData and shown again on each drag button click. Its
     * contents are reset whenever it is dismissed.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 0 means nothing chosen, 1 sell, 2 buy. The rows set it, the confirm button reads it, and
     * every dismissal sets it back to 0.
     */
    private int mSelectMode = 0;
    private int mType;//9 显示第二页，其他显示第一页
    /**
     * Intent extra key that gives mType.
     */
    public static final String TYPE="opentype";
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarBuyAndSellBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent below returns it. Without this, the extra would be
        // read from the intent that first opened the screen.
        setIntent(intent);
        // The default of 10 means the first page; only 9 opens the second. The pager is moved to
        // the requested page here as well as in initView.
        mType=getIntent().getIntExtra(TYPE,10);
        Log.e("tss--------",mType+"");
        binding.vpCarPager.setCurrentItem(mType==9 ? 1 : 0);
    }

    @Override
    protected void initView() throws Exception {
        if(getIntent()!=null){
            mType=getIntent().getIntExtra(TYPE,10);
            Log.e("tss--------1111",mType+"");
        }
        // Falls back to 75 when nothing is stored. It then stores the height it used, keeping any
        // saved height for screens that read the same key later.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt(("statusbarhight"),75);
        SpUtil.getInstance().putInt(("statusbarhight"),binding.statusBarLl.getLayoutParams().height);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_buy_and_sell);
        mCarBuyAndSellFragmentAdapter = new CarBuyAndSellFragmentAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every page's fragment alive while switching tabs.
        binding.vpCarPager.setOffscreenPageLimit(mCarBuyAndSellFragmentAdapter.getCount());
        binding.vpCarPager.setAdapter(mCarBuyAndSellFragmentAdapter);
        // Type 9 opens the second page and marks the buy tab as current. Any other value,
        // including the default 10, shows the first page and leaves the flag false.
        if(mType==9){
            binding.vpCarPager.setCurrentItem(1);
            atomicBoolean.set(true);
        }else{
            binding.vpCarPager.setCurrentItem(0);
        }
        // The tabs are attached after the adapter and starting page are set, so they take their
        // titles from the adapter and show the selected page.
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("历史发布");
    }

    @Override
    protected void initData() throws Exception {
        createDialog();
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // True opens the buy history screen and false opens the sell history screen. The
                // flag follows the tab listener below, or the value set in initView.
                if(atomicBoolean.get()){
                    startActivity(CarBuyHistroyActivity.class);
                }else{
                    startActivity(CarSellHistroyActivity.class);
                }
            }
        });

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarBuyAndSellActivity.this.finish();
            }
        });

        binding.dragButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.show();
            }
        });

        binding.tlCarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by title text. A tab with any other title leaves the flag
                // unchanged.
                if ("卖车信息".contentEquals((tab.getText()))){
                    atomicBoolean.set(false);
                }else if ("买车信息".contentEquals((tab.getText()))){
                    atomicBoolean.set(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }

    public void createDialog() {
        bottomSheetDialog = new BottomSheetDialog(this,R.style.BottomSheetDialog );
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_car_layout, null);
        bottomSheetDialog.setContentView(view);

        ImageView ivEsc = view.findViewById(R.id.iv_esc);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        RelativeLayout rlSellCar = view.findViewById(R.id.rl_sell_car);
        RelativeLayout rlBuyCar = view.findViewById(R.id.rl_buy_car);
        ImageView iv_buy_car = view.findViewById(R.id.iv_buy_car);
        ImageView iv_sell_car = view.findViewById(R.id.iv_sell_car);
        // Resets both radio icons. Dismissing also runs the dismiss listener, which resets them
        // again and clears mSelectMode.
        ivEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
            }
        });
        rlSellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting one row marks its icon and clears the other, so at most one option
                // appears chosen.
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button_select);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 1;
            }
        });
        // Every dismissal, including the one after confirming, clears the choice, so the next open
        // starts with no row selected and mode 0.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 0;
            }
        });
        rlBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button_select);
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 2;
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choice (0) it only shows a toast and keeps the sheet open. Mode 1 or 2
                // starts the matching publish screen and then dismisses the sheet, which resets
                // the mode to 0.
                switch (mSelectMode){
                    case 0:
                        Utils.showToast("请选择");
                        break;
                    case 1:
                        startActivity(CarPulishSellActivity.class);
                        bottomSheetDialog.dismiss();
                        break;
                    case 2:
                        startActivity(CarPulishBuyActivity.class);
                        bottomSheetDialog.dismiss();
                        break;
                }
            }
        });
    }


}
