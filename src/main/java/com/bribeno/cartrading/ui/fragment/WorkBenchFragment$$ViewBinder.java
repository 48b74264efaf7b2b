/*
 * Wires WorkBenchFragment's layout to its view fields and its click handler. bind walks the layout
 * ids one by one. Each required view is looked up from source, cast to its field's type and stored
 * on target. Clickable ids also get a listener that forwards to target.onViewClicked. unbind later
 * sets the same fields back to null, so bind must run after the fragment's view exists and before
 * code reads the fields, and unbind after the last such read.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * The type bound T lets this binder serve WorkBenchFragment or a subclass of it; every assignment
 * writes the fields directly, so those fields have to stay reachable from this package.
 */
public class WorkBenchFragment$$ViewBinder<T extends WorkBenchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener line below acts on whatever view
        // this variable holds at that moment.
        View view;
        // findRequiredView fails with an exception quoting the given description when the id is
        // absent from source, so a missing view surfaces at bind time rather than as a later null
        // field.
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
        // castView converts the found view to the field's declared type, SwipeRefreshLayout here;
        // a layout element of an incompatible class fails at this point, again reported with the
        // description.
        target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        // The id et_name is stored in the field tvName; the description quotes the field name, so
        // any error text names tvName rather than the id.
        view = finder.findRequiredView(source, R.id.et_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.et_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        // When one view backs both a field and a click method, the description names both uses so
        // a lookup failure reports each of them.
        view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
        // The listener is attached right after the cast, while view still holds iv_setting;
        // inserting another lookup between these lines would attach this click to the wrong view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // doClick is reached through DebouncingOnClickListener, which filters rapid repeat
            // clicks before calling it.
            @Override
            public void doClick(View p0) {
                // Every listener in bind forwards to the single onViewClicked method, which tells
                // the sources apart by the clicked view's id, passed here as p0.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_market, "field 'tvMarket'");
        target.tvMarket = finder.castView(view, R.id.tv_market, "field 'tvMarket'");
        view = finder.findRequiredView(source, R.id.tv_carCount, "field 'tvCarCount'");
        target.tvCarCount = finder.castView(view, R.id.tv_carCount, "field 'tvCarCount'");
        view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
        target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        // tv_recharge and tv_record get listeners while the nearby tv_money is only stored for
        // display.
        view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_ticket, "field 'llTicket' and method 'onViewClicked'");
        target.llTicket = finder.castView(view, R.id.ll_ticket, "field 'llTicket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
        target.llMember = finder.castView(view, R.id.ll_member, "field 'llMember'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Count labels such as tv_myAttention_count are stored without a listener; the
        // neighbouring ll_myAttention id is the one that receives the click.
        view = finder.findRequiredView(source, R.id.tv_myAttention_count, "field 'tvMyAttentionCount'");
        target.tvMyAttentionCount = finder.castView(view, R.id.tv_myAttention_count, "field 'tvMyAttentionCount'");
        view = finder.findRequiredView(source, R.id.ll_myAttention, "field 'llMyAttention' and method 'onViewClicked'");
        target.llMyAttention = finder.castView(view, R.id.ll_myAttention, "field 'llMyAttention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_attentionMy_count, "field 'tvAttentionMyCount'");
        target.tvAttentionMyCount = finder.castView(view, R.id.tv_attentionMy_count, "field 'tvAttentionMyCount'");
        view = finder.findRequiredView(source, R.id.ll_attentionMy, "field 'llAttentionMy' and method 'onViewClicked'");
        target.llAttentionMy = finder.castView(view, R.id.ll_attentionMy, "field 'llAttentionMy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_callMy_count, "field 'tvCallMyCount'");
        target.tvCallMyCount = finder.castView(view, R.id.tv_callMy_count, "field 'tvCallMyCount'");
        view = finder.findRequiredView(source, R.id.ll_callMy, "field 'llCallMy' and method 'onViewClicked'");
        target.llCallMy = finder.castView(view, R.id.ll_callMy, "field 'llCallMy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chatRecord, "field 'tvChatRecord' and method 'onViewClicked'");
        target.tvChatRecord = finder.castView(view, R.id.tv_chatRecord, "field 'tvChatRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_preEntry, "field 'tvPreEntry' and method 'onViewClicked'");
        target.tvPreEntry = finder.castView(view, R.id.tv_preEntry, "field 'tvPreEntry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tradeMarket, "field 'tvTradeMarket' and method 'onViewClicked'");
        target.tvTradeMarket = finder.castView(view, R.id.tv_tradeMarket, "field 'tvTradeMarket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carManage, "field 'tvCarManage' and method 'onViewClicked'");
        target.tvCarManage = finder.castView(view, R.id.tv_carManage, "field 'tvCarManage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem' and method 'onViewClicked'");
        target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scrollView, llTop, dot and ivBrokerFlag are fetched without listeners, so tapping them
        // does nothing through this binder.
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.dot, "field 'dot'");
        // The field dot is declared as a plain View, so the found view is assigned directly with
        // no castView check.
        target.dot = (View) view;
        view = finder.findRequiredView(source, R.id.iv_broker_flag, "field 'ivBrokerFlag'");
        target.ivBrokerFlag = finder.castView(view, R.id.iv_broker_flag, "field 'ivBrokerFlag'");
        // tv_wait_order and tv_invoice follow the stored-and-clickable pattern; onViewClicked
        // opens a screen for the first and only shows a toast for the second.
        view = finder.findRequiredView(source, R.id.tv_wait_order, "field 'tvWaitOrder' and method 'onViewClicked'");
        target.tvWaitOrder = finder.castView(view, R.id.tv_wait_order, "field 'tvWaitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
        target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_service, "field 'flService' and method 'onViewClicked'");
        target.flService = finder.castView(view, R.id.fl_service, "field 'flService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_test_card is stored but not clickable; the fragment fills it later with an image from
        // its activity result.
        view = finder.findRequiredView(source, R.id.iv_test_card, "field 'ivTestCard'");
        target.ivTestCard = finder.castView(view, R.id.iv_test_card, "field 'ivTestCard'");
        view = finder.findRequiredView(source, R.id.tv_wb_query, "field 'tvWbQuery' and method 'onViewClicked'");
        target.tvWbQuery = finder.castView(view, R.id.tv_wb_query, "field 'tvWbQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_jjrz, tv_city_permit and tv_huiyuan have no matching field and receive only a
        // listener, which is why the description mentions just the method.
        view = finder.findRequiredView(source, R.id.tv_jjrz, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_city_permit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_huiyuan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each field stored in bind back to null, in the same order, so the fragment stops
     * holding views once its view is torn down; it removes no listeners, so the forwarding set up
     * in bind stays on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // A field added to bind needs a matching null here, otherwise the fragment keeps a
        // reference to that view after unbind.
        target.swipeRefreshL = null;
        target.ivHead = null;
        target.tvName = null;
        target.tv_city = null;
        target.ivSetting = null;
        target.tvMarket = null;
        target.tvCarCount = null;
        target.llInfo = null;
        target.tvMoney = null;
        target.tvRecharge = null;
        target.tvRecord = null;
        target.llTicket = null;
        target.llMember = null;
        target.llCollect = null;
        target.tvMyAttentionCount = null;
        target.llMyAttention = null;
        target.tvAttentionMyCount = null;
        target.llAttentionMy = null;
        target.tvCallMyCount = null;
        target.llCallMy = null;
        target.tvChatRecord = null;
        target.tvPreEntry = null;
        target.tvTradeMarket = null;
        target.tvCarManage = null;
        target.tvProblem = null;
        target.tvService = null;
        target.scrollView = null;
        target.llTop = null;
        target.dot = null;
        target.ivBrokerFlag = null;
        target.tvWaitOrder = null;
        target.tvInvoice = null;
        target.flService = null;
        target.ivTestCard = null;
        target.tvWbQuery = null;
        // The three listener-only ids have no field to clear, which is why the list ends with
        // tvMsg.
        target.tvMsg = null;
    }
}
