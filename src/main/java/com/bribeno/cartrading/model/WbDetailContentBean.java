/*
 * Turns the two record lists of a WbGetDetailBean response into one row type for display.
 * getBxContentList copies each PzArrayBean into the pzArray_ fields, and getByContentList copies
 * each WbArrayBean into the wbArray_ fields. The constructor each one calls decides which group
 * gets filled. A single instance therefore fills only one group and leaves the other group null,
 * so a reader has to use the getters that match the list it built.
 */
package com.bribeno.cartrading.model;

import java.util.ArrayList;
import java.util.List;

public class WbDetailContentBean {

    private String wbArray_date;
    private String wbArray_mile;
    private String wbArray_other;
    private String wbArray_detail;

    /**
     * Four strings select this constructor, which sets only the wbArray_ fields; all pzArray_
     * fields stay null.
     */
    public WbDetailContentBean(String wbArray_date, String wbArray_mile, String wbArray_other, String wbArray_detail) {
        this.wbArray_date = wbArray_date;
        this.wbArray_mile = wbArray_mile;
        this.wbArray_other = wbArray_other;
        this.wbArray_detail = wbArray_detail;
    }

    private String pzArray_claim_date;
    private String pzArray_description;
    private String pzArray_total_fee;
    private String pzArray_repair_detail;
    private String pzArray_material;

    /**
     * Five strings select this constructor instead, in the order claim date, description, total
     * fee, repair detail, material; all wbArray_ fields stay null.
     */
    public WbDetailContentBean(String claim_date, String description, String total_fee, String repair_detail, String material) {
        this.pzArray_claim_date = claim_date;
        this.pzArray_description = description;
        this.pzArray_total_fee = total_fee;
        this.pzArray_repair_detail = repair_detail;
        this.pzArray_material = material;

    }

    /**
     * Returns a new list with one bean per claim record, in input order; for example, two
     * PzArrayBean items give two beans. A null or empty input gives an empty list, never null.
     * material_fee, labor_fee, plate and owner are not carried over.
     */
    public static ArrayList<WbDetailContentBean> getBxContentList(List<WbGetDetailBean.DataBean.PzArrayBean> dataBeans) {

        ArrayList<WbDetailContentBean> wbDetailContentBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                WbGetDetailBean.DataBean.PzArrayBean arrayBean = dataBeans.get(i);
                wbDetailContentBeans.add(new WbDetailContentBean(arrayBean.getClaim_date(), arrayBean.getDescription(), arrayBean.getTotal_fee(), arrayBean.getRepair_detail(), arrayBean.getMaterial()));
            }
        }
        return wbDetailContentBeans;
    }

    /**
     * Same shape as getBxContentList but for WbArrayBean records, passing date, mile, other and
     * detail in that order; the record's type is not carried over.
     */
    public static ArrayList<WbDetailContentBean> getByContentList(List<WbGetDetailBean.DataBean.WbArrayBean> dataBeans) {
        ArrayList<WbDetailContentBean> wbDetailContentBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                WbGetDetailBean.DataBean.WbArrayBean arrayBean = dataBeans.get(i);
                wbDetailContentBeans.add(new WbDetailContentBean(arrayBean.getDate(), arrayBean.getMile(), arrayBean.getOther(), arrayBean.getDetail()));
            }
        }
        return wbDetailContentBeans;
    }

    /**
     * Returns null on beans built by the four-argument constructor unless set afterwards.
     */
    public String getPzArray_claim_date() {
        return pzArray_claim_date;
    }

    public String getPzArray_description() {
        return pzArray_description;
    }

    public String getPzArray_material() {
        return pzArray_material;
    }

    public String getPzArray_repair_detail() {
        return pzArray_repair_detail;
    }

    public String getPzArray_total_fee() {
        return pzArray_total_fee;
    }

    /**
     * Returns null on beans built by the five-argument constructor unless set afterwards.
     */
    public String getWbArray_date() {
        return wbArray_date;
    }

    public String getWbArray_detail() {
        return wbArray_detail;
    }

    public String getWbArray_mile() {
        return wbArray_mile;
    }

    public String getWbArray_other() {
        return wbArray_other;
    }

    public void setPzArray_claim_date(String pzArray_claim_date) {
        this.pzArray_claim_date = pzArray_claim_date;
    }

    public void setPzArray_description(String pzArray_description) {
        this.pzArray_description = pzArray_description;
    }

    public void setPzArray_material(String pzArray_material) {
        this.pzArray_material = pzArray_material;
    }

    public void setPzArray_repair_detail(String pzArray_repair_detail) {
        this.pzArray_repair_detail = pzArray_repair_detail;
    }

    public void setPzArray_total_fee(String pzArray_total_fee) {
        this.pzArray_total_fee = pzArray_total_fee;
    }

    public void setWbArray_date(String wbArray_date) {
        this.wbArray_date = wbArray_date;
    }

    public void setWbArray_detail(String wbArray_detail) {
        this.wbArray_detail = wbArray_detail;
    }

    public void setWbArray_mile(String wbArray_mile) {
        this.wbArray_mile = wbArray_mile;
    }

    public void setWbArray_other(String wbArray_other) {
        this.wbArray_other = wbArray_other;
    }
}
