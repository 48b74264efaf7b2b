/*
 * Shows a saved car description in read-only form, reusing the parent's binding, bean loading and
 * value restoring. initView locks the mileage field and hides the button; fillCarCondition then
 * disables every radio button and, only when the bean carries a mortgage id, shows the button
 * again with a new label. Clicks skip the parent's validation and submission: the button opens
 * NjCarPledgeSkimActivity and the back icon closes the screen.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.skim.NjCarPledgeSkimActivity;

public class CarDescriptionSkimActivity extends CarDescriptionActivity {

    /**
     * 默认初始化如下
     * 各表显里程：不可编辑
     * 刹车片 车况：可查看，不可编辑
     */

    @Override
    public void fillCarCondition() {
        super.fillCarCondition();
        // The button that initView hid reappears only if this runs after initView and the mortgage
        // id is non-empty.
        if (!StringUtils.isEmpty(preCommitBean.getMmbYMortgage_id())){
            btn.setVisibility(View.VISIBLE);
            btn.setText("查看车辆抵押信息");
        }
        // Disables the same children the parent's fillCarCondition set: two for AIRFILTER and four
        // for every other item.
        for (CarConditionItem key:radioGroups.keySet()){
            radioGroups.get(key).getChildAt(0).setEnabled(false);
            radioGroups.get(key).getChildAt(1).setEnabled(false);
            if (key == CarConditionItem.AIRFILTER)
                continue;
            radioGroups.get(key).getChildAt(2).setEnabled(false);
            radioGroups.get(key).getChildAt(3).setEnabled(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ViewUtil.setVisible(false, btn);
        InputUtil.setEditable(false, et);
    }

    @Override
    @OnClick({R.id.btn, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                //车辆视图
                openActivity(NjCarPledgeSkimActivity.class);
                break;
            case R.id.iv_back:
                removeFromStack();
                break;
        }
    }
}
