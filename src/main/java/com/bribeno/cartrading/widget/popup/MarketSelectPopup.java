/*
 * Picks a market in two steps. Cities are listed on the left, and a tap on one loads that city's
 * markets into the right column. loadMarkets sets selectedCity, clears the markets and asks the
 * server. A reply is applied only if its city is still the selected one. A tap on a market
 * dismisses the popup and reports the market together with selectedCity. The city list is the
 * caller's and is edited in place by setData.
 */
package com.bribeno.cartrading.widget.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.AddMarketCallBack;
import com.bribeno.cartrading.model.IdentifyCityListBean;
import com.bribeno.cartrading.model.IdentifyMarketListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按城市选交易市场：左列城市，点选城市后右列载入该城市的市场（selectCityMarketList）；
 * 点选一个市场即关闭，并把 (市场id, 市场名, 城市名, 城市行) 交给回调。
 */
public class MarketSelectPopup extends BasePopupView {
    private final BaseActivity activity;
    /**
     * The caller's list, displayed by cityAdapter and edited by setData.
     */
    private final ArrayList<IdentifyCityListBean.DataBean> cities;
    /**
     * Owned by the popup and displayed by marketAdapter. It is only filled by a reply for the
     * selected city.
     */
    private final List<IdentifyMarketListBean.DataBean> markets = new ArrayList<>();
    private final AddMarketCallBack callBack;
    /**
     * Null until the first city tap. Markets exist only after a city has been selected, so the
     * market click always has a city.
     */
    private IdentifyCityListBean.DataBean selectedCity;
    private BaseQuickAdapter<IdentifyCityListBean.DataBean, BaseViewHolder> cityAdapter;
    private BaseQuickAdapter<IdentifyMarketListBean.DataBean, BaseViewHolder> marketAdapter;

    public MarketSelectPopup(@NonNull BaseActivity context, ArrayList<IdentifyCityListBean.DataBean> cities,
                             AddMarketCallBack callBack) {
        super(context);
        this.activity = context;
        this.cities = cities;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_market_list;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext()) / 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCity = findViewById(R.id.rv_pop_left);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new BaseQuickAdapter<IdentifyCityListBean.DataBean, BaseViewHolder>(R.layout.item_pop_text, cities) {
            @Override
            protected void convert(BaseViewHolder helper, IdentifyCityListBean.DataBean item) {
                helper.setText(R.id.tv_pop_name, item.getCityName())
                        .setTextColor(R.id.tv_pop_name, getResources().getColor(
                                item == selectedCity ? R.color.main_color : R.color.font_33));
            }
        };
        // Tapping the already selected city sends a fresh request.
        cityAdapter.setOnItemClickListener((a, view, position) -> loadMarkets(cities.get(position)));
        rvCity.setAdapter(cityAdapter);

        RecyclerView rvMarket = findViewById(R.id.rv_pop_right);
        rvMarket.setLayoutManager(new LinearLayoutManager(getContext()));
        marketAdapter = new BaseQuickAdapter<IdentifyMarketListBean.DataBean, BaseViewHolder>(R.layout.item_pop_text, markets) {
            @Override
            protected void convert(BaseViewHolder helper, IdentifyMarketListBean.DataBean item) {
                helper.setText(R.id.tv_pop_name, item.getDeptName());
            }
        };
        marketAdapter.setOnItemClickListener((a, view, position) -> {
            IdentifyMarketListBean.DataBean market = markets.get(position);
            dismiss();
            callBack.onCallBack(market.getId(), market.getDeptName(), selectedCity.getCityName(), selectedCity);
        });
        rvMarket.setAdapter(marketAdapter);
    }

    private void loadMarkets(IdentifyCityListBean.DataBean city) {
        selectedCity = city;
        // Clearing first keeps the previous city's markets from being shown or tapped while the
        // request is pending.
        markets.clear();
        marketAdapter.notifyDataSetChanged();
        // Rebinding the city rows moves the highlight to the new city.
        cityAdapter.notifyDataSetChanged();
        CarTradeApi.getIdentifyMarketList(city.getCityId(), "").subscribe(new BaseObserver<IdentifyMarketListBean>(activity) {
            @Override
            protected void handleSuccess(IdentifyMarketListBean bean) {
                // Replies that arrive late are dropped. For example, tap A and then B, and if A's
                // reply comes last, selectedCity is B, so it is ignored.
                if (selectedCity != city) {
                    return;
                }
                markets.clear();
                if (!StringUtils.isEmpty(bean, bean.getData())) {
                    markets.addAll(bean.getData());
                }
                // An absent or empty reply leaves the column empty and shows a toast.
                if (markets.isEmpty()) {
                    activity.showToast("该城市暂无交易市场");
                }
                marketAdapter.notifyDataSetChanged();
            }
        });
    }

    /** refresh: the old cities are replaced; otherwise the cities are appended. */
    public void setData(List<IdentifyCityListBean.DataBean> data, boolean refresh) {
        // The selected city and its markets are kept even when the cities are replaced.
        if (refresh) {
            cities.clear();
        }
        if (data != null) {
            cities.addAll(data);
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }
}
