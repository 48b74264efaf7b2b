/*
 * Waiting screen for a check on an order. On each resume, a one-second zoom runs on ivAnimation.
 * When it ends, a looping scan-line animation starts and the order's status is queried. Status "1"
 * moves on to the detail screen and "2" to the result screen. Status "0", empty data or a failed
 * request shows the refresh button, and tapping it queries again. onStop clears the running
 * animations, so a later resume starts the sequence over, query included.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.WbGetDetailBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

public class WbCheckingActivity extends SwipeBackActivity {

    @Bind(R.id.iv_animation)
    ImageView ivAnimation;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    @Bind(R.id.iv_quadrangle_big)
    ImageView ivQuadrangleBig;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Read once in initView from the "orderId" extra and passed to every status query. It stays
     * null if the intent has no such extra.
     */
    String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_checking;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

        // Refresh stays hidden until a query comes back empty, failed or still pending.
        tvRefresh.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScaleAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimations();
    }

    private void stopAnimations() {
        // Only views that still have an animation attached are cleared, so onStop is harmless even
        // before the zoom has started.
        if (ivAnimation.getAnimation() != null) {
            ivAnimation.clearAnimation();
        }
        if (ivLine.getAnimation() != null) {
            ivLine.clearAnimation();
        }
    }

    /**
     * 检测中
     */
    private void queryCheckingStatus(final String orderId) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getWbDetail(orderId)
                .subscribe(new BaseObserver<WbGetDetailBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(WbGetDetailBean data) {
                        // An empty response or missing payload ends the query without leaving this
                        // screen. The refresh button lets the user try again.
                        if (StringUtils.isEmpty(data, data.getData())) {
                            showToast("暂未获取到数据");
                            tvRefresh.setVisibility(View.VISIBLE);
                            return;
                        }

                        Intent intent = new Intent();
                        switch (data.getData().getStatus()) {
                            // "0" means the check has not finished: the screen stays as it is and
                            // refresh is offered. Any status not handled here does nothing at all.
                            case "0":

                                if (tvRefresh.getVisibility() == View.GONE) {
                                    tvRefresh.setVisibility(View.VISIBLE);
                                }

                                break;
                            case "1":
                                // The same order id is passed on, so the detail screen can load
                                // this order.
                                intent.putExtra("orderId", orderId);
                                openActivityWithIntent(intent, WbQueryDetailActivity.class);
                                removeFromStack();
                                finish();
                                break;
                            case "2":
                                // The result screen gets only the operation type WB_QUERY and no
                                // order id.
                                intent.putExtra("applyState", OperationType.WB_QUERY);
                                openActivityWithIntent(intent, ApplyResultActivity.class);
                                removeFromStack();
                                finish();
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void handleFail(WbGetDetailBean data) {
                        super.handleFail(data);

                        if (tvRefresh.getVisibility() == View.GONE) {
                            tvRefresh.setVisibility(View.VISIBLE);
                        }
                    }
                });


    }

    private void startScaleAnimation() {
        // The zoom goes from 1x to 9x on both axes around the view's own centre (0.5, 0.5).
        // setFillAfter keeps the view at 9x after the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 9.0f, 1.0f, 9.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画执行的时间
        scaleAnimation.setDuration(1000);
        //保持动画结束时候的状态
        scaleAnimation.setFillAfter(true);
        //开始执行动画
        ivAnimation.startAnimation(scaleAnimation);


        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The status query starts only after the zoom ends, about one second after each
                // resume.
                startLineAnimation();
                queryCheckingStatus(orderId);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startLineAnimation() {
        ivLine.setVisibility(View.VISIBLE);
        // The four-argument TranslateAnimation uses absolute pixels: the line moves 1200 px down
        // over 2000 ms. A repeat count of -1 (INFINITE) keeps it running until stopAnimations
        // clears it.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1200.0f);
        animation.setDuration(2000);
        animation.setRepeatCount(-1);
        animation.setFillAfter(true);
        ivLine.startAnimation(animation);
    }

    @OnClick({R.id.iv_back, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only removes this screen from the app's stack. The pending query and
                // animations are not cancelled here.
                removeFromStack();
                break;
            case R.id.tv_refresh:
                // Every tap on refresh shows the loading dialog and sends a new query for the same
                // order.
                queryCheckingStatus(orderId);
            default:
                break;
        }
    }
}
