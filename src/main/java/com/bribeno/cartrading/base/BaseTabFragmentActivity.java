/*
 * Base for tab screens: it builds tab entries from parallel title and icon arrays, then swaps one
 * fragment per tab in a shared container. Each selection first calls createFragment so the
 * subclass can fill fragmentMap for that position. switchFragment then hides the visible fragment
 * and shows or adds the selected one.
 */
package com.bribeno.cartrading.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.TabLayoutEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseTabFragmentActivity extends BaseActivity implements OnTabSelectListener {

    @Bind(R.id.tabLayout)
    protected CommonTabLayout tabLayout;
    /**
     * Filled once in initView, one entry per title.
     */
    protected ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Keyed by tab position. The entry for a position must exist before switchFragment reads it.
     */
    protected Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;

    protected abstract int[] getSelectedIcons();

    protected abstract String[] getTitles();

    protected abstract void createFragment(int position);

    protected abstract int[] getUnselectedIcons();

    protected abstract int getDefaultTab();

    @Override
    public void onTabReselect(int position) {

    }

    protected int getContainerId() {
        return R.id.fragment_container;
    }

    /**
     * Precondition: fragmentManager is set in initData, and fragmentMap has an entry for the
     * position, otherwise currentFragment is null at the isAdded check.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null && !currentFragment.isHidden()) {
            transaction.hide(currentFragment);
        }

        // The previous fragment is hidden rather than removed, so its state stays in memory and
        // switching back only shows it again.
        currentFragment = fragmentMap.get(position);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(getContainerId(), currentFragment);
        }
        transaction.commitAllowingStateLoss();
        // Runs the transaction at once so isAdded() is accurate on the next switch and a fragment
        // is not added twice.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onTabSelect(int position) {
        onTabSelected(position);
    }

    public void onTabSelected(int position) {
        LogUtils.info("", "position=" + position);
        // Runs on every selection. If it stores a new instance for a position that was already
        // added, the earlier one stays in the container, hidden.
        createFragment(position);
        switchFragment(position);
    }

    public void selectTab(int position) {
        // Moves the tab indicator and then switches the fragment directly, so a programmatic
        // selection behaves like a tap.
        tabLayout.setCurrentTab(position);
        onTabSelect(position);
    }

    @Override
    protected void initData() {
        // Must be set before selectTab, because switchFragment uses it.
        fragmentManager = getSupportFragmentManager();
        tabLayout.setOnTabSelectListener(this);
        selectTab(getDefaultTab());
    }

    @Override
    public void initView() {
        // The icon arrays must be at least as long as the titles array, otherwise indexing throws.
        for (int i = 0; i < getTitles().length; i++) {
            tabEntities.add(new TabLayoutEntity(getTitles()[i], getUnselectedIcons()[i], getSelectedIcons()[i]));
        }
        tabLayout.setTabData(tabEntities);
    }

    /**
     * Tab screens show no title-bar text, so both titles return null.
     */
    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
