/*
 * Shows the signed-in user's profile and lets them change it: avatar, nickname and phone, with the
 * ID card number shown only when the server has one. An avatar can come from three places, all
 * offered by a bottom sheet. A camera shot or an album pick goes through a permission check and
 * the image selector, comes back in onActivityResult, and is uploaded as a multipart file. A
 * preset picture is picked from an in-page grid and sent by PUT. Both upload paths end by fetching
 * the profile again. That same fetch runs on every onResume, so the page catches up after the
 * nickname or phone screens close.
 */
package com.brilevik.shipper.ui.personal;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.FaceDataAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.AuthenticationDataBean;
import com.brilevik.shipper.bean.FaceBean;
import com.brilevik.shipper.bean.UploadHeadImageBean;
import com.brilevik.shipper.databinding.ActivityPersonalDataBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalDataActivity extends BaseActivity {

    /**
     * Assigned in getViewBinding, and every other method reads it, so it must be set before
     * initView or any network callback touches the views.
     */
    private ActivityPersonalDataBinding binding;
    private FaceDataAdapter mFaceDataAdapter;
    /**
     * The adapter is given this exact list instance, so getFaceData refills it in place with clear
     * and addAll; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<FaceBean.DataDTO> faceData=new ArrayList<>();
    @Override
    protected ViewBinding getViewBinding() {
        binding=ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // The stored status bar height sizes the spacer under the system bar, so the
        // primary-colour toolbar starts below it.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("个人资料");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);

        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PersonalDataActivity.this.finish();
            }
        });
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.tpmyDriverTv.setTypeface(typeface);

        // The preset panel and its dimmed backdrop are always shown and hidden as a pair; closing
        // one without the other would leave a dark overlay or an undimmed panel.
        binding.cancelHeagimgDialogTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                binding.systemPicLl.setVisibility(View.GONE);
                binding.blackTranBgView.setVisibility(View.GONE);
            }
        });

        // Four columns with spacing 15 and the edge flag set, so the outer edges get spacing too,
        // not just the gaps between cells.
        binding.systemPicturesRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.systemPicturesRv.addItemDecoration(new GridSpacingItemDecoration(this, 4, 15, true));
        mFaceDataAdapter = new FaceDataAdapter(this, faceData);
        binding.systemPicturesRv.setAdapter(mFaceDataAdapter);
        // A tap on a preset picture sends the item's url string to the server as the new face
        // value; the position is ignored.
        mFaceDataAdapter.setOnSelectFaceDataItemClickListener(new OnSelectFaceDataItemClickListener() {
            @Override
            public void itemClick(Context mContext, int postion, String url) {
                uploadSystemFaceData(url);
            }
        });
        // The dialog's upper button leads to type 1 (camera) and its lower button to type 2
        // (album); the preset option is handled inside showBottomDialog itself.
        binding.editHeadimgRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
               //弹出选择拍照，从相册、从系统图片选窗口
                showBottomDialog(new OnBottomDialogClick() {
                    @Override
                    public void dialogInnerUp() {
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        getCameraPremisses(2);
                    }
                });
            }
        });
        binding.nicknameRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The current on-screen nickname is passed along as the starting text; any change
                // shows up here through the onResume refetch, not through a result.
                Intent _intent=new Intent(PersonalDataActivity.this,EditNickNameActivity.class);
                _intent.putExtra("nickname",binding.nicknameTv.getText().toString());
                startActivity(_intent);
            }
        });
        binding.changePhoneTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent _intent=new Intent(PersonalDataActivity.this,EditPhoneActivity.class);
                startActivity(_intent);
            }
        });
    }

    //1、拍照；2、相册
    private void getCameraPremisses(int type) {
        // When camera, write and read storage are all already granted, the picker opens at once;
        // otherwise an explanation dialog comes first, only its confirm button goes on, and its
        // back button does nothing.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(PersonalDataActivity.this, getResources().getString(R.string.permission_to_modify_personalinfo_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }

    private void takephotoORGallery(int type) {
        // Asks for all three permissions again through PermissionX; if any are refused for good,
        // the settings dialog is offered with the same explanation text.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                .onForwardToSettings((scope, deniedList) -> {
                    //拒绝后调用系统设置弹框
                    scope.showForwardToSettingsDialog(deniedList,
                            getResources().getString(R.string.permission_to_modify_personalinfo_publish)
                            , "确定", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
                    // A partial grant does nothing: the picker opens only when every permission
                    // was granted.
                    if (allGranted) {
                        // Type 1 opens the camera only; type 2 opens a single-select album with a
                        // camera entry, preview and a square 1.0 crop. Any other value does
                        // nothing. Both start with request code 1000001, which onActivityResult
                        // matches.
                        if (type == 1) {
                            //拍照-选图库
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)  // 仅拍照，不打开相册
                                    .start(this, 1000001);
                        } else if (type == 2) {
                            //相册-选图库
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.0f)  // 图片裁剪框的比例
                                    .canPreview(true) //是否可以预览图片
                                    .start(this, 1000001); // 打开相册
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000001 with a non-null intent is handled; the picker's paths come back
        // under the "select_result" key, and only the first is used.
        if (requestCode == 1000001 && data != null) {
            // 获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null&&images.size()>0) {
                String _path=images.get(0);
                // The local file is shown at once as a preview, before the upload finishes; once
                // the upload succeeds, the refetch replaces it with the server's image through
                // Glide.
                Bitmap bitmap = BitmapFactory.decodeFile(_path);
                binding.headImg.setImageBitmap(bitmap);
                //上传图片
                uploadFaceData(_path);
            }
        }
    }

    /**
     * Sends the picked image as a one-element file list under the multipart field "file" with no
     * other parameters; the loading dialog is dismissed on both success and failure.
     */
    private void uploadFaceData(String path){
        LoadingUtils.show(this, "");
        File file=new File(path);
        ArrayList<File> files=new ArrayList<>();
        files.add(file);
        HashMap<String, Object> _stringObjectHashMap = new HashMap<>();
        OkGoUtils.httpUploadRequest(this,"user/upload/face",true,_stringObjectHashMap, "file", files,new GsonResponseHandler<UploadHeadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadHeadImageBean response) {
                LoadingUtils.dismiss();
                showToast(response.getMsg());
                // On success the profile is fetched again so the header shows the server's stored
                // avatar rather than the local bitmap.
                getAuthenticationData();
            }
        });
    }

    /**
     * The argument is the url string passed in by the grid's click listener, sent as the "face"
     * field of a PUT.
     */
    private void uploadSystemFaceData(String faceid){
        LoadingUtils.show(this, "");
        HashMap<String, Object> _stringObjectHashMap = new HashMap<>();
        _stringObjectHashMap.put("face",faceid);
        OkGoUtils.httpPutRequest(this,"user/face",true,_stringObjectHashMap,new GsonResponseHandler<UploadHeadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadHeadImageBean response) {
                LoadingUtils.dismiss();
                showToast(response.getMsg());
                getAuthenticationData();
            }
        });
        // The panel and backdrop are hidden as soon as the request is sent, without waiting for
        // the response, so a failure only shows as a toast.
        binding.systemPicLl.setVisibility(View.GONE);
        binding.blackTranBgView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() throws Exception {
        // The preset list is loaded once per activity; profile data is loaded in onResume instead,
        // so it reloads after returning from the edit screens.
        getFaceData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAuthenticationData();
    }

    private void getAuthenticationData(){
        HashMap<String, Object> _stringObjectHashMap = new HashMap<>();
        OkGoUtils.httpGetRequest(this,"user/authentication/data",true,_stringObjectHashMap,new GsonResponseHandler<AuthenticationDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Unlike the other failure handlers, this toast starts with the status code, for
                // example "500:" followed by the message.
                showToast(statusCode+":"+error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AuthenticationDataBean response) {
                // A response whose isSuccess is false changes nothing on screen and shows no
                // message.
                if (response.isSuccess()){
                    String face = response.getData().getFace();
                    RequestOptions options = new RequestOptions();
                    // Every Glide cache layer is used; if the face URL fails to load, or is null,
                    // the default head image is shown.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.d_mine_default_head);
                    Glide.with(PersonalDataActivity.this).load(face).apply(options).into(binding.headImg);
                    binding.nicknameTv.setText(response.getData().getNickname());
                    String idcard = response.getData().getCard();
                    String phone = response.getData().getPhone();
                    // A null or empty card number hides the whole ID card row; a non-empty one
                    // shows it and fills in the number. The phone row follows the same rule.
                    if (!TextUtils.isEmpty(idcard)){
                        binding.idcardRl.setVisibility(View.VISIBLE);
                        binding.idcardNumTv.setText(idcard);
                    }else {
                        binding.idcardRl.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(phone)){
                        binding.phoneLl.setVisibility(View.VISIBLE);
                        binding.phoneNumTv.setText(phone);
                    }else {
                        binding.phoneLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //显示底部选择图片窗口
    private void showBottomDialog(OnBottomDialogClick onBottomDialogClick) {
        // The sheet is built anew on each tap and uses a translucent, untitled style; its
        // listeners capture the final dialog so each button can dismiss it.
        final Dialog bottomDialog = new Dialog(this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView takingPictures = (TextView) contentView.findViewById(R.id.taking_pictures);
        TextView chooseAlbum = (TextView) contentView.findViewById(R.id.choose_album);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView systemPictures=(TextView) contentView.findViewById(R.id.system_pictures);
        //背景透明度
        contentView.findViewById(R.id.line).getBackground().setAlpha(153);
        // The preset option does not go through the callback: it dismisses the sheet and opens the
        // in-page grid panel with its backdrop, which is why the interface has only two methods.
        systemPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.systemPicLl.setVisibility(View.VISIBLE);
                binding.blackTranBgView.setVisibility(View.VISIBLE);
                bottomDialog.dismiss();
            }
        });
        takingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback runs, so the permission dialog or
                // picker opens over the page and not over the sheet.
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerUp();
            }
        });
        chooseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // Gravity is set before show; the width is changed after show, to the display's full
        // width, so the sheet spans the screen edge to edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = bottomDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        bottomDialog.getWindow().setAttributes(params);
    }

    /**
     * Callback for the two sheet buttons that need permission handling: up is the take-photo
     * button and down is the album button.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }

    private void getFaceData(){
        HashMap<String, Object> _stringObjectHashMap = new HashMap<>();
        // Fills the preset avatar grid; a failure only shows the message and leaves the grid as it
        // was.
        OkGoUtils.httpGetRequest(this, "user/face/data",true, _stringObjectHashMap, new GsonResponseHandler<FaceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FaceBean response) {
                if (response.isSuccess()){
                    // The list is refilled in place only on success. A failed or unsuccessful
                    // response keeps the previous list.
                    faceData.clear();
                    faceData.addAll(response.getData());
                    // A full refresh is needed because the contents are replaced wholesale, and
                    // the item count can change from one response to the next.
                    mFaceDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
