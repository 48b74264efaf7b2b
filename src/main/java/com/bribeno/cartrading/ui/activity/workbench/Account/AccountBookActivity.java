/*
 * Shows the member account book screen, a menu of two rows. The bank row leads to
 * BankManageActivity and the password row leads to ModifyPswActivity. tvBank and tvPsw are bound
 * before onViewClicked can run.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;

public class AccountBookActivity extends SwipeBackActivity {

    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_psw)
    TextView tvPsw;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_book;
    }

    @Override
    public void initView() {

    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "会员账簿";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @OnClick({R.id.tv_bank, R.id.tv_psw})
    public void onViewClicked(View view) {
        // Both bound rows share this handler, which dispatches on the clicked view's id; any other
        // id falls through with no action.
        switch (view.getId()) {
            case R.id.tv_bank:
                openActivity(BankManageActivity.class);
                break;
            case R.id.tv_psw:
                openActivity(ModifyPswActivity.class);
                break;
        }
    }
}
