/*
 * Lists bank cards in a vertical RecyclerView and offers an add row. initView fills bankList and
 * hands that same list to MyAdapter. The adapter's delete handler reads the list's size to choose
 * between a refusal dialog and an unbind confirmation. The add row opens AddBankActivity or
 * ImproveAccountInfoActivity depending on hasBankCard.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.workbench.broker.ImproveAccountInfoActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

public class BankManageActivity extends SwipeBackActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Shared with MyAdapter's delete handler, whose choice depends on this list's size; each entry
     * is an empty string.
     */
    ArrayList<String> bankList = new ArrayList<>();
    private boolean hasBankCard;//是否有银行卡
    private MyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_manage;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(),
                RecyclerView.VERTICAL, false));
        //模拟数据
        for (int i = 0; i < 4; i++) {
            bankList.add("");
        }
        adapter = new MyAdapter(getSelf(), bankList);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "银行卡管理";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    /**
     * Inner class, so its click handler can read bankList and call getSelf on the enclosing
     * activity; each row uses item_bank_list.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(BaseActivity activity, ArrayList<String> datas) {
            super(R.layout.item_bank_list, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Both texts are set to empty strings whatever the item holds, so each row's name and
            // card number show blank.
            helper.setText(R.id.tv_name, "")
                    .setText(R.id.tv_bankNo, "");
            helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With exactly one entry the user is told the last card cannot be unbound and
                    // gets only an acknowledge button; any other size opens the unbind
                    // confirmation popup.
                    if (bankList.size() == 1) {
                        DialogUtils.showConfirmDialog(getSelf(), "提示", "无法解绑，请保留一张银行卡", "知道了", null);
                    } else {
                        DialogUtils.createConfirmPopup(getSelf(), "确认提示", "是否解绑该银行卡？", "", "解绑", null,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                });
                    }
                }
            });
        }
    }

    @OnClick(R.id.ll_add)
    public void onViewClicked() {
        //有银行卡时添加  无银行卡先去完善信息
        if (hasBankCard) {
            openActivity(AddBankActivity.class);
        } else {
            openActivity(ImproveAccountInfoActivity.class);
        }
    }
}
