/*
 * Lets the user build a list of trading markets and submit it in one request. Markets come from
 * two popups. The search popup is filled by a keyword query typed in the search box. The select
 * popup is filled from the city list, which is fetched at start and again on each tap of the
 * select label. Both popups' callbacks append to selectedMarkets unless the id is already there,
 * and the adapter shows that list. The button joins the ids with commas and sends them; on success
 * the screen closes, and it also finishes TradeMarketActivity when the fromCity extra was set.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.AddMarketCallBack;
import com.bribeno.cartrading.model.IdentifyCityListBean;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.adapter.TradeMarketAdapter;
import com.bribeno.cartrading.widget.popup.MarketSearchPopup;
import com.bribeno.cartrading.widget.popup.MarketSelectPopup;
import com.bribeno.cartrading.widget.rv.RVDividerDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;

/**
 * 添加市场
 */
public class AddMarketActivity extends SwipeBackActivity implements TradeMarketAdapter.DeleteCallback {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Built over selectedMarkets in initRecyclerView; each popup callback calls
     * notifyDataSetChanged after appending to that list.
     */
    private TradeMarketAdapter adapter;
    /**
     * Handed to MarketSearchPopup when it is built; later search results reach the popup through
     * setData.
     */
    private ArrayList<MyMarketListBean.DataBean> searchResults = new ArrayList<>();
    /**
     * The markets chosen so far, in the order added. Its ids are what submitSelected sends, and
     * entries with a repeated id are refused in the popup callbacks.
     */
    ArrayList<MyMarketListBean.DataBean> selectedMarkets = new ArrayList<>();
    /**
     * Read from the launching intent's fromCity extra, defaulting to false; when true, a
     * successful submit also finishes TradeMarketActivity.
     */
    private boolean fromCity;

    MarketSearchPopup searchPopup;
    MarketSelectPopup selectPopup;

