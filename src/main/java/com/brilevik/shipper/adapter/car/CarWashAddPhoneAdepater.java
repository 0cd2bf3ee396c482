/*
 * Edits a list of contact phone numbers, one EditText per row, and writes every keystroke back
 * into the bound ContactPersonBean. The first row shows an add button that reports its position
 * through OnitemAddListtener. Other rows show a delete button, which, like rr_add, is registered
 * for the library's child-click callback.
 */
package com.brilevik.shipper.adapter.car;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.ContactPersonBean;

import java.util.concurrent.atomic.AtomicBoolean;

public class CarWashAddPhoneAdepater extends BaseQuickAdapter<ContactPersonBean, BaseViewHolder> {
    public OnitemAddListtener mOnClickListener;

    public AtomicBoolean atomicBoolean = new AtomicBoolean(false);


    public CarWashAddPhoneAdepater() {
        super(R.layout.layout_car_phone_item);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.rr_add);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactPersonBean contactPersonBean) {
        EditText editText = baseViewHolder.getView(R.id.et_phone);
        //移除复用视图上旧的输入监听
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        baseViewHolder.setText(R.id.et_phone, contactPersonBean.getPhone());
        // Layout position 0 decides add versus delete, so rows must be rebound after their
        // positions change for the buttons to stay correct.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_add, true);
            baseViewHolder.setVisible(R.id.iv_delete, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_add, false);
            baseViewHolder.setVisible(R.id.iv_delete, true);
        }

        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });

        // A new watcher, tied to this bind's bean, is added only after setText. Showing the stored
        // number therefore does not write it back, and edits go to the item now on screen.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contactPersonBean.setPhone(editable.toString());
            }
        };
        //输入时同步手机号
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }


    public void setOnAddClickListener(OnitemAddListtener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnitemAddListtener {
        void onitemClick(int posetion);
    }


}
