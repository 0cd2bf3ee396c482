/*
 * Lets the user paste free-form supply text, sends it to the presenter for recognition, and shows
 * the recognised items as a list where each row can be published directly or opened for editing.
 * The screen has two states, the input panel and the result list, and atomicBoolean records which
 * one is showing. The toolbar exit button and the hardware back key use it to go back from the
 * list to the input panel before they close the screen. A row leaves the list when it is published
 * here, or when a "publish_refresh" event names its position. The activity finishes once the list
 * is empty.
 */
package com.brilevik.shipper.ui.publish;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.goods.PublishBatchGoodsAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.mvp.BaseMvpActivity;
import com.brilevik.shipper.bean.SupplyGoodRequestBean;
import com.brilevik.shipper.bean.event.PublishBatchAddNormlEvent;
import com.brilevik.shipper.bean.event.UpdateStatusEvent;
import com.brilevik.shipper.databinding.ActivityPublishBatchGoodsBinding;
import com.brilevik.shipper.ui.publish.contract.PublishBatchGoodsView;
import com.brilevik.shipper.ui.publish.presenter.PublishBatchGoodsPresenter;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.RecyclerViewNoBugLinearLayoutManager;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.view.MyEditText;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class PublishBatchGoodsActivity extends BaseMvpActivity<PublishBatchGoodsPresenter> implements PublishBatchGoodsView {

    private ActivityPublishBatchGoodsBinding binding;
    /**
     * Passed to PublishSupplyGoodsActivity when a row is opened for editing.
     */
    private String status = "2";
    private PublishBatchGoodsAdapter mPublishBatchGoodsAdapter;
    /**
     * True while the recognised list is visible and the input panel is hidden. It is set after
     * recognition succeeds and cleared by exit or back.
     */
    public AtomicBoolean atomicBoolean=new AtomicBoolean();
    /**
     * Number of recognised items whose status is "0", recomputed from zero on every recognition
     * result.
     */
    private int count=0;
    /**
     * Time of the last row-button click that was accepted. Rejected clicks leave it unchanged, so
     * a run of fast taps cannot keep pushing the window forward.
     */
    private long mLastClickTime = 0;
    private String mContent;
    private boolean isClickPaste=false;//判断是否点击了粘贴按钮，并不是所有的粘贴事件都进行一键清空
    public static final String CONTENT="CONTENT";
    /**
     * Minimum gap in milliseconds between accepted row-button clicks, shared by every row and by
     * both the publish and edit buttons.
     */
    public static final long TIME_INTERVAL = 1100L;

    /**
     * Opens this screen with text to pre-fill in the input box under the CONTENT extra.
     */
    public static void startActivtiy(Activity activtiy,String content){
        Intent intent=new Intent(activtiy,PublishBatchGoodsActivity.class);
        intent.putExtra(CONTENT,content);
        activtiy.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishBatchGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the status-bar spacer from a stored pixel height, or 75 when nothing is stored.
        int statusbar = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = statusbar;
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText(R.string.publish_batch_info);
        // Loads the font from the app's assets on each initView call; a missing asset makes
        // createFromAsset throw, and initView declares Exception.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/refresh.ttf");
        binding.incRecBatc.newMineSlognTv.setTypeface(typeface);
        binding.incRecBatc.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.incRecBatc.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

    }

    @Override
    protected void initData() throws Exception {
        // Empty or missing text leaves the input box as it is, so the user types or pastes by
        // hand.
        if (getIntent()!=null){
            mContent=getIntent().getStringExtra(CONTENT);
            if (!TextUtils.isEmpty(mContent)){
                binding.incRecBatc.edtCopyContent.setText(mContent+"");
            }
        }

        mPublishBatchGoodsAdapter = new PublishBatchGoodsAdapter(this);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        binding.incLayBat.rcBatchGoods.setLayoutManager(layoutManager);
        binding.incLayBat.rcBatchGoods.setAdapter(mPublishBatchGoodsAdapter);

        //可以用来接收任何消息类监听生命周期
        LiveDatabus.getInstance()
                .with("publish_refresh", PublishBatchAddNormlEvent.class)
                .observe(this, new Observer<PublishBatchAddNormlEvent>() {
                    @Override
                    public void onChanged(PublishBatchAddNormlEvent publishBatchAddNormlEvent) {
                            // Takes the item out at the position carried by the event; the
                            // observer is bound to this activity's lifecycle, so it only receives
                            // events while the activity is active.
                            mPublishBatchGoodsAdapter.removeAt(publishBatchAddNormlEvent.getPostion());
                            if (mPublishBatchGoodsAdapter.getData().size()==0){
                                finish();
                            }
                    }
                });

    }

    @Override
    protected PublishBatchGoodsPresenter createPresenter() {
        return new PublishBatchGoodsPresenter(this);
    }

    @Override
    protected void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same two-state handling as onKeyDown: from the list the first press returns to
                // the input panel, and from the input panel it closes the screen.
                if (atomicBoolean.get()){
                    binding.incRecBatc.rrContent.setVisibility(View.VISIBLE);
                    atomicBoolean.set(false);
                    binding.incLayBat.rrListContent.setVisibility(View.GONE);
                }else {
                    finish();
                }
            }
        });
        binding.incRecBatc.tvClear.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                binding.incRecBatc.edtCopyContent.setText("");
            }
        });
        binding.incRecBatc.tvRecognize.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Reads the current box text, not the launch extra, so edits made after
                // pre-filling are what get recognised.
                mContent = binding.incRecBatc.edtCopyContent.getText().toString();
                if (TextUtils.isEmpty(mContent)) {
                    Utils.showCenterToast("请输入货源信息");
                    return;
                }
                // The loading indicator stays up until the presenter reports back through
                // getRecognizSupplyOneClickDelivery or getRecognizSupplyOneClickDeliverFailure.
                LoadingUtils.show(PublishBatchGoodsActivity.this, "识别中..");
                mPresenter.recognizSupplyOneClickDelivery(mContent);
            }
        });
        mPublishBatchGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SupplyGoodRequestBean itemData = mPublishBatchGoodsAdapter.getItem(position);
                long currentTime = System.currentTimeMillis();
                // Example: an accepted click at 5000 ms followed by one at 5800 ms gives a gap of
                // 800, which is not over 1100, so the second gets the toast; a click at 6200 ms
                // gives 1200 and is handled.
                if ((currentTime - mLastClickTime) > TIME_INTERVAL) {
                    mLastClickTime = currentTime;
                    if (view.getId() == R.id.ll_publish) {
                        // The position is passed along so that createSupplySuccess can remove the
                        // same row.
                        mPresenter.createSupply(itemData, position);
                    }else if (view.getId() == R.id.ll_bt_edit) {
                        PublishSupplyGoodsActivity.startActivtiy(PublishBatchGoodsActivity.this, status, position, itemData);
                    }
                } else {
                    Toast.makeText(PublishBatchGoodsActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.incRecBatc.edtCopyContent.setOnPasteCallback(new MyEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                // Only the edit box's own paste callback sets this, so typing or other text
                // changes do not clear the clipboard.
                isClickPaste=true;
                Log.e("onPaste","paste");
            }
        });

        //点击粘贴后清空剪贴板
        binding.incRecBatc.edtCopyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is reset before clearing, so the next text change after a paste does
                // not clear the clipboard again.
                if (isClickPaste){
                    isClickPaste=false;
                    clearClipboard();
                }
            }
        });

    }

    @Override
    public void getRecognizSupplyOneClickDelivery(List<SupplyGoodRequestBean> supplyRequestBean) {
        // Switches to the list state and counts the perfect items. Example: 5 beans of which 3
        // have status "0" show 5 in tvCount and 3 in tvPerfectNum.
        count=0;
        binding.incRecBatc.rrContent.setVisibility(View.GONE);
        atomicBoolean.set(true);
        binding.incLayBat.rrListContent.setVisibility(View.VISIBLE);

        for (SupplyGoodRequestBean bean : supplyRequestBean) {
            // Each bean's status must be non-null here, because equals is called on it.
            if (bean.getStatus().equals("0")){ //0，完美
                count++;
            }
        }
        binding.incLayBat.tvCount.setText(""+supplyRequestBean.size());
        binding.incLayBat.tvPerfectNum.setText("" + count);
        // setList replaces the whole list, so results from an earlier recognition are dropped.
        mPublishBatchGoodsAdapter.setList(supplyRequestBean);
    }

    @Override
    public void getRecognizSupplyOneClickDeliverFailure(String msg) {
        // Both dialog callbacks are empty; closing the dialog only dismisses it, and the user
        // stays on the input panel.
        Utils.showCommonDialog(this, msg, "确定", new Utils.OnDialogClick() {
            @Override
            public void dialogInnerBack() {

            }

            @Override
            public void dialogInnerSure() {

            }
        });
    }

    @Override
    public void createSupplySuccess(int postion) {
        mPublishBatchGoodsAdapter.removeAt(postion);
        // Notifies EventBus subscribers; PublishGoodsNewActivity finishes itself when it receives
        // this event.
        EventBus.getDefault().post(new UpdateStatusEvent());
        if (mPublishBatchGoodsAdapter.getData().size()==0){
            finish();
        }
    }

    // 处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event is acted on, so a held key that repeats does not step back
            // and then close the screen in one press.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (atomicBoolean.get()){
                    binding.incRecBatc.rrContent.setVisibility(View.VISIBLE);
                    atomicBoolean.set(false);
                    binding.incLayBat.rrListContent.setVisibility(View.GONE);
                }else {
                    finish();
                }
            }
            // Back is always consumed here, so the default back handling never runs for this
            // screen.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean isClip(){
        // Returns true only when the input box has no text.
        if (TextUtils.isEmpty(binding.incRecBatc.edtCopyContent.getText().toString())) {
            Log.e("isClip", "------true");
            return true;
        } else {
            Log.e("isClip", "------false");
            return false;
        }
    }

    public static void clearClipboard() {
        // Uses the application context so that the static method needs no activity instance.
        ClipboardManager clipboard = (ClipboardManager) IApp.getInstance().
                getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // Re-sets the current clip and then replaces it with null text; any exception
                // during this is ignored, so the text change that triggered it still completes.
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {

            }
        }
    }
}
