/*
 * Holds the fields of a bank card request: name, ID card number, valid_time, account number,
 * mobile number, SMS code, the nationalUrl/copyUrl and national/nation/copy values, password and
 * card address, each with a getter and a setter. logString builds two JSON forms of the bean: a
 * full one, which it returns, and a copy with two keys removed, which it writes to the log.
 */
package com.bribeno.cartrading.model.nj.params;

import cn.rallera.cplibrary.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class BankComParamsBean implements Serializable {
    private static final long serialVersionUID = -6405220817153387630L;

    private String name;
    private String idCardNum;
    private String valid_time;
    private String bank_acct_no;
    private String mobile_number;
    private String sms_code;
    private String nationalUrl;
    private String copyUrl;
    private String national;
    private String nation;
    private String copy;
    private String password;
    private String cardAddress;

    public String getBank_acct_no() {
        return bank_acct_no;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public String getCopy() {
        return copy;
    }

    public String getCopyUrl() {
        return copyUrl;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNational() {
        return national;
    }

    public String getNationalUrl() {
        return nationalUrl;
    }

    public String getPassword() {
        return password;
    }

    public String getSms_code() {
        return sms_code;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setBank_acct_no(String bank_acct_no) {
        this.bank_acct_no = bank_acct_no;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public void setCopyUrl(String copyUrl) {
        this.copyUrl = copyUrl;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setNationalUrl(String nationalUrl) {
        this.nationalUrl = nationalUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    /**
     * Callers receive the full JSON, with password and sms_code included. Only the log line is
     * reduced, so any code that sends or stores the returned string sees every non-null field.
     */
    public String logString() {
        String json = new Gson().toJson(this);
        // the logged copy leaves out the password and the SMS code
        JsonObject masked = new Gson().toJsonTree(this).getAsJsonObject();
        // The keys are the Java field names as Gson writes them, so renaming the password or
        // sms_code field would make these removals miss. A key that is already absent because its
        // field is null is simply not found, and the object is left unchanged.
        masked.remove("password");
        masked.remove("sms_code");
        // String concatenation calls the JsonObject's toString, which prints compact JSON: the
        // returned string minus the two removed keys.
        LogUtils.log("","json="+masked);
        return json;

    }
}
