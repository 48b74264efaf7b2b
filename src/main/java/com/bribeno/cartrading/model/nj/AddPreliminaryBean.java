/*
 * Describes one step of a vehicle-trading entry flow (an operation type, a state code, display
 * texts and a target screen class) and builds the ordered step lists for four regional flows. Each
 * list factory creates a new ArrayList of freshly constructed beans, so callers may change the
 * returned list and its beans without affecting later calls. In every list the first step starts
 * at STATE_WAIT and every later step at STATE_UN. id, djzs and buyerType stay null until their
 * setters run.
 */
package com.bribeno.cartrading.model.nj;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.ui.activity.ah.added.AhBuyerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhCarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhOwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryPayActivity;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryPayActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoCarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoPBuyerSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoPayActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPBuyerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPOwnerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryPayActivity;

import java.util.ArrayList;

/**
 * 初步审查业务录入 preState：办理状态 applyState：跳转标识
 */
public class AddPreliminaryBean {
    /**
     * String codes for preState, "0" to "3". The factories here assign only STATE_WAIT and
     * STATE_UN, so the other two reach a bean only through a constructor argument or setPreState.
     */
    public static final String STATE_WAIT = "0";
    public static final String STATE_DONE = "1";
    public static final String STATE_UN = "2";
    public static final String STATE_FINISH = "3";
    private String preState;
    private OperationType applyState;
    private String stateName;
    private String title;
    private String content;
    /**
     * Screen class the step leads to. It is null after the five-argument constructor, since only
     * the six-argument one and setPreCls assign it.
     */
    private Class<?> preCls;
    /**
     * id, djzs and buyerType are set by no constructor, so they start null and are filled only
     * through their setters.
     */
    private String id;
    private String djzs;
    private String buyerType;

    public OperationType getApplyState() {
        return applyState;
    }

    public String getBuyerType() {
        // Substitutes "" whenever StringUtils.isEmpty flags buyerType, and getId does the same for
        // id; every other getter returns its field unchanged.
        return StringUtils.isEmpty(buyerType) ? "" : buyerType;
    }

    public String getContent() {
        return content;
    }

    public String getDjzs() {
        return djzs;
    }

    public String getId() {
        return StringUtils.isEmpty(id) ? "" : id;
    }

    public Class<?> getPreCls() {
        return preCls;
    }

