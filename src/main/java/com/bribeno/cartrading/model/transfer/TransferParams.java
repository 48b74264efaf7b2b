/*
 * Serializable summary of one pre-entry order row, built by getTransferData and passed on as a
 * single object. The factory copies the ids and order number from the nested order, the car number
 * and name from the nested car info, and turns the row's total into text. A missing nested part
 * leaves its fields null; money alone becomes an empty string.
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.model.FindYOrderListBean;

import java.io.Serializable;

/**
 * 转移订单页（TransferActivity）所需的订单摘要，由预录入记录的一行生成
 */
public class TransferParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String cityId;
    private String carNo;
    private String carName;
    private String ownerNo;
    private String money;

    /**
     * id、cityId、订单号取自 mmbYOrder，车牌、车名取自 mmbYCarInfo，金额取自该行的 countmoney
     */
    public static TransferParams getTransferData(FindYOrderListBean.DataBean.RowsBean row) {
        // Created first, so a null row still yields an empty object and not null. The result is
        // never null.
        TransferParams params = new TransferParams();
        if (row == null) {
            return params;
        }
        if (row.getMmbYOrder() != null) {
            params.setId(row.getMmbYOrder().getId());
            params.setCityId(row.getMmbYOrder().getCityId());
            params.setOwnerNo(row.getMmbYOrder().getOrderNo());
        }
        if (row.getMmbYCarInfo() != null) {
            params.setCarNo(row.getMmbYCarInfo().getCarNo());
            params.setCarName(row.getMmbYCarInfo().getCarName());
        }
        // String.valueOf on a null reference would give the text "null". The ternary turns a
        // missing total into "" instead, and any other value is converted through its toString.
        params.setMoney(row.getCountmoney() == null ? "" : String.valueOf(row.getCountmoney()));
        return params;
    }

    public String getId() {
        return id;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarName() {
        return carName;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public String getMoney() {
        return money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