    /**
     * Builds the search popup anchored at etSearch, with no animation. Of its three callbacks,
     * only the market-bean one acts: it appends the picked market.
     */
    private void initSearchPopup() {
        searchPopup = new MarketSearchPopup(getSelf(), searchResults, new AddMarketCallBack() {
            @Override
            public void onCallBack(String cityId, String cityName) {

            }

            @Override
            public void onCallBack(String cityId, String cityName, String countyId, IdentifyCityListBean.DataBean dataBean) {

            }

            @Override
            public void onCallBack(String marketId, String marketName, String countyId, MyMarketListBean.DataBean dataBean) {
                LogUtils.log("","searchPopup:marketId=" + marketId
                        + ",marketName=" + marketName
                        + ",cityName=" + countyId + ", dataBean.getCity()=" + dataBean.getCity());

                // Linear scan by id. A market whose id is already listed gets a toast and a
                // return, so nothing is added. For example, with ids [5, 9], picking 9 leaves the
                // list unchanged, while picking 7 appends a third entry.
                if (selectedMarkets.size() > 0) {
                    for (int i = 0; i < selectedMarkets.size(); i++) {
                        if (!StringUtils.isEmpty(selectedMarkets.get(i).getId()) && selectedMarkets.get(i).getId().equals(marketId)) {
                            showToast("您已选择过该市场,不可重复添加");
                            return;
                        }
                    }
                    // The new entry's fourth value is the city taken from the chosen result bean.
                    selectedMarkets.add(new MyMarketListBean.DataBean(marketId, marketName, countyId, dataBean.getCity()));
                } else {
                    selectedMarkets.add(new MyMarketListBean.DataBean(marketId, marketName, countyId, dataBean.getCity()));
                }

                adapter.notifyDataSetChanged();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(getSelf());
        builder.atView(etSearch)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(searchPopup);
    }

    /**
     * Initial data for the select popup; the cities fetched later reach it through setData in
     * loadCities.
     */
    ArrayList<IdentifyCityListBean.DataBean> cityList = new ArrayList<>();
    private void initSelectPopup() {
        selectPopup = new MarketSelectPopup(getSelf(), cityList, new AddMarketCallBack() {
            @Override
            public void onCallBack(String cityId, String cityName) {

            }

            @Override
            public void onCallBack(String cityId, String cityName, String countyId, IdentifyCityListBean.DataBean dataBean) {
                if (selectedMarkets.size() > 0) {
                    for (int i = 0; i < selectedMarkets.size(); i++) {
                        // The duplicate test uses cityId, the first callback argument, as the
                        // market id; it is the same value stored as the new entry's id below.
                        if (!StringUtils.isEmpty(selectedMarkets.get(i).getId()) && selectedMarkets.get(i).getId().equals(cityId)) {
                            showToast("您已选择过该市场,不可重复添加");
                            return;
                        }
                    }
                    selectedMarkets.add(new MyMarketListBean.DataBean(cityId, cityName, countyId, dataBean.getCityId()));
                } else {
                    selectedMarkets.add(new MyMarketListBean.DataBean(cityId, cityName, countyId, dataBean.getCityId()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCallBack(String cityId, String cityName, String countyId, MyMarketListBean.DataBean dataBean) {

            }
        });

        // Configured as a dropdown under tvSelect with no shadow and no focus request. It does not
        // move up for the keyboard, and a touch outside both dismisses it and reaches the views
        // beneath.
        XPopup.Builder builder = new XPopup.Builder(getSelf());
        builder.atView(tvSelect)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .isRequestFocus(false)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(Boolean.FALSE)
                .isClickThrough(true)
                .asCustom(selectPopup);
    }

    /**
     * Fetches the city list into the select popup, so selectPopup must already exist. A response
     * that StringUtils.isEmpty rejects is logged and ignored, and the popup keeps its earlier
     * data.
     */
    private void loadCities() {
        CarTradeApi.getIdentifyCityList().subscribe(new BaseObserver<IdentifyCityListBean>(getSelf()) {
            @Override
            protected void handleSuccess(IdentifyCityListBean identifyCityListBean) {
                if (StringUtils.isEmpty(identifyCityListBean, identifyCityListBean.getData())) {
                    LogUtils.log("", "---UserApi.selectCity,data is null");
                    return;
                }
                selectPopup.setData(identifyCityListBean.getData(), true);
            }
        });
    }

    /**
     * Shows a toast and stops when nothing is selected. Otherwise it joins the ids with commas, so
     * ids 3, 8 and 15 become "3,8,15", and hands the buffer to addMarkets.
     */
    private void submitSelected() {
        StringBuffer ids = new StringBuffer();
        if (selectedMarkets.size() == 0) {
            showToast("请先选择或查找交易市场");
            return;
        }
        for (int i = 0; i < selectedMarkets.size(); i++) {
            // An empty buffer marks the first id, which is appended without a leading comma.
            if (ids.length() <= 0) {
                ids.append(selectedMarkets.get(i).getId());
            } else {
                ids.append("," + selectedMarkets.get(i).getId());
            }
        }
        addMarkets(ids);
    }

    /**
     * Sets up a vertical list with a divider after every row, including the last. The adapter
     * receives selectedMarkets and onDeleted as its delete callback.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        RVDividerDecoration decoration = new RVDividerDecoration(getSelf());
        decoration.setShowLastDivider(true);
        recyclerView.addItemDecoration(decoration);
        adapter = new TradeMarketAdapter(getSelf(), selectedMarkets, false, this::onDeleted);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        loadCities();
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    /**
     * Both popups are built before the search key handler can run, because that handler calls
     * selectPopup and searchMarket writes into searchPopup.
     */
    @Override
    public void initView() {
        fromCity = getIntent().getBooleanExtra("fromCity", false);
        initSelectPopup();
        initSearchPopup();

        initRecyclerView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); other actions return
                // false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) v.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            v.getWindowToken(), 0);
                    String keyword = etSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)) {
                        showToast("请先输入搜索内容");
                    } else {
                        // Closes the city dropdown before searching so that it and the search
                        // popup are not shown together.
                        if (selectPopup.isShow()) {
                            selectPopup.dismiss();
                        }
                        searchMarket(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_select, R.id.btn})
    public void onViewClicked(View view) {
        // Tapping tv_select toggles the city dropdown and fetches the cities again on every tap,
        // whether the tap opens or closes it.
        switch (view.getId()) {
            case R.id.tv_select:
                if (selectPopup.isShow()) {
                    selectPopup.dismiss();
                } else {
                    selectPopup.show();
                }
                loadCities();
                break;
            case R.id.btn:
                submitSelected();
                break;
        }
    }

    /**
     * 获取市场列表
     */
    private void searchMarket(String keywords) {
        // Passes the keyword results to searchPopup.setData, then shows the popup only if it is
        // dismissed, so a second search while it is open just updates its contents. An empty
        // result is logged and leaves the popup as it was.
        CarTradeApi.getMyMarketList(keywords).subscribe(new BaseObserver<MyMarketListBean>(getSelf()) {
            @Override
            protected void handleSuccess(MyMarketListBean myMarketListBean) {
                if (StringUtils.isEmpty(myMarketListBean, myMarketListBean.getData())) {
                    LogUtils.log("", "data is null...");
                    return;
                }
                searchPopup.setData(myMarketListBean.getData(), true);
                if (searchPopup.isDismiss()) {
                    searchPopup.show();
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then sends the comma-joined ids. On success it shows a toast,
     * finishes TradeMarketActivity when fromCity is set, and removes this activity from the stack.
     */
    private void addMarkets(StringBuffer ids) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.cancelBuyOrder(ids.toString()).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse entryResponse) {
                AddMarketActivity.this.showToast("添加成功");
                if (fromCity) {
                    ActivityStack.getInstance().finishActivity(TradeMarketActivity.class);
                }
                AddMarketActivity.this.removeFromStack();
            }
        });
    }

    @Override
    public void onDeleted() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_market;
    }

    @Override
    public String getTitleText() {
        return "添加市场";
    }

    /**
     * Returns this activity, which serves as the context for the popups, the adapter, the popup
     * builders and every observer here.
     */
    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
