/*
 * Shows the report for one order. initData reads the orderId extra and requests the detail, and on
 * success showDetail fills the header texts and hands lists built from the response to five
 * RecyclerView adapters. initView sets the ck hint title and, through initRecyclerViews, creates
 * those adapters over the activity's own ArrayLists, so it must have run before a response is
 * handled. Taps on the four section tabs scroll the NestedScrollView to the matching content block
 * by summing the heights of the blocks above it, and the back icon calls removeFromStack.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.WbCkHintBean;
import com.bribeno.cartrading.model.WbDetailContentBean;
import com.bribeno.cartrading.model.WbGetDetailBean;
import com.bribeno.cartrading.model.WbTableBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.adapter.WbDetailContentAdapter;
import com.bribeno.cartrading.ui.adapter.WbTableAdapter;
import com.bribeno.cartrading.widget.rv.RVDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保查询-详情
 */
public class WbQueryDetailActivity extends SwipeBackActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_brand)
    ImageView ivBrand;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.tv_vin)
    TextView tvVin;
    @Bind(R.id.tv_orderNo)
    TextView tvOrderNo;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_ck_hint)
    LinearLayout llCkHint;
    @Bind(R.id.ll_ck_des)
    LinearLayout llCkDes;
    @Bind(R.id.tv_bx_count)
    TextView tvBxCount;
    @Bind(R.id.ll_bx_info)
    LinearLayout llBxInfo;
    @Bind(R.id.tv_by_count)
    TextView tvByCount;
    @Bind(R.id.ll_by_info)
    LinearLayout llByInfo;
    @Bind(R.id.tv_ck_hint)
    TextView tvCkHint;
    @Bind(R.id.rv_ck)
    RecyclerView rvCk;
    @Bind(R.id.ll_ck_hint_content)
    LinearLayout llCkHintContent;
    @Bind(R.id.tv_ck_des_content)
    TextView tvCkDesContent;
    @Bind(R.id.ll_ck_des_content)
    LinearLayout llCkDesContent;
    @Bind(R.id.rv_bx_table)
    RecyclerView rvBxTable;
    @Bind(R.id.rv_bx_list)
    RecyclerView rvBxList;
    @Bind(R.id.ll_bx_info_content)
    LinearLayout llBxInfoContent;
    @Bind(R.id.rv_by_table)
    RecyclerView rvByTable;
    @Bind(R.id.rv_by_list)
    RecyclerView rvByList;
    @Bind(R.id.ll_by_info_content)
    LinearLayout llByInfoContent;
    @Bind(R.id.tv_release_time)
    TextView tvReleaseTime;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;

    /**
     * Backing lists handed to the adapters at construction; showDetail changes what is shown only
     * through each adapter's refresh, never by writing to these lists itself.
     */
    private ArrayList<WbTableBean> bxTableData = new ArrayList<>();
    private ArrayList<WbTableBean> byTableData = new ArrayList<>();
    private ArrayList<WbCkHintBean> ckHintData = new ArrayList<>();
    private ArrayList<WbDetailContentBean> bxContentData = new ArrayList<>();
    private ArrayList<WbDetailContentBean> byContentData = new ArrayList<>();

    /**
     * Created in initRecyclerViews and used by showDetail. The bx and by sides share the same
     * adapter classes and differ only in the boolean passed at construction.
     */
    private WbTableAdapter bxTableAdapter, byTableAdapter;
    private MyCkHintAdapter ckHintAdapter;
    private WbDetailContentAdapter bxContentAdapter, byContentAdapter;

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_query_detail;
    }

    @Override
    protected void initData() {
        // The extra is passed to loadDetail unchanged; a missing extra gives null.
        String orderId = getIntent().getStringExtra("orderId");
        loadDetail(orderId);
    }

    @Override
    public void initView() {
        //车况提示标题
        SpanUtils spanUtils = new SpanUtils(getSelf());
        // Builds a two-line title from the escaped texts: the first at size 16 in font_33, ending
        // with appendLine, and the second at size 12 in font_66.
        spanUtils.append("\u8f66\u51b5\u63d0\u793a").setForegroundColor(getResources().getColor(R.color.font_33)).setFontSize(16, true).appendLine();
        spanUtils.append("(\u4fe1\u606f\u4ec5\u4f5c\u53c2\u8003\uff0c\u8bf7\u4ee5\u5b9e\u9645\u8f66\u51b5\u4e3a\u51c6)").setForegroundColor(getResources().getColor(R.color.font_66)).setFontSize(12, true);
        tvCkHint.setText(spanUtils.create());

        initRecyclerViews();
    }

    private void initRecyclerViews() {
        // The ck hint items are laid out four per row.
        rvCk.setLayoutManager(new GridLayoutManager(getSelf(), 4));
        ckHintAdapter = new MyCkHintAdapter(getSelf(), ckHintData);
        rvCk.setAdapter(ckHintAdapter);

        // One decoration instance is added to both table lists and draws a 1dp line in #FFCCCCCC
        // between rows.
        RVDividerDecoration decoration = new RVDividerDecoration(getSelf());
        decoration.setShowDivider(true);
        decoration.setDividerColor(Color.parseColor("#FFCCCCCC"));
        decoration.setDividerHeight(DensityUtils.dp2px(getSelf(), 1.0F));

        rvBxTable.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        rvBxTable.addItemDecoration(decoration);
        // The last argument is true for the bx table and false for the by table; the content
        // adapters below follow the same split.
        bxTableAdapter = new WbTableAdapter(getSelf(), bxTableData, true);
        rvBxTable.setAdapter(bxTableAdapter);

        rvBxList.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the outer NestedScrollView does all the scrolling and the
        // list moves with the page instead of on its own. Turning off focus in touch mode keeps
        // the list from taking focus, which would pull the scroll view to it.
        rvBxList.setNestedScrollingEnabled(false);
        rvBxList.setFocusableInTouchMode(false);
        bxContentAdapter = new WbDetailContentAdapter(getSelf(), bxContentData, true);
        rvBxList.setAdapter(bxContentAdapter);

        rvByTable.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        rvByTable.addItemDecoration(decoration);
        byTableAdapter = new WbTableAdapter(getSelf(), byTableData, false);
        rvByTable.setAdapter(byTableAdapter);

        rvByList.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        rvByList.setNestedScrollingEnabled(false);
        rvByList.setFocusableInTouchMode(false);
        byContentAdapter = new WbDetailContentAdapter(getSelf(), byContentData, false);
        rvByList.setAdapter(byContentAdapter);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.ll_ck_des, R.id.ll_ck_hint, R.id.ll_bx_info, R.id.ll_by_info})
    public void onViewClicked(View view) {
        // Each tab scrolls to the top of its content block, using the heights of the blocks above
        // it plus 12dp for each gap between them. Example on a 3x screen where 12dp is 36px, with
        // llTotal 600px, llCkHintContent 400px and llCkDesContent 300px: ll_ck_hint goes to 600,
        // ll_ck_des to 1036, and ll_bx_info to 1372 (600+400+300+72). Heights are read at tap
        // time, so they reflect whatever content showDetail has filled in.
        switch (view.getId()) {
            case R.id.iv_back:
                removeFromStack();
                break;
            case R.id.ll_ck_hint:
                //车况提示
                scrollView.smoothScrollTo(0, llTotal.getHeight());
                break;
            case R.id.ll_ck_des:
                //维修保养信息
                scrollView.smoothScrollTo(0, llTotal.getHeight() + llCkHintContent.getHeight() + DensityUtils.dp2px(getSelf(), 12.0F));
                break;
            case R.id.ll_bx_info:
                //理赔信息
                scrollView.smoothScrollTo(0, llTotal.getHeight() + llCkHintContent.getHeight() + llCkDesContent.getHeight() + DensityUtils.dp2px(getSelf(), 24.0F));
                break;
            case R.id.ll_by_info:
                //保养信息
                scrollView.smoothScrollTo(0, llTotal.getHeight() + llCkHintContent.getHeight() + llCkDesContent.getHeight() + llBxInfoContent.getHeight() + DensityUtils.dp2px(getSelf(), 36.0F));
                break;
            default:
                break;
        }
    }

    /**
     * 加载详情
     */
    private void loadDetail(String orderId) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getWbDetail(orderId)
                .subscribe(new BaseObserver<WbGetDetailBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(WbGetDetailBean wbDetailBean) {
                        // When the bean or its data is empty, a toast with the escaped message is
                        // shown and the views keep their empty state; otherwise the data goes to
                        // showDetail.
                        if (StringUtils.isEmpty(wbDetailBean, wbDetailBean.getData())) {
                            showToast("\u6682\u672a\u83b7\u53d6\u5230\u6570\u636e");
                        } else {
                            WbGetDetailBean.DataBean dataBean = wbDetailBean.getData();
                            showDetail(dataBean);
                        }
                    }
                });
    }

    /**
     * 展示详情
     */
    private void showDetail(WbGetDetailBean.DataBean dataBean) {
        //品牌
        ImageLoader.loadCircleImage(dataBean.getBrand_img(), ivBrand);
        String brand = dataBean.getBrand();
        String series = dataBean.getSeries();
        // Brand and series are joined with a single space.
        tvBrand.setText(brand + " " + series);

        //vin
        tvVin.setText("VIN:" + dataBean.getVin());

        //订单编号
        tvOrderNo.setText("\u8ba2\u5355\u7f16\u53f7\uff1a" + dataBean.getOrderNo());

        //等级
        tvLevel.setText(dataBean.getAccident_grade());

        //理赔次数
        tvBxCount.setVisibility(StringUtils.isEmpty(dataBean.getPZcount()) ? View.GONE : View.VISIBLE);
        // The count view is hidden when PZcount is empty, but its text is still set: a count of
        // "3" is shown with the escaped suffix appended.
        tvBxCount.setText(dataBean.getPZcount() + "\u6b21");

        tvReleaseTime.setText("\u62a5\u544a\u53d1\u5e03\u65f6\u95f4\uff1a" + dataBean.getCreatetime());

        //初始化车况提示
        ckHintAdapter.refresh(WbCkHintBean.getCkHintList(dataBean), true);

        //最后维修和保养时间、年均保养次数
        String reason = dataBean.getIs_accident_reason();
        // The text has three lines, last wx time, last by time and the yearly average by count,
        // each after an escaped label. A non-empty accident reason is added after a blank line; an
        // empty one adds nothing.
        tvCkDesContent.setText("\u6700\u540e\u7ef4\u4fee\u65f6\u95f4\uff1a" + dataBean.getLastWxTime() + "\n\u6700\u540e\u4fdd\u517b\u65f6\u95f4\uff1a" + dataBean.getLastByTime() + "\n\u5e74\u5747\u4fdd\u517b\u6b21\u6570\uff1a" + dataBean.getYearAvgByCount() + (StringUtils.isEmpty(reason) ? "" : ("\n\n" + reason)));

        //理赔信息中的表格数据
        bxTableAdapter.refresh(WbTableBean.getBxTabList(dataBean.getPzArray()), true);
        // Both bx adapters are built from getPzArray and both by adapters from getWbArray. Passing
        // true to refresh replaces the lists, so a repeated load does not append duplicates.
        bxContentAdapter.refresh(WbDetailContentBean.getBxContentList(dataBean.getPzArray()), true);

        byTableAdapter.refresh(WbTableBean.getByTabList(dataBean.getWbArray()), true);
        byContentAdapter.refresh(WbDetailContentBean.getByContentList(dataBean.getWbArray()), true);
    }

    /**
     * Adapter for the ck hint grid; each item shows its text in R.id.tv and its image resource in
     * R.id.iv of the item layout.
     */
    public class MyCkHintAdapter extends BaseQuickAdapter<WbCkHintBean, BaseViewHolder> {

        public MyCkHintAdapter(BaseActivity activity, ArrayList<WbCkHintBean> data) {
            super(R.layout.item_wb_query_detail_ck_hint, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WbCkHintBean item) {
            helper.setText(R.id.tv, item.getText())
                    .setImageResource(R.id.iv, item.getResId())
            ;

        }

        /**
         * With isRefresh true, the current items are cleared first. A null or empty list adds
         * nothing, so refresh(null, true) empties the grid. notifyDataSetChanged runs in every
         * case and redraws all items.
         */
        public void refresh(List<WbCkHintBean> data, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (null != data && data.size() > 0) {
                getData().addAll(data);
            }
            super.notifyDataSetChanged();
        }
    }
}
