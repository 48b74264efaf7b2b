package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 苏宁短信验证码发送应答，只带 code/msg
 */
public class SuNingSendMsgBean extends BaseResponse {

}
