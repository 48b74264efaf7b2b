/*
 * Builds table rows from the WbGetDetailBean record lists: a header row followed by one row per
 * record. Claim records fill three columns, while maintenance records fill two and leave column3
 * null.
 */
package com.bribeno.cartrading.model;

import java.util.ArrayList;
import java.util.List;

public class WbTableBean {

    private String column1;
    private String column2;
    private String column3;


    /**
     * Two-column rows leave column3 null, so getColumn3 returns null for them.
     */
    public WbTableBean(String column1, String column2) {
        this.column1 = column1;
        this.column2 = column2;
    }

    /**
     * A null or empty list returns an empty list with no header row. Otherwise three claim records
     * give four rows, the first holding the three literal labels.
     */
    public static ArrayList<WbTableBean> getBxTabList(List<WbGetDetailBean.DataBean.PzArrayBean> dataBeans) {
        ArrayList<WbTableBean> tableList = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            tableList.add(new WbTableBean("日期", "描述", "金额"));
            for (int i = 0; i < dataBeans.size(); i++) {
                WbGetDetailBean.DataBean.PzArrayBean arrayBean = dataBeans.get(i);
                tableList.add(new WbTableBean(arrayBean.getClaim_date(), arrayBean.getDescription(), arrayBean.getTotal_fee()));
            }
        }
        return tableList;
    }

    public static ArrayList<WbTableBean> getByTabList(List<WbGetDetailBean.DataBean.WbArrayBean> dataBeans) {
        ArrayList<WbTableBean> tableList = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            // The header has two labels, matching the two-column rows that follow it.
            tableList.add(new WbTableBean("日期","里程"));
            for (int i = 0; i < dataBeans.size(); i++) {
                WbGetDetailBean.DataBean.WbArrayBean arrayBean = dataBeans.get(i);
                tableList.add(new WbTableBean(arrayBean.getDate(), arrayBean.getMile()));
            }
        }
        return tableList;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public WbTableBean(String column1, String column2, String column3) {
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
    }
}
