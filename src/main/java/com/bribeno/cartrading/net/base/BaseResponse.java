/*
 * Common envelope that every reply class extends. Subclasses add their own data field, and
 * toString prints only the class name, code and msg, never the data.
 */
package com.bribeno.cartrading.net.base;

/**
 * 接口返回的公共外层：{"code":"200","msg":"...","data":...}，code 按字符串比较
 */
public class BaseResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code='" + code + "', msg='" + msg + "'}";
    }
}
