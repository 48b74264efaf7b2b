/*
 * Finds each view of NewPreliminaryEntryFragment in the given source by id and stores it on the
 * matching target field. For the clickable rows, it also attaches a debouncing listener that
 * forwards to target.onViewClicked, so every tap goes through one switch on the view id. bind must
 * run before the fragment touches these fields. unbind sets all eight fields back to null, so the
 * fragment holds no views once its layout goes away.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NewPreliminaryEntryFragment$$ViewBinder<T extends com.bribeno.cartrading.ui.fragment.NewPreliminaryEntryFragment> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView demands that the id exists in the layout; the description string only
        // feeds the error text raised when it is missing.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView converts the found view to the field's declared type, TextView here.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        // The same found view both fills tvCity and receives a listener, so both steps must finish
        // before view is reassigned.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        // The Butter Knife debouncing listener ignores clicks until the main thread re-enables it
        // after the previous one. A fast double tap therefore starts one request or screen, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener calls the same onViewClicked, which tells the rows apart by
                // view.getId().
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_preliminary, "field 'llPreliminary' and method 'onViewClicked'");
        target.llPreliminary = finder.castView(view, R.id.ll_preliminary, "field 'llPreliminary'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_broker_tag, "field 'tvBrokerTag'");
        target.tvBrokerTag = finder.castView(view, R.id.tv_broker_tag, "field 'tvBrokerTag'");

        view = finder.findRequiredView(source, R.id.ll_broker, "field 'llBroker' and method 'onViewClicked'");
        // llBroker is declared as a plain View, so it is assigned without a cast.
        target.llBroker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_collecCar, "field 'llCollecCar' and method 'onViewClicked'");
        // llCollecCar is also a plain View and is only used for its visibility and click.
        target.llCollecCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_wdzrdj, "field 'llWdzrdj' and method 'onViewClicked'");
        target.llWdzrdj = finder.castView(view, R.id.ll_wdzrdj, "field 'llWdzrdj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_wb, "field 'llWb' and method 'onViewClicked'");
        target.llWb = finder.castView(view, R.id.ll_wb, "field 'llWb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }


    @Override
    public void unbind(T target) {
        // unbind clears each field that bind set; the listeners remain attached to the views
        // themselves.
        target.tvTitle = null;
        target.tvCity = null;
        target.llPreliminary = null;
        target.tvBrokerTag = null;
        target.llBroker = null;
        target.llCollecCar = null;
        target.llWdzrdj = null;
        target.llWb = null;
    }
}
