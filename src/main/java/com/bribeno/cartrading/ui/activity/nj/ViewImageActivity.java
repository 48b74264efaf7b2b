/*
 * Shows a QR code built from a URL passed in the launching intent. A long press offers to save it,
 * after a confirm dialog, into a folder under the public DCIM directory. When the screen is
 * destroyed, it posts an event carrying the order id. initView reads all three extras and builds
 * the bitmap once. The long-click listener captures that bitmap, so the saved file is the image on
 * screen. The isNj flag read at start decides in onDestroy whether a TitleHolder or a LabelHolder
 * event is posted.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.image.ImageUtils;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.QrCodeUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class ViewImageActivity extends SwipeBackActivity {
    @Bind(R.id.iv_code)
    RoundImageView ivCode;
    @Bind(R.id.tv_back)
    TextView tvBack;

    private String orderId;
    private boolean isNj;

    @Override
    public void initView() {
        String url = getIntent().getStringExtra(AppConfig.qrcodeUrlKey);
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        // The flag defaults to false when the extra is absent, so such a launch posts LabelHolder
        // on destroy.
        isNj = getIntent().getBooleanExtra("isNj", false);
        LogUtils.info("", "ViewImageActivity:url="+url+",orderId="+orderId+",isNj="+isNj);
        final Bitmap qrBitmap = QrCodeUtils.createQrBitmap(url);
        ivCode.setImageBitmap(qrBitmap);
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Because of this check, no save dialog appears when no bitmap was produced. The
                // long press is still reported as unhandled.
                if (qrBitmap != null) {
                    DialogUtils.createConfirmPopup(getSelf(), "提示", "是否保存图片？", "", "", null, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The path ends with a separator so that the file name passed to
                            // saveBitmap can be appended to it.
                            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "fxj" + File.separator;
                            // The current time, turned into a string, is the file name given to
                            // the save call. The boolean result only picks which toast to show.
                            boolean result = ImageUtils.saveBitmap(getSelf(), absolutePath, qrBitmap, (TimeUtils.currentTime() + ""));
                            if (result) {
                                showToast("已保存到相册");
                            } else {
                                showToast("保存失败");
                            }
                        }
                    });
                }
                // Returning false reports the long press as not consumed to the view system.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // orderId is posted even when the intent had no id extra, in which case it is null.
        // Listeners then receive an event with a null id.
        if(isNj){
            EventBus.getDefault().post(new TitleHolder(orderId));
        }else {
            EventBus.getDefault().post(new LabelHolder(orderId));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_image;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "查看图片";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    /**
     * The back text only calls removeFromStack; the destroy-time event comes from onDestroy, not
     * from this handler.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        removeFromStack();
    }
}
