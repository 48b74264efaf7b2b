/*
 * Callback returning a picked market's id and name, with two overloads that add a down price and a
 * bean; implementers must supply all three, as none has a default body.
 */
package com.bribeno.cartrading.model;

public interface AddMarketCallBack {

    void onCallBack(String mId,String mName);

    void onCallBack(String mId,String mName,String downPrice,IdentifyCityListBean.DataBean mBean);

    void onCallBack(String mId, String mName, String downPrice, MyMarketListBean.DataBean mBean);
}
