/*
 * Shows a popup in which the user picks up to mCanSelectMax regions from a province, city and area
 * tree, all drawn in one grid that switches between levels. Each showLocation, showBottom or
 * showBottom* method loads a tree into provinceCityBeanList, fills the selected list, resets
 * navigation through initializeData and shows the window. Grid clicks go through the listener set
 * in initData, then into cityClick, areaClick, changeText and selectType. isContain then builds an
 * AddressNewSelectBean and prunes overlapping picks. The three index fields and mSelectType are
 * shared state that must describe the current path through the tree before those helpers read
 * them. Showing dims the activity window and dismiss restores it.
 */
package com.brilevik.shipper.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.AddressAdapter;
import com.brilevik.shipper.adapter.SelectedAddressAdapter;
import com.brilevik.shipper.adapter.common.SearchRegionAddressAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.RegionNameBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.listener.OnItemSearchRegionClickListener;
import com.brilevik.shipper.listener.OnSelectedAddressItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.PopWindowUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One instance can be shown many times, because every show method overwrites the limits and the
 * selection and resets navigation before use.
 */
public class AddressSelectView extends PopupWindow {

    private TextView departure_city_tv, privance_tv, city_tv, area_tv, back_tv, confirm_select_tv_btn;
    private ImageView popupwindow_close_img;
    private AddressAdapter mAddressAdapter;
    private SelectedAddressAdapter mSelectedAddressAdapter;
    /**
     * Stored as a Context but cast to Activity in the constructor, the show methods and
     * backgroundAlpha, so it must be an Activity.
     */
    private Context mActivity;
    private OnAddressSelectItemClickListener mOnAddressSelectItemClickListener;
    //multiple selections 3, single selection 1
    public int mCanSelectMax = 3;

    /**
     * The current tree. Top-level items are provinces, their getChildren are cities and the
     * cities' children are areas; the three index fields index into these levels.
     */
    private List<AddressNewBean> provinceCityBeanList = new ArrayList<>();
    private LinearLayout city_ll, area_ll;
    /**
     * The chosen regions, handed to the confirm listener as the live list. SelectedAddressAdapter
     * is given this list again after each change.
     */
    public List<AddressNewSelectBean> mAddressNewSelectBeanList = new ArrayList<>();
    private RecyclerView selected_area_rv, address_recyclerView, search_area_rv;
    private EditText search_et;
    private View rootView;
    private TextView select_max_num_tip_tv, clear_select_tv_btn;
    //搜索地点
    private SearchRegionAddressAdapter searchAddressAdapter;

    /**
     * Sentinel for no choice at a level; the code also writes the literal -1 with the same
     * meaning.
     */
    public final int NULL_CLICK_INDEX = -1;//not click
    /**
     * Together with mCityIndex and mAreaIndex this is the path into provinceCityBeanList. The city
     * index only means something once a province is set, and the area index only once a city is
     * set.
     */
    public int mProvinceIndex = NULL_CLICK_INDEX;
    public int mCityIndex = NULL_CLICK_INDEX;
    public int mAreaIndex = NULL_CLICK_INDEX;

    public final int PROVINCE_SELECTION = 1;//province selections
    public final int CITY_SELECTION = 2;//city selections
    public final int AREA_SELECTION = 3;//area selections

    /**
     * Decides which level the grid is showing and therefore how a grid click is read; it always
     * holds one of the three level constants.
     */
    public int mSelectType = PROVINCE_SELECTION;//province selections

    /**
     * Returned unchanged through the confirm listener. In several show methods 0 picks the
     * departure heading and any other value the arrival heading.
     */
    private int mAddressType;

    /**
     * Captured once from the activity window; backgroundAlpha edits its alpha and writes it back.
     */
    private WindowManager.LayoutParams mLp;
    /**
     * When true, confirm refuses to close while the selection string is empty.
     */
    private boolean isRequired = true;

    private String mSearchText = "";

