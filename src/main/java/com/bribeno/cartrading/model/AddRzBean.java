package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 认证信息提交（addRz）的应答，只带 code/msg
 */
public class AddRzBean extends BaseResponse {

}
