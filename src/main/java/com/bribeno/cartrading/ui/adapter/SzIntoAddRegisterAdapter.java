/*
 * Renders the steps of a registration request, where each row has a title, a state label and an
 * action button, and sends button clicks to the host screen. convert turns the row's preState into
 * a colour scheme and button enablement, and handleAction picks the action from applyState and
 * preState. Buyer submission and order submission are available only when the host is a
 * SzIntoAddRegisterActivity, which is cast once in the constructor. updateItems adds or replaces
 * rows and redraws the list.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DrawableUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoAddRegisterActivity;

import java.util.ArrayList;
import java.util.List;

public class SzIntoAddRegisterAdapter extends BaseQuickAdapter<AddPreliminaryBean, BaseViewHolder> {

   /**
    * The same list that is given to the base class; convert compares row positions against its
    * size to find the last row.
    */
   protected    ArrayList<AddPreliminaryBean> items;
   protected BaseActivity activity;
    /**
     * Set only when the host is a SzIntoAddRegisterActivity; when it is null, the buyer-type and
     * order-submit actions do nothing.
     */
    protected    SzIntoAddRegisterActivity registerActivity;
    public SzIntoAddRegisterAdapter(BaseActivity activity, ArrayList<AddPreliminaryBean> data) {
        super(R.layout.item_add_preliminary, data);
        this.items=data;
        this.activity=activity;
        if(activity instanceof SzIntoAddRegisterActivity){
            registerActivity = (SzIntoAddRegisterActivity) activity;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPreliminaryBean item) {
        TextView tvStep = helper.getView(R.id.tv_step);
        Button btn = helper.getView(R.id.btn);
        ImageView ivLine = helper.getView(R.id.iv_line);
        helper.setText(R.id.tv_step,item.getTitle())
                .setText(R.id.tv_state,item.getStateName())
                .setText(R.id.btn,item.getContent());
        //按preState设置步骤样式和按钮是否可点击
        int state=-1;
        // getPreState must not be null, because a switch on a null String throws
        // NullPointerException. Values other than "0" to "3" leave state at -1, which changes
        // neither the style nor the button's enabled state.
        switch(item.getPreState()){
            case "0":
                state=0;
                break;
            case "1":
                state=1;
                break;
            case "2":
                state=2;
                break;
            case "3":
                state=3;
                break;
        }
        switch(state){
            case 0:
                applyStepStyle(helper,tvStep, R.color.main_color, R.color.main_color, R.drawable.shape_bgmain_c5, R.drawable.point_done);
                btn.setEnabled(true);
                break;
            case 1:
                // State "1" looks active and stays clickable only for the buyer-info-submit step;
                // for any other step it is greyed out and disabled.
                if(item.getApplyState()== OperationType.BUYER_INFO_SUBMIT){
                    applyStepStyle(helper,tvStep, R.color.main_color, R.color.main_color, R.drawable.shape_bgmain_c5, R.drawable.point_done);
                    btn.setEnabled(true);
                }else{
                    applyStepStyle(helper,tvStep, R.color.gray_blue, R.color.gray_blue, R.drawable.shape_bggray_blue_c5, R.drawable.point_gray_blue);
                    btn.setEnabled(false);
                }
                break;
            case 2:
                applyStepStyle(helper,tvStep, R.color.font_33, R.color.font_66, R.drawable.shape_bgcc_c5, R.drawable.point_un);
                btn.setEnabled(false);
                break;
            case 3:
                applyStepStyle(helper,tvStep, R.color.gray_blue, R.color.gray_blue, R.drawable.shape_bggray_blue_c5, R.drawable.point_gray_blue);
                btn.setEnabled(true);
                break;

        }

        // The connector line is hidden for the last row, for example at position 2 in a list of
        // three steps.
        ivLine.setVisibility(helper.getLayoutPosition() == items.size()-1? View.GONE:View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAction(item);
            }
        });
    }
    //申请记录步骤按钮点击事件
    protected void handleAction(AddPreliminaryBean item) {
        if(item.getApplyState()== OperationType.BUYER_INFO_SUBMIT){
            //选择买主性质后提交资料
            if("3".equals(item.getPreState())){
                activity.openActivity(item.getPreCls());
            }else{
                if(registerActivity!=null) {
                    // The dialog lists the host's buyerTypes and preselects its selectedIndex; the
                    // chosen position is passed to startBuyerSubmit along with the step's id and
                    // buyerType.
                    DialogUtils.showListDialog(activity,"买主性质",registerActivity.buyerTypes,registerActivity.selectedIndex,(position, value) -> {
                        registerActivity.startBuyerSubmit(position,item.getId(),item.getBuyerType());
                    });
                }
            }

        } else if (item.getApplyState()== OperationType.PRELIMINARY_SUCCESS) {
            //确认录入信息后提交订单
            if(registerActivity!=null){
                DialogUtils.createConfirmPopup(activity,
                        "提示",
                        "请确保录入信息正确，如因信息录入错误而产生交易纠纷，请自行承担",
                        "",
                        "",
                        null, ()->{
                        // The order is submitted only after the user confirms the warning, using
                        // the id held in the host's commitBean.
                        registerActivity.submitOrder(registerActivity.commitBean.getMmbYOrder_id());
                        });
            }
        } else{
            // Every other step opens the screen class stored on the item.
            activity.openActivity(item.getPreCls());
        }
    }


    /**
     * The tvStep argument only receives the top icon, placed 8 units from the text; the step and
     * state text colours are set through the holder by view id.
     */
    public void applyStepStyle(BaseViewHolder helper,TextView tvStep, int stepColor, int stateColor, int btnBg, int mipmap) {
        helper.setTextColor(R.id.tv_step, activity.getResources().getColor(stepColor))
                .setTextColor(R.id.tv_state,activity.getResources().getColor(stateColor))
                .setBackgroundRes(R.id.btn,btnBg);
        DrawableUtils.setTopDrawable(activity,activity.getDrawable(mipmap),tvStep,8);
    }
    /**
     * When isRefresh is true the current rows are cleared first, so a refresh with null or an
     * empty list leaves no rows; without refresh, new steps are added after the existing ones. The
     * list is redrawn in every case.
     */
    public void updateItems(List<AddPreliminaryBean> stepItems,boolean isRefresh) {
        if (isRefresh) {
            getData().clear();
        }
        if (stepItems != null && stepItems.size() > 0) {
            getData().addAll(stepItems);
        }
        notifyDataSetChanged();
    }
}
