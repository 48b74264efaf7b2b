/*
 * Entry screen for this flow. It shows the selected city name, a dot telling whether the first
 * page of orders has any rows, and two rows that open the add screen or the order record list. The
 * dot is refreshed on every resume through refreshDot, which needs a selected city before it sends
 * a request.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.util.List;

// 深圳流入--预录单首页
public class SzIntoRegsiterHomeActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_dot)
    ImageView ivDot;
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;
    @Bind(R.id.tv_query_hint)
    TextView tvQueryHint;

    public void refreshDot(boolean isShowLoadingDialog) {
        // 没有选择城市不能请求接口
        if (StringUtils.isEmpty(app.getSelectCityId())) {
            return;
        }
        // Only onResume calls this here, and it passes false, so the resume refresh shows no
        // dialog.
        if (isShowLoadingDialog) {
            LoadingDialog.show(getSelf(), "");
        }

        CarTradeApi.getYOrderListFirst(getSelf()).subscribe(new BaseObserver<FindYOrderListBean>(getSelf()) {
            @Override
            protected void handleSuccess(FindYOrderListBean response) {
                // A null response or data object throws here and is caught, which leaves the dot's
                // visibility as it was.
                try {
                    List<FindYOrderListBean.DataBean.RowsBean> rows = response.getData().getRows();
                    // The dot shows only when there is at least one row. For example, 0 rows or a
                    // null list hides it.
                    ivDot.setVisibility(rows == null || rows.size() <= 0 ? View.GONE : View.VISIBLE);
                } catch (NullPointerException e) {
                }
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(app.getSelectCityName() + "");
        tvAddHint.setText(
                "");
        tvQueryHint.setText(
                "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDot(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.ll_add, R.id.ll_query})
    public void onViewClicked(View view) {
        // The ids match the two rows the binder attaches listeners to. Any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.ll_add:
                openActivity(SzIntoAddRegisterActivity.class);
                break;
            case R.id.ll_query:
                openActivity(SzIntoOrderRecordctivity.class);
                break;
        }
    }
}
