/*
 * Pairs a check label with a drawable id, and getCkHintList turns one WbGetDetailBean.DataBean
 * into eight such pairs, choosing a blue or red icon per check.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.R;

import java.util.ArrayList;

/**
 * @description: 维保详情头部检查提示案例
 */
public class WbCkHintBean {

    public WbCkHintBean(String text, int resId) {
        this.text = text;
        this.resId = resId;
    }

    private String text;

    /**
     * Holds an R.drawable id, as set in getCkHintList.
     */
    private int resId;

    private String state;

    private String iconUrl;

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setText(String text) {
        this.text = text;
    }



    /**
     * 获取bean数据
     * @param mData 维保详情bean
     * @return 检查提示列表，"0" 为蓝色图标，其余为红色图标
     */
    public static ArrayList<WbCkHintBean> getCkHintList(WbGetDetailBean.DataBean mData){
        // The list always holds eight entries in this fixed order, whatever the input values.
        ArrayList<WbCkHintBean> list = new ArrayList<>();
        // Each check compares "0".equals(value), so a null or any other value selects the red icon
        // without throwing; a null mData, however, throws NullPointerException at this first call.
        // For example, getCollision() returning "1" yields pzpc_red.
        list.add(new WbCkHintBean("碰撞排查", "0".equals(mData.getCollision())?R.drawable.pzpc_blue:R.drawable.pzpc_red));
        list.add(new WbCkHintBean("泡水排查", "0".equals(mData.getWater())?R.drawable.pspc_blue:R.drawable.pspc_red));
        list.add(new WbCkHintBean("火烧排查", "0".equals(mData.getFire())?R.drawable.hspc_blue:R.drawable.hspc_red));
        list.add(new WbCkHintBean("里程排查", "0".equals(mData.getMileage())?R.drawable.lcpc_blue:R.drawable.lcpc_red));
        list.add(new WbCkHintBean("外观部件", "0".equals(mData.getAppearance())?R.drawable.wgbj_blue:R.drawable.wgbj_red));
        list.add(new WbCkHintBean("变速箱", "0".equals(mData.getTransmission())?R.drawable.bsx_blue:R.drawable.bsx_red));
        list.add(new WbCkHintBean("发动机", "0".equals(mData.getEngine())?R.drawable.fdj_blue:R.drawable.fdj_red));
        list.add(new WbCkHintBean("安全气囊", "0".equals(mData.getAirbag())?R.drawable.aqqn_blue:R.drawable.aqqn_red));

        return list;
    }
}
