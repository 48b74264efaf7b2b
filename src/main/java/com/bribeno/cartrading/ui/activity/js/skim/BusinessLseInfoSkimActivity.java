/*
 * Shows BusinessLse information read-only by reusing the submit screen, then hiding its submit
 * buttons, locking every row and muting clicks on the two car rows.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.IsRecordBean;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.ui.activity.js.BusinessLseInfoSubmitActivity;

/**
 * @Description: 浏览 -- 只读显示，隐藏提交按钮并关闭编辑
 */
public class BusinessLseInfoSkimActivity extends BusinessLseInfoSubmitActivity {

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
    }

    @Override
    protected void applyRecordData(IsRecordBean.DataBean bean) {
        super.applyRecordData(bean);
        // Runs after super so rows the parent set up also lose their edit and required flags;
        // notifyDataSetChanged then redraws the list with them.
        for (int i = 0; i < rvItems.size(); i++) {
            RvTextBean rvTextBean = rvItems.get(i);
            rvTextBean.setEdit(false);
            rvTextBean.setNeed(false);
        }
        rvCar.getAdapter().notifyDataSetChanged();
        setVisibleIfNotEmpty("", ivCar1Flag);
        setVisibleIfNotEmpty("", ivCar2Flag);
    }

    /**
     * The empty body replaces the inherited handler, so taps on either car row do nothing.
     */
    @OnClick({R.id.rl_car1, R.id.rl_car2})
    @Override
    public void onViewClicked(View view) {
    }
}