    public String getPreState() {
        return preState;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyState(OperationType applyState) {
        this.applyState = applyState;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDjzs(String djzs) {
        this.djzs = djzs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreCls(Class<?> preCls) {
        this.preCls = preCls;
    }

    public void setPreState(String preState) {
        this.preState = preState;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves preCls, id, djzs and buyerType unset; none of the list factories below use this form.
     */
    public AddPreliminaryBean(OperationType applyState, String preState, String title, String content, String stateName) {
        super();
        this.applyState = applyState;
        this.preState = preState;
        this.title = title;
        this.content = content;
        this.stateName = stateName;
    }

    /**
     * Full form used by every factory; the arguments map in order to applyState, preState, title,
     * content, stateName and preCls.
     */
    public AddPreliminaryBean(OperationType applyState, String preState, String title, String content,
                              String stateName, Class<?> preCls) {
        super();
        this.applyState = applyState;
        this.preState = preState;
        this.title = title;
        this.content = content;
        this.stateName = stateName;
        this.preCls = preCls;
    }

    // 南京业务流程
    public static ArrayList<AddPreliminaryBean> getList() {
        // Four steps in fixed order: car info, owner info, buyer info, then submission, each
        // pointing at an Nj screen. List position is the step order.
        ArrayList<AddPreliminaryBean> mList = new ArrayList<AddPreliminaryBean>();
        // Only the first step is STATE_WAIT and the rest start at STATE_UN; title equals content
        // for every step.
        AddPreliminaryBean bean = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, STATE_WAIT, "车辆信息录入",
                "车辆信息录入", "未录入", NjCarInfoEnterActivity.class);
        mList.add(bean);
        AddPreliminaryBean bean1 = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, STATE_UN, "车主信息录入",
                "车主信息录入", "未录入", NjPOwnerInfoEnterActivity.class);
        mList.add(bean1);
        AddPreliminaryBean bean2 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, STATE_UN, "买主信息录入",
                "买主信息录入", "未录入", NjPBuyerInfoEnterActivity.class);
        mList.add(bean2);
        // The final step's stateName reads "未完成" rather than "未录入", and its operation is
        // PRELIMINARY_SUCCESS.
        AddPreliminaryBean bean3 = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS, STATE_UN, "录入信息提交",
                "录入信息提交", "未完成", NjPreliminaryPayActivity.class);
        mList.add(bean3);
        return mList;
    }
    // 安徽业务流程
    public static ArrayList<AddPreliminaryBean> getListAh() {
        // Same four steps and states as getList, differing only in the Ah screen classes.
        ArrayList<AddPreliminaryBean> mList = new ArrayList<AddPreliminaryBean>();
        AddPreliminaryBean bean = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, STATE_WAIT, "车辆信息录入",
                "车辆信息录入", "未录入", AhCarInfoSubmitActivity.class);
        mList.add(bean);
        AddPreliminaryBean bean1 = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, STATE_UN, "车主信息录入",
                "车主信息录入", "未录入", AhOwnerPInfoSubmitActivity.class);
        mList.add(bean1);
        AddPreliminaryBean bean2 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, STATE_UN, "买主信息录入",
                "买主信息录入", "未录入", AhBuyerPInfoSubmitActivity.class);
        mList.add(bean2);
        AddPreliminaryBean bean3 = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS, STATE_UN, "录入信息提交",
                "录入信息提交", "未完成", AhPreliminaryPayActivity.class);
        mList.add(bean3);
        return mList;
    }


    // 江苏业务流程
    public static ArrayList<AddPreliminaryBean> getListJS() {
        // Same four steps and states again, with the screen classes from the js package.
        ArrayList<AddPreliminaryBean> mList = new ArrayList<AddPreliminaryBean>();
        AddPreliminaryBean bean = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, STATE_WAIT, "车辆信息录入",
                "车辆信息录入", "未录入", CarInfoSubmitActivity.class);
        mList.add(bean);
        AddPreliminaryBean bean1 = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, STATE_UN, "车主信息录入",
                "车主信息录入", "未录入", OwnerPInfoSubmitActivity.class);
        mList.add(bean1);
        AddPreliminaryBean bean2 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, STATE_UN, "买主信息录入",
                "买主信息录入", "未录入", BuyerPInfoSubmitActivity.class);
        mList.add(bean2);
        AddPreliminaryBean bean3 = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS, STATE_UN, "录入信息提交",
                "录入信息提交", "未完成", PreliminaryPayActivity.class);
        mList.add(bean3);
        return mList;
    }


    // 苏州转入业务流程
    public static ArrayList<AddPreliminaryBean> getListSZ() {
        // Three steps only, with no owner step. Index 1 is the buyer step here, while it is the
        // owner step in the other three lists, so code that reads steps by position must tell the
        // flows apart.
        ArrayList<AddPreliminaryBean> mList = new ArrayList<AddPreliminaryBean>();
        AddPreliminaryBean bean = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, STATE_WAIT, "车辆信息录入",
                "车辆信息录入", "未录入", SzIntoCarInfoSubmitActivity.class);
        mList.add(bean);
        // Variable numbering skips bean1, matching the omitted owner step.
        AddPreliminaryBean bean2 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, STATE_UN, "买主信息录入",
                "买主信息录入", "未录入", SzIntoPBuyerSubmitActivity.class);
        mList.add(bean2);
        AddPreliminaryBean bean3 = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS, STATE_UN, "录入信息提交",
                "录入信息提交", "未完成", SzIntoPayActivity.class);
        mList.add(bean3);
        return mList;
    }
}
