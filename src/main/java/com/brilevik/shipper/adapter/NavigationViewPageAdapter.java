/*
 * Banner adapter whose pages are each a list of menu items. Binding a page gives its RecyclerView
 * a one-row horizontal grid and a new FunctionButtonAdapter filled with that page's items.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class NavigationViewPageAdapter extends BaseBannerAdapter<List<NavigationMenuBean.DataBean>> {
    private Context mcontext;
    /**
     * Holds only the adapter of the page bound most recently, because each bind replaces it.
     */
    private FunctionButtonAdapter mFunctionButtonAdapter;

    public NavigationViewPageAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<List<NavigationMenuBean.DataBean>> holder, List<NavigationMenuBean.DataBean> data, int position, int pageSize) {
        mFunctionButtonAdapter = new FunctionButtonAdapter(mcontext);
        // A span count of 1 in horizontal orientation lays all the items of the page in a single
        // sideways row.
        GridLayoutManager gl = new GridLayoutManager(mcontext, 1);
        gl.setOrientation(GridLayoutManager.HORIZONTAL);
        holder.<RecyclerView>findViewById(R.id.function_button_rv).setLayoutManager(gl);
        holder.<RecyclerView>findViewById(R.id.function_button_rv).setAdapter(mFunctionButtonAdapter);
        // The data is set after the adapter is attached, so the new adapter shows this page's
        // items.
        mFunctionButtonAdapter.setList(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_navigation_viewpage;
    }
}
