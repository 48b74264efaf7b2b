/*
 * Base RxJava subscriber that turns each API response into UI feedback. For each item it closes
 * the loading dialog and refresh spinner, then routes on the response code to the subclass success
 * handler, a re-login dialog, or the failure handler. Transport errors go to onError, which
 * chooses a toast and an empty-state type from network availability. The refresh and state layouts
 * are null-checked everywhere, so the observer works with only an activity.
 */
package com.bribeno.cartrading.net.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EmptyStateHelper;

import rx.Subscriber;

public abstract class BaseObserver<T extends BaseResponse> extends Subscriber<T> {


    private BaseActivity activity;
    private SwipeRefreshLayout refreshLayout;
    private StateLayout stateLayout;
    private EmptyStateHelper.OnRetryListener retryListener;

    public BaseObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(T baseResponse) {
        //关闭加载框
        if (needsDialog()) {
            LoadingDialog.dismiss();
        }
        //停止下拉刷新
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        LogUtils.log("", this, "=============o=============" + baseResponse.toString());
        // Switching on a String throws NullPointerException when the code is null, so every
        // response reaching here needs a code.
        String code = baseResponse.getCode();
        switch (code) {
            //请求成功
            case "200":
                // Only code "200" reaches handleSuccess, and the state layout is cleared after it
                // returns.
                handleSuccess(baseResponse);
                hideStateLayout();
                break;
            // Codes "401" and "2002" call neither handler; they only show a one-button dialog
            // whose confirm calls activity.logout().
            case "401":
                showDialog("登录异常", "您的账号在其他地区被登录，\n请注意账户安全");
                break;
            case "2002":
                showDialog("登录过期", "您的账号登录已过期，\n请重新登录");
                break;
            default:
                //请求失败
                handleFail(baseResponse);
                break;
        }
    }


    /**
     * Dismisses the loading dialog regardless of needsDialog, which only onNext consults.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.log("", this, "=============e========================" + e.getMessage());

        LogUtils.log("", this, "swipeRefreshL=" + refreshLayout);

        //关闭下拉刷新控件
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        LoadingDialog.dismiss();
        // Network availability decides both the toast text resource and the empty-state type: with
        // no connection TYPE_NO_NET is shown, otherwise TYPE_BAD_SERVER.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showToast(activity, activity.getResources().getString(R.string.no_network));
            showErrorState(EmptyStateHelper.EmptyType.TYPE_NO_NET);
        } else {
            ToastUtil.showToast(activity, activity.getResources().getString(R.string.error_net));
            showErrorState(EmptyStateHelper.EmptyType.TYPE_BAD_SERVER);
        }
    }

    @Override
    public void onCompleted() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //子类处理成功结果
    protected abstract void handleSuccess(T baseResponse);

    /**
     * Public and not abstract, so subclasses may override it for any code other than "200", "401"
     * and "2002". The default dismisses the dialog, toasts the server msg and shows the bad-server
     * state.
     */
    public void handleFail(T baseResponse) {
        LogUtils.log("", this, "===========fail=============" + baseResponse.getMsg());
        LoadingDialog.dismiss();
        ToastUtil.showToast(activity, baseResponse.getMsg());
        showErrorState(EmptyStateHelper.EmptyType.TYPE_BAD_SERVER);
    }

    /**
     * 成功返回时是否需要关闭加载框，默认需要
     */
    protected boolean needsDialog() {
        return true;
    }

    private void showErrorState(EmptyStateHelper.EmptyType emptyType) {
        if (stateLayout != null) {
            EmptyStateHelper.createEmptyView(activity, stateLayout, emptyType, retryListener);
        }
    }

    private void hideStateLayout() {
        if (stateLayout != null) {
            EmptyStateHelper.clear(stateLayout);
        }
    }

    private void showDialog(String title, String message) {
        DialogUtils.showConfirmDialog(activity, title, message, "确定", new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                activity.logout();
            }
        });
    }
}
