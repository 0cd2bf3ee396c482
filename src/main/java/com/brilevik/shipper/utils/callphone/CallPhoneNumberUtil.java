/*
 * Places a phone call through the system call intent, either straight to one given number or after
 * the user picks a contact from a list in a bottom dialog. The single-number constructor runs
 * callPhone at once. The list constructor copies the contacts, builds the dialog on the top
 * activity and shows it; a tapped row stores its number in mPhone, closes the dialog and then
 * takes the same callPhone path. callPhone checks two phone permissions and either dials at once
 * or asks for them first, dialing only after both are granted.
 */
package com.brilevik.shipper.utils.callphone;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.CallingSupplysGoodsAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.listener.OnItemCallingClickListener;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//拨打电话的工具类
public class CallPhoneNumberUtil {

    private Context mContext;
    /**
     * Number that callingPhone dials; set by the first constructor or overwritten by each row tap,
     * and read again inside the permission callback, so it must be stored before callPhone runs.
     */
    private String mPhone;

    private CallingSupplysGoodsAdapter callingAdapter = null;
    /**
     * Own copy of the contacts: clear then addAll in the constructor means later changes to the
     * caller's list do not reach the adapter.
     */
    private List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> mPhoneBeans = new ArrayList<>();
    private Dialog mCalldialog ;

    public CallPhoneNumberUtil(Context mContext, String mPhone) {
        this.mContext = mContext;
        this.mPhone = mPhone;
        callPhone();

    }

    public CallPhoneNumberUtil(Context mContext, List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> phones) {
        this.mContext = mContext;
        mPhoneBeans.clear();
        mPhoneBeans.addAll(phones);
        // Built on the top activity rather than mContext, so it attaches to whatever screen is in
        // front; it must exist before showCallingDialog, which uses it without a null check.
        mCalldialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);

        showCallingDialog();

    }



    public void showCallingDialog(){
        View contentView = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_calling_layout,null);
        // Gravity and content are set before show(), and the width afterwards: p.width takes the
        // display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the sheet spans the
        // screen at the bottom.
        mCalldialog.getWindow().setGravity(Gravity.BOTTOM);
        mCalldialog.setContentView(contentView);
        mCalldialog.show();

        Display d = AppManager.getInstance().getTopActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mCalldialog.getWindow().getAttributes();

        p.width = d.getWidth();
        mCalldialog.getWindow().setAttributes(p);
        RecyclerView mCallingRec = contentView.findViewById(R.id.supply_of_goods_details_calling_list);

        mCallingRec.setLayoutManager(new LinearLayoutManager(mContext));
        callingAdapter = new CallingSupplysGoodsAdapter(mContext,mPhoneBeans);
        mCallingRec.setAdapter(callingAdapter);
        // The adapter was just created with mPhoneBeans, so this refresh only draws the list it
        // already holds.
        callingAdapter.notifyDataSetChanged();
        callingAdapter.setOnItemCallingClickListener(new OnItemCallingClickListener() {
            @Override
            public void itemClick(Context mContext, String name, String mobile) {
                //拨打电话
                mPhone = mobile;

                // Closing first keeps the picker from staying open behind the call screen; the
                // null and isShowing check skips a dialog that is already gone.
                if (mCalldialog != null && mCalldialog.isShowing()){
                    mCalldialog.dismiss();
                }

                callPhone();
            }
        });

    }

    private void callPhone(){
        /**
         * 检查是否有拨打电话、读取手机状态权限，没有则请求
         */
        int ret = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
        // Dialing directly needs both CALL_PHONE and READ_PHONE_STATE; if either is missing, an
        // explanation dialog comes first.
        int read_phone_state = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        if ((ret == PackageManager.PERMISSION_GRANTED) && (read_phone_state == PackageManager.PERMISSION_GRANTED)){
            //有调用拨打电话的权限，直接拨打电话
           callingPhone(mPhone);
        }else{
            //没有授权，引导用户授权
            Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "",new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // PermissionX asks for both permissions from the top activity; if any has been
                    // denied for good, onForwardToSettings offers a dialog that leads to the app's
                    // settings.
                    PermissionX.init(AppManager.getInstance().getTopActivity())
                            .permissions(Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE)
                            .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.open_calling_listener_permission), "确定", "取消");
                            }).request((allGranted, grantedList, deniedList) -> {
                        // Nothing is dialed on a partial grant; the call is made only when every
                        // requested permission is granted.
                        if (allGranted){ //进入此方法块说明用户已经授权
                            //授权成功，拨打电话
                           callingPhone(mPhone);
                        }
                    });
                }

                // Backing out of the explanation dialog does nothing, so no call is made.
                @Override
                public void dialogInnerBack() {
                }
            });
        }
    }

    private void callingPhone(String mobile){
        //调用电话拨打页面
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is put straight into a tel: URI, e.g. "12345" gives "tel:12345"; ACTION_CALL
        // dials without a further confirm screen, which is why the CALL_PHONE permission is
        // checked first.
        Uri data = Uri.parse("tel:"+mobile);
        intent.setData(data);
        AppManager.getInstance().getTopActivity().startActivity(intent);
    }

}
