/*
 * Binds the step list of a preliminary submission, one AddPreliminaryBean per row. Each row shows
 * its title, state name and button text, and its preState (together with applyState for state 1)
 * picks the colours, the dot icon and whether the button is enabled. A button tap goes to
 * onStepClick, which either opens the step's own screen or, when the host is
 * NjAddPreliminaryActivity, calls back into that activity for the owner-type choice,
 * registration-certificate entry or order commit. refreshData replaces or extends the rows and
 * then redraws all of them.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.NjSaveDjzsActivity;

import java.util.ArrayList;
import java.util.List;

public class NjPrlmnryProgressAdapter extends BaseQuickAdapter<AddPreliminaryBean, BaseViewHolder> {

    protected BaseActivity activity;
    protected NjAddPreliminaryActivity addActivity;
    protected ArrayList<AddPreliminaryBean> items;

    public NjPrlmnryProgressAdapter(BaseActivity activity, ArrayList<AddPreliminaryBean> items) {
        super(R.layout.item_add_preliminary, items);
        this.items = items;
        this.activity = activity;
        // addActivity stays null for any other host, and the onStepClick branches that need it
        // then do nothing.
        if (this.activity instanceof NjAddPreliminaryActivity) {
            this.addActivity = (NjAddPreliminaryActivity) activity;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AddPreliminaryBean path) {
        TextView tvStep = holder.getView(R.id.tv_step);
        Button btn = holder.getView(R.id.btn);
        ImageView ivLine = holder.getView(R.id.iv_line);
        holder.setText(R.id.tv_step, path.getTitle())
                .setText(R.id.tv_state, path.getStateName())
                .setText(R.id.btn, path.getContent());
        // State 1 is highlighted and clickable only at BUYER_INFO_SUBMIT and is greyed out
        // otherwise; 2 uses the neutral style, 3 is greyed but clickable, and 0 is highlighted.
        // Any other value applies nothing, so the row keeps the colours and enabled state its view
        // was last bound with.
        switch (path.getPreState()) {
            case "1":
                if (path.getApplyState()==OperationType.BUYER_INFO_SUBMIT) {
                    applyStepStyle(holder, tvStep, R.color.main_color, R.color.main_color, R.drawable.shape_bgmain_c5, R.drawable.point_done);
                    btn.setEnabled(true);
                } else {
                    applyStepStyle(holder, tvStep, R.color.gray_blue, R.color.gray_blue, R.drawable.shape_bggray_blue_c5, R.drawable.point_gray_blue);
                    btn.setEnabled(false);
                }
                break;
            case "2":
                applyStepStyle(holder, tvStep, R.color.font_33, R.color.font_66, R.drawable.shape_bgcc_c5, R.drawable.point_un);
                btn.setEnabled(false);
                break;
            case "3":
                applyStepStyle(holder, tvStep, R.color.gray_blue, R.color.gray_blue, R.drawable.shape_bggray_blue_c5, R.drawable.point_gray_blue);
                btn.setEnabled(true);
                break;
            case "0":
                applyStepStyle(holder, tvStep, R.color.main_color, R.color.main_color, R.drawable.shape_bgmain_c5, R.drawable.point_done);
                btn.setEnabled(true);
                break;
        }
        // Hides the connector only under the last row, judged by items.size(): with 4 items,
        // position 3 hides it and positions 0 to 2 show it.
        ivLine.setVisibility(holder.getLayoutPosition() == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The listener is set again on each bind so that it captures the bean now shown in this
        // recycled row.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStepClick(path);
            }
        });
    }

    /**
     * Routes a tap by applyState first and preState second; the dialog and popup callbacks run
     * later, only after the user chooses or confirms.
     */
    protected void onStepClick(AddPreliminaryBean bean) {
        if (bean.getApplyState()==OperationType.BUYER_INFO_SUBMIT) {
            // At BUYER_INFO_SUBMIT, state 3 opens the step's screen; any other state offers the
            // owner-type list, preselects ownerIndex and reports the choice together with this
            // row's id and buyer type.
            if("3".equals(bean.getPreState())) {
                activity.openActivity(bean.getPreCls());
            }else if(addActivity != null){
                DialogUtils.showListDialog(activity, "买主性质", addActivity.ownerTypes, addActivity.ownerIndex, (index, item) -> addActivity.onOwnerTypeSelected(index, bean.getId(), bean.getBuyerType()));
            }
        } else if (bean.getApplyState()== OperationType.PRELIMINARY_SUCCESS){
            if(addActivity != null){
                // The certificate check reads the first row's djzs, not the tapped row's; a tap
                // means at least one row is bound, so get(0) exists. If it is empty, a popup leads
                // to NjSaveDjzsActivity with the order id and the first row's id; otherwise a risk
                // popup comes before commitOrder.
                if(StringUtils.isEmpty(getData().get(0).getDjzs())){
                    DialogUtils.createConfirmPopup(activity,"信息未完善","请补录车辆登记证书？","", "", null, () -> {
                        Intent intent = new Intent();
                        intent.putExtra(AppConfig.idKey, addActivity.preCommitBean.getMmbYOrder_id());
                        intent.putExtra(AppConfig.carIdKey, getData().get(0).getId());
                        activity.openActivityWithIntent(intent, NjSaveDjzsActivity.class);
                    });
                }else{
                    DialogUtils.createConfirmPopup(activity,"风险提示", "请确保录入信息正确，并核实交易双方证件信息。如因信息录入错误而产生交易纠纷，请自行承担", "", "", null,
                            () -> addActivity.commitOrder(addActivity.preCommitBean.getMmbYOrder_id()));
                }
            }
        } else {
            // Every other applyState opens the step's own screen, whatever its preState.
            activity.openActivity(bean.getPreCls());
        }
    }

    /**
     * color tints the step title and color1 the state text, shapeCardView1 becomes the button
     * background, and img is the dot drawn on the step title through DrawableUtils.
     */
    public void applyStepStyle(BaseViewHolder holder, TextView tvStep, int color,
                               int color1, int shapeCardView1, int img) {
        holder.setTextColor(R.id.tv_step,
                activity.getResources().getColor(color))
                .setTextColor(R.id.tv_state,
                        activity.getResources().getColor(color1))
                .setBackgroundRes(R.id.btn, shapeCardView1);
        DrawableUtils.setTextDrawable(activity, activity.getDrawable(img), tvStep, 8);
    }

    /**
     * With clear true the rows are replaced, and with false they are appended; a null or empty
     * list with clear true leaves the list empty.
     */
    public void refreshData(List<AddPreliminaryBean> dataBeans, boolean clear) {
        if (clear) {
            getData().clear();
        }

        if (dataBeans != null && dataBeans.size() > 0) {
            getData().addAll(dataBeans);
        }
        // A full redraw is used because the last row's connector line depends on the total count,
        // so the old last row must rebind after an append.
        notifyDataSetChanged();
    }

}
