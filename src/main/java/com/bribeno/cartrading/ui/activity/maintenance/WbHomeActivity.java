/*
 * Hosts a MaintenanceQueryFragment inside the fragment_container of the activity_wb_home layout,
 * with no title text and no right-side title. initData creates the fragment and attaches it
 * through the support fragment manager. The transaction is committed and then executed at once, so
 * the fragment is already attached when initData returns.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.ui.fragment.MaintenanceQueryFragment;

public class WbHomeActivity extends SwipeBackActivity {
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Holds the query fragment created in initData so the same instance is used both for the
     * isAdded check and for the add.
     */
    MaintenanceQueryFragment queryFragment;

    /**
     * 显示Fragment时；
     *
     * 如果没有添加过需要提交事务add，如果以前添加过则直接显示；
     */
    @Override
    protected void initData() {
        queryFragment = new MaintenanceQueryFragment();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction t = manager.beginTransaction();
        if (queryFragment.isAdded()) {
            t.show(queryFragment);
        } else {
            t.add(getFragmentContainerId(), queryFragment);
        }
        // commitAllowingStateLoss still commits if the activity state has already been saved,
        // rather than throwing as a plain commit would.
        t.commitAllowingStateLoss();
        // Runs the queued add now instead of on a later main-loop pass, so the fragment is
        // attached by the end of initData.
        manager.executePendingTransactions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_home;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {
    }

    /**
     * initData reads the target container through this method, so a subclass can override it to
     * place the fragment in a different view.
     */
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

}
