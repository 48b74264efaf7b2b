package com.bribeno.cartrading.ui.activity.common;

import com.bribeno.cartrading.ui.activity.nj.ViewImageActivity;

/**
 * 买家人脸核验二维码：与查看图片页相同（extras qrcode_url、id、isNj），买家扫码完成核验
 */
public class BuyerQRCodeActivity extends ViewImageActivity {

    /**
     * Only the title differs. Extras and behaviour come from ViewImageActivity.
     */
    @Override
    public String getTitleText() {
        return "买家扫码核验";
    }
}
