/*
 * Hosts one MessageFragment in the layout's fragment_container. initData creates the fragment and
 * commits it into the id from getContainerId, running the transaction at once. Title and right
 * title are both null.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.ui.fragment.MessageFragment;

public class MessageHomeActivity extends SwipeBackActivity {
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private MessageFragment messageFragment;

    @Override
    public void initView() {

    }


    @Override
    protected void initData() {
        messageFragment = new MessageFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment the manager already holds is only shown; otherwise it is added to the
        // container.
        if (messageFragment.isAdded()) {
            ft.show(messageFragment);
        } else {
            ft.add(getContainerId(), messageFragment);
        }

        // commitAllowingStateLoss lets the commit proceed even after state has been saved, and
        // executePendingTransactions then runs it synchronously, so the fragment is attached when
        // initData returns.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Protected so a subclass can place the fragment in another container.
     */
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_home;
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

}
