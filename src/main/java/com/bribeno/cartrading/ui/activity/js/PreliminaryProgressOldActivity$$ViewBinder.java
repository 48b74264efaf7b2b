/*
 * Connects the trade progress screen's views to its fields and to its click handler. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it on target. The
 * six clickable views (tv_cancel, btn1 to btn4 and btn22) also get a listener that forwards to
 * target.onViewClicked, where the view id picks the action. unbind clears every field that bind
 * set, so bind must run after the layout is inflated and before any of these fields is read.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.scrollview.NEScrollView;

import com.bribeno.cartrading.R;

public class PreliminaryProgressOldActivity$$ViewBinder<T extends PreliminaryProgressOldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so that the listener
        // goes on the same object that was cast into the field.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source. A
        // layout that lacks any of these ids therefore stops binding here instead of leaving a
        // null field for later.
        view = (View) finder.findRequiredView(source, R.id.iv_liucheng, "field 'ivLiucheng'");
        target.ivLiucheng = (ImageView) finder.castView(view, R.id.iv_liucheng, "field 'ivLiucheng'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // The debouncing listener drops a second tap that arrives before clicks are re-enabled
        // after the first. This keeps a quick double tap from running onViewClicked twice, which
        // would open two dialogs or two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this one handler, and onViewClicked branches on
                // v.getId(). A new clickable view added here therefore also needs a matching case
                // there.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.line_v, "field 'lineV'");
        // lineV is declared as a plain View, so no cast is needed.
        target.lineV = view;
        // Each step row binds a title, a state label, a connector line and a button. The activity
        // passes these groups together to updateStepView and setButtonState, so all four must
        // exist in the layout for every row.
        target.tvTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'");
        target.tvState1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state1, "field 'tvState1'"), R.id.tv_state1, "field 'tvState1'");
        target.viewLine1 = (View) finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        view = (View) finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = (Button) finder.castView(view, R.id.btn1, "field 'btn1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'"), R.id.tv_title2, "field 'tvTitle2'");
        target.tvState2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state2, "field 'tvState2'"), R.id.tv_state2, "field 'tvState2'");
        target.viewLine2 = (View) finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
        view = (View) finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = (Button) finder.castView(view, R.id.btn2, "field 'btn2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3'"), R.id.tv_title3, "field 'tvTitle3'");
        target.tvState3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state3, "field 'tvState3'"), R.id.tv_state3, "field 'tvState3'");
        target.viewLine3 = (View) finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
        view = (View) finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = (Button) finder.castView(view, R.id.btn3, "field 'btn3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title4, "field 'tvTitle4'"), R.id.tv_title4, "field 'tvTitle4'");
        target.tvState4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state4, "field 'tvState4'"), R.id.tv_state4, "field 'tvState4'");
        target.viewLine4 = (View) finder.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
        view = (View) finder.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = (Button) finder.castView(view, R.id.btn4, "field 'btn4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // scrollView and swipeRefreshL are bound without listeners here; the activity attaches the
        // refresh listener itself in initView.
        target.scrollView = (NEScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.swipeRefreshL = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'"), R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
        target.tvTitle22 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title22, "field 'tvTitle22'"), R.id.tv_title22, "field 'tvTitle22'");
        target.tvState22 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state22, "field 'tvState22'"), R.id.tv_state22, "field 'tvState22'");
        target.viewLine22 = (View) finder.findRequiredView(source, R.id.view_line22, "field 'viewLine22'");
        view = (View) finder.findRequiredView(source, R.id.btn22, "field 'btn22' and method 'onViewClicked'");
        target.btn22 = (Button) finder.castView(view, R.id.btn22, "field 'btn22'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_22 wraps the filing row. The activity shows or hides it after each load, and its
        // visibility decides which path may enable the submit button.
        target.rl_22 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_22, "field 'rl_22'"), R.id.rl_22, "field 'rl_22'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field stops the activity from holding views after unbind, and any later
        // read of these fields yields null. The click listeners set in bind stay on the views.
        target.ivLiucheng = null;
        target.tvCancel = null;
        target.lineV = null;
        target.tvTitle1 = null;
        target.tvState1 = null;
        target.viewLine1 = null;
        target.btn1 = null;
        target.tvTitle2 = null;
        target.tvState2 = null;
        target.viewLine2 = null;
        target.btn2 = null;
        target.tvTitle3 = null;
        target.tvState3 = null;
        target.viewLine3 = null;
        target.btn3 = null;
        target.tvTitle4 = null;
        target.tvState4 = null;
        target.viewLine4 = null;
        target.btn4 = null;
        target.scrollView = null;
        target.swipeRefreshL = null;
        target.tvTitle22 = null;
        target.tvState22 = null;
        target.viewLine22 = null;
        target.btn22 = null;
        target.rl_22 = null;
    }
}