    /**
     * City-only mode. It makes initAddressDatas load the smaller region list, makes cityClick
     * treat any city as a final pick, and makes isContain skip overlap pruning.
     */
    private boolean mIsSelectCity = false;

    /**
     * The window is full screen and focusable so the search field can take input, and
     * SOFT_INPUT_ADJUST_NOTHING keeps the layout from resizing when the keyboard opens. initView
     * must run before initData, because initData attaches listeners to the adapters that initView
     * creates.
     */
    public AddressSelectView(Context context) {
        super(context);
        this.mActivity = context;
        rootView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_select_address_layout, null, false);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.tran));
        mLp = ((Activity) mActivity).getWindow().getAttributes();
        initView(rootView);
        initData();
    }

    //初始化view
    private void initView(View view) {
        //初始化view
        departure_city_tv = view.findViewById(R.id.departure_city_tv);
        privance_tv = view.findViewById(R.id.privance_tv);
        // All clickable views share the dispatcher l, which branches on the view id.
        privance_tv.setOnClickListener(l);
        city_tv = view.findViewById(R.id.city_tv);
        area_tv = view.findViewById(R.id.area_tv);
        back_tv = view.findViewById(R.id.back_tv);
        back_tv.setOnClickListener(l);
        // Hidden at start because the grid opens at province level, where back has nothing to
        // return to.
        back_tv.setVisibility(View.GONE);
        confirm_select_tv_btn = view.findViewById(R.id.confirm_select_tv_btn);
        confirm_select_tv_btn.setOnClickListener(l);
        city_ll = view.findViewById(R.id.city_ll);
        city_ll.setOnClickListener(l);
        area_ll = view.findViewById(R.id.area_ll);
        area_ll.setOnClickListener(l);
        popupwindow_close_img = view.findViewById(R.id.popupwindow_close_img);
        popupwindow_close_img.setOnClickListener(l);
        search_et = view.findViewById(R.id.search_et);
        //已选择地址列表
        selected_area_rv = view.findViewById(R.id.selected_area_rv);
        //地址列表
        address_recyclerView = view.findViewById(R.id.address_recyclerView);
        select_max_num_tip_tv = view.findViewById(R.id.select_max_num_tip_tv);
        clear_select_tv_btn = view.findViewById(R.id.clear_select_tv_btn);
        clear_select_tv_btn.setOnClickListener(l);


        // The chosen-region chips flow left to right and wrap onto new rows, centred vertically in
        // each row.
        FlexboxLayoutManager layoutManager0 = new FlexboxLayoutManager(mActivity);
        layoutManager0.setFlexDirection(FlexDirection.ROW);
        layoutManager0.setFlexWrap(FlexWrap.WRAP);
        layoutManager0.setAlignItems(AlignItems.CENTER);
        layoutManager0.setJustifyContent(JustifyContent.FLEX_START);
        selected_area_rv.setLayoutManager(layoutManager0);
        mSelectedAddressAdapter = new SelectedAddressAdapter(mActivity);
        selected_area_rv.setAdapter(mSelectedAddressAdapter);

        // Four-column grid of regions with a spacing decoration of 10 that also applies at the
        // edges.
        address_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        address_recyclerView.addItemDecoration(new GridSpacingItemDecoration(mActivity, 4, 10, true));
        mAddressAdapter = new AddressAdapter(mActivity, this);
        address_recyclerView.setAdapter(mAddressAdapter);


        // Search results list. initializeData hides it, and searchArea shows it only when a search
        // returns at least one item.
        search_area_rv = view.findViewById(R.id.search_area_rv);

        LinearLayoutManager layoutManager01 = new LinearLayoutManager(mActivity);
        layoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        search_area_rv.setLayoutManager(layoutManager01);
        searchAddressAdapter = new SearchRegionAddressAdapter(mActivity);
        search_area_rv.setAdapter(searchAddressAdapter);

    }

    /**
     * Shared click dispatcher. Each case changes mSelectType and the grid's list together, so the
     * next grid click is read at the matching level.
     */
    View.OnClickListener l = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_select_tv_btn:
                    // When a pick is required and the adapter reports an empty selection string, a
                    // toast is shown and the popup stays open.
                    if (TextUtils.isEmpty(mSelectedAddressAdapter.getSelectStr()) && isRequired) {
                        Utils.showToast("最少选择1个");
                        return;
                    }
                    // A listener must be registered through setOnAddressSelectItemClickListener
                    // before confirm. It receives the code string, the name string, mAddressType
                    // and the live selection list.
                    mOnAddressSelectItemClickListener.itemClick(mActivity, mSelectedAddressAdapter.getSelectStr(), mSelectedAddressAdapter.getSelectNameStr(), mAddressType, mAddressNewSelectBeanList);
                    dismiss();
                    break;
                case R.id.clear_select_tv_btn:
                    // Empties both the list and the adapter's own selection state, then
                    // initializeData returns the grid to province level without closing.
                    mAddressNewSelectBeanList.clear();
                    mSelectedAddressAdapter.removeSelectList();
                    mSelectedAddressAdapter.setList(null);
                    initializeData();
                    break;
                case R.id.popupwindow_close_img:
                    dismiss();
                    backgroundAlpha(1f);
                    break;
                // Returns to province level without resetting the indices and shows the
                // placeholder on the province header again.
                case R.id.privance_tv:
                    mSelectType = PROVINCE_SELECTION;
                    mAddressAdapter.setList(provinceCityBeanList);

                    privance_tv.setText("请选择");
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    back_tv.setVisibility(View.GONE);
                    break;
                case R.id.city_ll:
                    mSelectType = CITY_SELECTION;
                    // Reloads the cities of mProvinceIndex. This header only becomes visible after
                    // changeText runs for a chosen province, so an index is set by then.
                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                    area_ll.setVisibility(View.GONE);
                    break;

                case R.id.area_ll:
                    // Only the level changes; the grid keeps whatever list it was showing.
                    mSelectType = AREA_SELECTION;
                    break;
                // Steps up one level and clears the indices below the new level. At province level
                // neither branch matches, and the button is hidden there anyway.
                case R.id.back_tv:
                    if (mSelectType == CITY_SELECTION) {
                        mSelectType = PROVINCE_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList);
                        mCityIndex = -1;
                        mAreaIndex = -1;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        back_tv.setVisibility(View.GONE);
                    } else if (mSelectType == 3) {
                        mSelectType = CITY_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        mAreaIndex = -1;
                        area_ll.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };


    //初始化数据
    private void initData() {
        // What a click means depends on mSelectType. At province level, an item whose value is
        // "100000" is selected at once as a province-level bean, and changeText hides the city and
        // area headers. Any other province opens its cities.
        mAddressAdapter.setOnItemAddressClickListener((context, itemPosition, itemValue, itemText, flag, family) -> {

            if (mSelectType == PROVINCE_SELECTION) {
                mProvinceIndex = itemPosition;
                mCityIndex = -1;
                mAreaIndex = -1;
                // For example, clicking a province at position 5 whose value is not "100000" sets
                // mProvinceIndex to 5, clears the lower indices, fills the grid with that
                // province's children and moves to CITY_SELECTION.
                if ("100000".equals(itemValue)) {
                    changeText(itemText, flag, true);
                    mSelectType = PROVINCE_SELECTION;
                    selectType(flag, family);
                } else {
                    changeText(itemText, flag, false);
                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                    mSelectType = CITY_SELECTION;
                }
            } else if (mSelectType == CITY_SELECTION) {
                cityClick(itemPosition, itemText, flag, family);
            } else if (mSelectType == AREA_SELECTION) {
                areaClick(itemPosition, itemText, flag, family);
            }
        });
        // Clicking a chip removes that bean, then both adapters redraw against the shortened list.
        mSelectedAddressAdapter.setOnSelectionItemClickListener(new OnSelectedAddressItemClickListener() {
            @Override
            public void itemClick(Context context, AddressNewSelectBean item) {
                mAddressNewSelectBeanList.remove(item);
                mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
                mAddressAdapter.notifyDataSetChanged();
            }
        });
        // The watcher does nothing; a search only runs on the keyboard's search action.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                // Trims the text and strips every space, so " a b " becomes "ab" before the empty
                // check and the request.
                mSearchText = search_et.getText().toString().trim();
                mSearchText = mSearchText.replace(" ", "");
                if (TextUtils.isEmpty(mSearchText)) {
                    Utils.showToast("请输入搜索地点");

                } else {
                    searchArea(mSearchText);
                    hideSoftKeyBoard(search_et);
                }

                // Returning true consumes the search action in both the empty and non-empty cases.
                return true;
            }
            return false;
        });
        // Clicking a search result runs the same lookup by value string that the show methods use
        // to preselect regions.
        searchAddressAdapter.setOnItemSearchRegionClickListener(new OnItemSearchRegionClickListener() {
            @Override
            public void itemClick(Context context, String item) {
                getIncomingDataDisplay(item);
            }
        });
    }

    /**
     * Records the city and clears the area. changeText runs while the level is still
     * CITY_SELECTION, so it picks a city-level header branch. With flag "1" or in city-only mode
     * the city itself becomes a pick; otherwise the grid opens its areas.
     */
    private void cityClick(int itemPosition, String itemText, String flag, String family) {
        mCityIndex = itemPosition;
        mAreaIndex = -1;
        mSelectType = CITY_SELECTION;
        changeText(itemText, flag, false);
        if ("1".equals(flag) || mIsSelectCity) {
            mSelectType = CITY_SELECTION;
            selectType(flag, family);
        } else {
            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
            mSelectType = AREA_SELECTION;
        }
    }

    /**
     * selectType runs before changeText, so changeText's size check already counts the new bean.
     * With a limit of 3 and two beans, adding a third makes the size 3, and the area header text
     * is not updated.
     */
    private void areaClick(int itemPosition, String itemText, String flag, String family) {
        mAreaIndex = itemPosition;
        mSelectType = AREA_SELECTION;
        selectType(flag, family);
        changeText(itemText, flag, false);
    }

    /**
     * Branches are tested in order and the first match wins. isPilipiner is true only for the
     * "100000" province click. A city click outside city-only mode with a flag other than "0"
     * matches no branch and leaves the headers as they were.
     */
    private void changeText(String itemText, String flag, boolean isPilipiner) {
        if (isPilipiner && mSelectType == PROVINCE_SELECTION) {
            privance_tv.setText(itemText);
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.GONE);
        } else if (!isPilipiner && mSelectType == PROVINCE_SELECTION) {
            privance_tv.setText(itemText);
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText("请选择");
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.VISIBLE);
        } else if (mSelectType == CITY_SELECTION && mIsSelectCity && mAddressNewSelectBeanList.size() < mCanSelectMax) {
            //选择市级
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(itemText);
        } else if (mSelectType == CITY_SELECTION && ("0".equals(flag))) {
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(itemText);
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText("请选择");
        } else if (mSelectType == AREA_SELECTION && mAddressNewSelectBeanList.size() < mCanSelectMax) {
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText(itemText);
        }

    }

    /**
     * In single-select mode, an existing bean blocks the new pick with a toast. Otherwise
     * isContain decides, pruning first and checking the limit after.
     */
    private void selectType(String flag, String family) {
        if (mCanSelectMax == 1) {
            if (mAddressNewSelectBeanList.size() >= mCanSelectMax) {
                Utils.showToast("最多只能选择" + mCanSelectMax + "个");
            } else {
                isContain(flag, family);
            }
        } else {
            isContain(flag, family);
        }
    }

    //判断添加是否重复
    private void isContain(String flag, String family) {
        // Fills the bean from the current indices. City fields are set only at city or area level
        // and area fields only at area level, so the indices must be valid for mSelectType.
        AddressNewSelectBean bean = new AddressNewSelectBean();
        bean.setProvinceLabel(provinceCityBeanList.get(mProvinceIndex).getLabel());
        bean.setProvinceValue(provinceCityBeanList.get(mProvinceIndex).getValue());
        bean.setProvinceIndex(mProvinceIndex);
        if (mSelectType == 2) {
            bean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            bean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            bean.setCityIndex(mCityIndex);
        }
        if (mSelectType == 3) {
            bean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            bean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            bean.setCityIndex(mCityIndex);

            bean.setAreaLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getLabel());
            bean.setAreaValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getValue());
            bean.setAreaIndex(mAreaIndex);
        }
        bean.setSelectType(mSelectType);
        bean.setFlag(flag);
        bean.setFamily(family);


        // Pruning happens only in multi-select mode outside city-only mode. A province-level pick
        // clears all earlier picks and stands alone. Any other pick removes all province-level and
        // "100000" beans, then beans that overlap the new one through their family paths.
        if (mCanSelectMax > 1 && !mIsSelectCity) {
            if (mSelectType == PROVINCE_SELECTION) {
                mAddressNewSelectBeanList.clear();
            } else {
                //移除省级、全国的已选项，以及与新选项上下级重叠的已选项
                Iterator<AddressNewSelectBean> iterator = mAddressNewSelectBeanList.iterator();
                while (iterator.hasNext()) {
                    AddressNewSelectBean addressBean = iterator.next();
                    if (addressBean.getSelectType() == 1 || "100000".equals(addressBean.getProvinceValue())) {
                        iterator.remove();
                        continue;
                    }
                    // family is a comma-separated path. When the new bean has flag "1" and the old
                    // one does not, the old one is removed if their first parts match and the new
                    // path has one part, or if their first two parts match. For example, new "a,b"
                    // against old "a,b,c" removes the old bean.
                    if ("1".equals(bean.getFlag()) && !"1".equals(addressBean.getFlag())) {
                        String[] split1 = addressBean.getFamily().split(",");
                        String[] split2 = bean.getFamily().split(",");
                        if (split1[0].equals(split2[0]) && split2.length == 1
                                || split1[0].equals(split2[0]) && split2.length > 1 && split1[1].equals(split2[1])) {
                            iterator.remove();
                        }
                    } else if ("1".equals(addressBean.getFlag()) && !"1".equals(bean.getFlag())) {
                        String[] split1 = addressBean.getFamily().split(",");
                        String[] split2 = bean.getFamily().split(",");
                        if (split1[0].equals(split2[0]) && split1.length == 1
                                || split1[0].equals(split2[0]) && split1.length > 1 && split1[1].equals(split2[1])) {
                            iterator.remove();
                        }
                    } else if ("1".equals(bean.getFlag()) && "1".equals(addressBean.getFlag())) {
                        String[] split1 = addressBean.getFamily().split(",");
                        String[] split2 = bean.getFamily().split(",");
                        if (split1[0].equals(split2[0]) && (split1.length == 1 || split2.length == 1)
                                || split1[0].equals(split2[0]) && split1.length > 1 && split2.length >= 1 && split1[1].equals(split2[1])) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        // The limit is checked after pruning, so pruning can make room. With a limit of 3 and
        // three beans, one of them province-level, a city pick removes that bean, the size drops
        // to 2 and the new bean is added.
        if (mAddressNewSelectBeanList.size() >= mCanSelectMax) {
            Utils.showToast("最多只能选择" + mCanSelectMax + "个");
        } else {
            // The adapter's selection is cleared and the list is set again, so the chips redraw
            // and the grid refreshes its marks.
            mSelectedAddressAdapter.removeSelectList();
            mAddressNewSelectBeanList.add(bean);
            mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
            mAddressAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows the popup as a dropdown under anchor, shifted by xOff, then loads the tree by the
     * current mode and fills the selection with the given beans.
     */
    public void showLocation(View anchor, int xOff, int addressType, List<AddressNewSelectBean> addressBean, int canSelectMax, boolean isRequired) {
        PopWindowUtil.showAsDropDown(this, anchor, 0, 0, xOff);
        initAddressDatas();
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        // Copies the caller's beans into the popup's own list, but the chip adapter receives the
        // caller's list itself.
        mAddressNewSelectBeanList.addAll(addressBean);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(addressBean);
        initializeData();
    }

    /**
     * Bottom-sheet variant at 80% of IApp.screenHeight. The height is set before showAtLocation so
     * it takes effect for this show.
     */
    public void showLocation(View anchor, int addressType, List<AddressNewSelectBean> addressBean, int canSelectMax, boolean isRequired) {
        this.setHeight((int) (IApp.screenHeight * 0.8));
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        this.showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        initAddressDatas();
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressBean);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(addressBean);
        initializeData();
    }

    /**
     * Loads the tree without its top-level "100000" entry and starts with an empty selection.
     * Then, unless adressSrc is empty or "0", it preselects the region whose value matches.
     */
    public void showLocation(View anchor, int xOff, int addressType, String adressSrc, String address, int canSelectMax, boolean isRequired) {

        this.setAnimationStyle(R.style.mypopwindow_anim_style);

        PopWindowUtil.showAsDropDown(this, anchor, 0, 0, xOff);
        initSubscribeAddressDatas();
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        // Both "0" and an empty string mean there is nothing to preselect.
        if (!"0".equals(adressSrc) && !TextUtils.isEmpty(adressSrc)) {
            getIncomingDataDisplay(adressSrc);
        }
    }

    /**
     * mIsSelectCity is set before initAddressDatas, because that method chooses which tree to load
     * from it.
     */
    public void showLocation(View anchor, int xOff, int addressType, String adressSrc, String address, int canSelectMax, boolean isRequired, boolean isSelectCity) {
        PopWindowUtil.showAsDropDown(this, anchor, 0, 0, xOff);
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(adressSrc) && !TextUtils.isEmpty(adressSrc)) {
            getIncomingDataDisplay(adressSrc);
        }
    }

    /**
     * No address type is passed: the heading is fixed, and mAddressType keeps whatever an earlier
     * show set.
     */
    public void showLocation(View anchor, int xOff, String adressSrc, String address, int canSelectMax, boolean isRequired, boolean isSelectCity) {
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        PopWindowUtil.showAsDropDown(this, anchor, 0, 0, xOff);
        this.mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        departure_city_tv.setText("城市选择");
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(adressSrc) && !TextUtils.isEmpty(adressSrc)) {
            getIncomingDataDisplay(adressSrc);
        }
    }

    /**
     * Bottom-sheet variant for city selection. With a limit above 1, adressSrc is read as
     * comma-separated values, so "x,y" preselects x and then y. Each value passes through
     * cityClick or areaClick and so through the pruning and limit rules.
     */
    public void showLocation(String adressSrc, String address, int canSelectMax, boolean isRequired, boolean isSelectCity) {

        this.setHeight((int) (IApp.screenHeight * 0.8));
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        this.showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        departure_city_tv.setText("城市选择");
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();

        if (!"0".equals(adressSrc) && !TextUtils.isEmpty(adressSrc)) {
            if (canSelectMax > 1){
                ArrayList<String> src = new ArrayList<>(Arrays.asList(adressSrc.split(",")));
                for (String s : src) {
                    getIncomingDataDisplay(s);
                }
            }else {
                getIncomingDataDisplay(adressSrc);
            }

        }

    }

    //初始化数据
    private void initializeData() {
        // Resets navigation and the search UI only; the selection list is left intact, which is
        // why show methods call this after filling it.
        mAddressAdapter.setList(provinceCityBeanList);
        mProvinceIndex = NULL_CLICK_INDEX;
        mCityIndex = NULL_CLICK_INDEX;
        mAreaIndex = NULL_CLICK_INDEX;
        mSelectType = PROVINCE_SELECTION;
        privance_tv.setText("请选择");
        city_ll.setVisibility(View.GONE);
        area_ll.setVisibility(View.GONE);
        search_area_rv.setVisibility(View.GONE);
        search_et.setText("");
        back_tv.setVisibility(View.GONE);
    }

    //回显区域
    private void getIncomingDataDisplay(String adressSrc) {
        for (int i = 0; i < provinceCityBeanList.size(); i++) {
            List<AddressNewBean> cityBeanList = provinceCityBeanList.get(i).getChildren();
            for (int j = 0; j < cityBeanList.size(); j++) {
                AddressNewBean cityBean = cityBeanList.get(j);
                if (adressSrc.equals(cityBean.getValue())) {
                    if (cityBean.getFamily() != null) {
                        String[] family = cityBean.getFamily().split(",");
                        if (family.length > 1 && cityBean.getValue().equals(family[1])) {
                            List<AddressNewBean> areaBeanList = cityBean.getChildren();
                            for (int k = 0; k < areaBeanList.size(); k++) {
                                AddressNewBean areaBean = areaBeanList.get(k);
                                if (areaBean.getValue().equals(adressSrc)) {
                                    mProvinceIndex = i;
                                    mCityIndex = j;
                                    // The indices and the grid list are set before areaClick,
                                    // because areaClick and isContain read them to build the bean.
                                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                                    areaClick(k, areaBean.getLabel(), areaBean.getFlag(), areaBean.getFamily());
                                    // Hides the search results after a match, so picking a search
                                    // result also closes that list.
                                    search_area_rv.setVisibility(View.GONE);
                                    return;
                                }
                            }
                        } else {
                            mProvinceIndex = i;
                            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                            // Forces flag "1" so cityClick takes the matched city as a final pick
                            // rather than opening its areas.
                            cityClick(j, cityBean.getLabel(), "1", cityBean.getFamily());
                            search_area_rv.setVisibility(View.GONE);
                            return;

                        }

                    } else {
                        mProvinceIndex = i;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        cityClick(j, cityBean.getLabel(), "1", cityBean.getFamily());
                        search_area_rv.setVisibility(View.GONE);
                        return;
                    }

                }

                List<AddressNewBean> areaBeanList = cityBean.getChildren();
                for (int k = 0; k < areaBeanList.size(); k++) {
                    AddressNewBean areaBean = areaBeanList.get(k);

                    if (areaBean.getValue().equals(adressSrc)) {
                        mProvinceIndex = i;
                        mCityIndex = j;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                        areaClick(k, areaBean.getLabel(), areaBean.getFlag(), areaBean.getFamily());

                        search_area_rv.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        super.showAsDropDown(anchor, xOff, yOff);
        backgroundAlpha(0.5f);
    }

    //添加弹出的窗体关闭事件，主要是实现关闭时改变背景的透明度
    @Override
    public void dismiss() {
        // Restores the activity's alpha before closing, then notifies the dismiss listener.
        // Confirm and close both pass through here.
        backgroundAlpha(1f);
        super.dismiss();
        if (onItemDismissClickListener != null) {
            onItemDismissClickListener.itemClick();
        }
    }

    //设置添加屏幕的背景透明度
    private void backgroundAlpha(float bgAlpha) {
        // Changes alpha on the whole activity window: 0.5 dims everything behind the popup and 1
        // restores it.
        mLp.alpha = bgAlpha;
        ((Activity) mActivity).getWindow().setAttributes(mLp);
    }

    //初始化地址数据
    private void initAddressDatas() {
        // Fills the popup's own list with references from the app-wide list, so clearing it later
        // leaves the IApp list alone.
        provinceCityBeanList.clear();
        if (mIsSelectCity) {//选择市级
            provinceCityBeanList.addAll(IApp.getInstance().getmMiniRegionBeanList());
        } else {
            provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
        }

    }

    /**
     * Loads the full tree, then drops the first top-level entry whose value is "100000".
     */
    private void initSubscribeAddressDatas() {
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
        Iterator iterator = provinceCityBeanList.iterator();
        while (iterator.hasNext()) {
            AddressNewBean item = (AddressNewBean) iterator.next();
            if (item.getValue().equals("100000")) {
                // The entry is removed through the list, not the iterator, so the loop must stop
                // right away. Another next() call would throw ConcurrentModificationException.
                provinceCityBeanList.remove(item);
                break;
            }
        }
    }

    //初始化地址数据
    private void initSubscribeCarAddressDatas() {
        // Only showBottom uses this tree.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionCarBeanList());
    }


    public void setOnAddressSelectItemClickListener(OnAddressSelectItemClickListener onAddressSelectItemClickListener) {
        this.mOnAddressSelectItemClickListener = onAddressSelectItemClickListener;
    }

    /**
     * Posts the search text as "name". On success with data the results list is shown; an empty
     * result gives a toast, a failure shows the server message, and a response that is not
     * successful does nothing.
     */
    private void searchArea(String searchContent) {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("name", searchContent);
        OkGoUtils.httpPostRequest(mActivity, "supply/regionSearch", true, requestParams, new GsonResponseHandler<RegionNameBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, RegionNameBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        search_area_rv.setVisibility(View.VISIBLE);
                        searchAddressAdapter.setList(response.getData());
                    } else {
                        Utils.showToast("暂无搜索地区");
                    }

                }
            }
        });
    }

    /**
     * 强制隐藏输入法键盘
     */
    private void hideSoftKeyBoard(View view) {
        // Nothing happens for a null view, since the window token comes from the view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    //底部展示
    public void showBottom(int addressType, List<AddressNewSelectBean> addressBean, int canSelectMax) {

        // Uses the car region tree. isRequired and mIsSelectCity are not set here, so they keep
        // their values from earlier shows.
        initSubscribeCarAddressDatas();
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("请选择装货地");
        } else {
            departure_city_tv.setText("请选择卸货地");
        }
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressBean);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(addressBean);
        initializeData();
        // The height is 90% of the display height, set before showing. If the popup is already
        // open, only the content is refreshed.
        int metricsHeight = ((Activity) mActivity).getResources().getDisplayMetrics().heightPixels;
        this.setHeight((int) (metricsHeight * 0.9));
        if (mActivity != null && !isShowing()) {
            this.setAnimationStyle(R.style.mypopwindow_anim_style);
            this.showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * Same as showBottom but with the regular tree by mode, 70% height and a heading taken from
     * airportAddress; the selected beans are copied into the popup's list.
     */
    public void showBottomLocation(int addressType, int canSelectMax, List<AddressNewSelectBean> addressBean, boolean isRequired, boolean isSelectCity, String airportAddress) {
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        departure_city_tv.setText(airportAddress);
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressBean);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        int metricsHeight = ((Activity) mActivity).getResources().getDisplayMetrics().heightPixels;
        this.setHeight((int) (metricsHeight * 0.7));
        if (mActivity != null && !isShowing()) {
            this.showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same as showBottomLocation, but the window is anchored to the given parent instead of the
     * activity's decor view.
     */
    public void showBottomFitLocation(View parent, int addressType, int canSelectMax, List<AddressNewSelectBean> addressBean, boolean isRequired, boolean isSelectCity, String airportAddress) {
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;

        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        departure_city_tv.setText(airportAddress);
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressBean);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        int metricsHeight = ((Activity) mActivity).getResources().getDisplayMetrics().heightPixels;
        this.setHeight((int) (metricsHeight * 0.7));
        if (mActivity != null && !isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }



    /**
     * Called on every dismiss, including the one that follows a confirm.
     */
    public interface OnItemDismissClickListener {
        void itemClick();
    }

    private OnItemDismissClickListener onItemDismissClickListener;

    public void setOnItemDismissClickListener(OnItemDismissClickListener onItemDismissClickListener) {
        this.onItemDismissClickListener = onItemDismissClickListener;
    }

}
