/*
 * Lets the user pick a city from a four-column grid loaded from the server. Cities the user holds
 * a role for are returned to the caller; for the others, a popup offers to apply through
 * TradeMarketActivity. The list is fetched when the page starts and again on every restart.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.CityBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.TradeMarketActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

//选择城市
public class SelectCityActivity extends SwipeBackActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This same list is handed to the adapter, so cities.get(position) in the click handler reads
     * the rows the adapter is showing after setCities.
     */
    ArrayList<CityBean.DataBean> cities = new ArrayList<>();
    private MyAdapter cityAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "选择城市";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
        loadCities();
    }

    @Override
    public void initView() {
        getIntent().getStringExtra("cityName");

        initList();
    }

    private void initList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 4));
        cityAdapter = new MyAdapter(cities);
        recyclerView.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isRole decides access: when it is true, the clicked city goes back in "dataBean"
                // with result code 1 (not RESULT_OK), and this page leaves the stack.
                if (cities.get(position).isRole()) {
                    //返回列表选中的市
                    Intent intent = new Intent();
                    intent.putExtra("dataBean", cities.get(position));
                    setResult(1, intent);
                    removeFromStack();
                } else {
                    showNoPermissionDialog();
                }
            }
        });
    }

    private void showNoPermissionDialog() {
        // The cancel button has no listener; only confirming opens TradeMarketActivity, with
        // fromCity set to true.
        DialogUtils.createConfirmPopup(getSelf(),
                "提示", "您还未开通该城市权限。",
                "取消", "申请开通", null, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra("fromCity",true);
                        openActivityWithIntent(intent, TradeMarketActivity.class);
                    }
                });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every restart, for example after returning from TradeMarketActivity, so the
        // grid reflects the latest roles.
        loadCities();
    }

    public void loadCities() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getCityList()
                .subscribe(new BaseObserver<CityBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CityBean bean) {
                        // When the response or its data is empty, the log entry is the only effect
                        // and the current grid stays as it was.
                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            LogUtils.info("", "userCity data is null...");
                            return;
                        }
                        // Passing true makes setCities replace the old entries instead of
                        // appending to them.
                        cityAdapter.setCities(bean.getData(), true);
                    }
                });
    }


    public class MyAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {

        public MyAdapter(ArrayList<CityBean.DataBean> goodsList) {
            super(R.layout.item_select_city, goodsList);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
            helper.setText(R.id.tv, item.getCityName());
        }

        public void setCities(List<CityBean.DataBean> list, boolean b) {
            // With b true, the data is cleared first, so 12 old cities plus a new list of 3 gives
            // 3; with b false it gives 15. A null or empty list adds nothing, so with b true it
            // leaves an empty grid.
            if (b) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }
    }

}
