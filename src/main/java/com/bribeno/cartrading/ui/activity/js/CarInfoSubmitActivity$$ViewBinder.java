/*
 * Binds every view of CarInfoSubmitActivity's layout into the activity's fields and routes clicks
 * on some of them to its single onViewClicked(View) handler. bind runs the parent binder first, so
 * the fields from BasePreliminarySubmitActivity are set. It then finds each id under source, casts
 * the view to the field's type and assigns it. unbind clears the parent's fields and then each
 * field set here. The two methods must stay paired: any view added to bind needs a matching null
 * in unbind.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

/**
 * The type bound T lets this binder serve CarInfoSubmitActivity and any subclass, since every
 * assignment goes through target's fields.
 */
public class CarInfoSubmitActivity$$ViewBinder<T extends CarInfoSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Called before any lookup so the inherited fields are filled first; a subclass binder
        // relies on the same order.
        super.bind(finder, target, source);
        target.tvTitleTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_top, "field 'tvTitleTop'"), R.id.tv_title_top, "field 'tvTitleTop'");
        // One local is reused for every view that also takes a click listener, because the view
        // must still be held after the cast to attach the listener.
        View view;
        // Each clickable view is found, cast into its field and then given a listener that
        // forwards to target.onViewClicked, which tells the views apart by id.
        view = (View) finder.findRequiredView(source, R.id.et_content_top, "field 'etContentTop' and method 'onViewClicked'");
        target.etContentTop = (EditText) finder.castView(view, R.id.et_content_top, "field 'etContentTop'");
        // The debouncing listener ignores a second click delivered before its re-enable post has
        // run, so a fast double tap does not open two dialogs or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; each listener holds
                // the activity for as long as its view keeps the listener.
                target.onViewClicked(p0);
            }
        });
        target.ivTop = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'");
        target.tvTitleCarInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_car_info, "field 'tvTitleCarInfo'"), R.id.tv_title_car_info, "field 'tvTitleCarInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_car_leading_in, "field 'tvCarLeadingIn' and method 'onViewClicked'");
        target.tvCarLeadingIn = (TextView) finder.castView(view, R.id.tv_car_leading_in, "field 'tvCarLeadingIn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_car1, "field 'ivCar1' and method 'onViewClicked'");
        target.ivCar1 = (ImageView) finder.castView(view, R.id.iv_car1, "field 'ivCar1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_car1_flag, "field 'ivCar1Flag' and method 'onViewClicked'");
        target.ivCar1Flag = (ImageView) finder.castView(view, R.id.iv_car1_flag, "field 'ivCar1Flag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_car2, "field 'ivCar2' and method 'onViewClicked'");
        target.ivCar2 = (ImageView) finder.castView(view, R.id.iv_car2, "field 'ivCar2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_car2_flag, "field 'ivCar2Flag' and method 'onViewClicked'");
        target.ivCar2Flag = (ImageView) finder.castView(view, R.id.iv_car2_flag, "field 'ivCar2Flag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling take a single lookup and cast; the two RecyclerViews are
        // configured afterwards by setupTextList and setupEvaluateImageGrid in the activity's
        // initView.
        target.rvCar = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_car, "field 'rvCar'"), R.id.rv_car, "field 'rvCar'");
        target.tvTitleCarImg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_car_img, "field 'tvTitleCarImg'"), R.id.tv_title_car_img, "field 'tvTitleCarImg'");
        target.rvImg = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'"), R.id.rv_img, "field 'rvImg'");
        target.tvTitleTradeMarket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_trade_market, "field 'tvTitleTradeMarket'"), R.id.tv_title_trade_market, "field 'tvTitleTradeMarket'");
        target.etContentTradeMarket = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content_trade_market, "field 'etContentTradeMarket'"), R.id.et_content_trade_market, "field 'etContentTradeMarket'");
        target.tvTitleTradeMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_trade_money, "field 'tvTitleTradeMoney'"), R.id.tv_title_trade_money, "field 'tvTitleTradeMoney'");
        target.etContentMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content_money, "field 'etContentMoney'"), R.id.et_content_money, "field 'etContentMoney'");
        // The submit button is bound like the other clickable views; its click reaches
        // onViewClicked, which calls submit.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlCar1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_car1, "field 'rlCar1'"), R.id.rl_car1, "field 'rlCar1'");
        target.rlCar2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_car2, "field 'rlCar2'"), R.id.rl_car2, "field 'rlCar2'");
        target.tvTitlePlateType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_plate_type, "field 'tvTitlePlateType'"), R.id.tv_title_plate_type, "field 'tvTitlePlateType'");
        view = (View) finder.findRequiredView(source, R.id.et_content_plate_type, "field 'etContentPlateType' and method 'onViewClicked'");
        target.etContentPlateType = (EditText) finder.castView(view, R.id.et_content_plate_type, "field 'etContentPlateType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etHtbh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_htbh, "field 'etHtbh'"), R.id.et_htbh, "field 'etHtbh'");
        view = (View) finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'ivScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHcczdTitleHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hcczd_title_hint, "field 'tvHcczdTitleHint'"), R.id.tv_hcczd_title_hint, "field 'tvHcczdTitleHint'");
        view = (View) finder.findRequiredView(source, R.id.iv_hcczd, "field 'ivHcczd' and method 'onViewClicked'");
        // Cast to the library's RoundImageView, so the layout entry for iv_hcczd must be that
        // class or a subclass, or castView fails.
        target.ivHcczd = (RoundImageView) finder.castView(view, R.id.iv_hcczd, "field 'ivHcczd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_hcczd_flag, "field 'ivHcczdFlag' and method 'onViewClicked'");
        target.ivHcczdFlag = (ImageView) finder.castView(view, R.id.iv_hcczd_flag, "field 'ivHcczdFlag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHcczd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_hcczd, "field 'llHcczd'"), R.id.ll_hcczd, "field 'llHcczd'");
    }

    /**
     * Reverses bind: the parent's fields are cleared first and then each field bound here, so the
     * activity keeps no references to released views. Listeners are not removed; they go with
     * their views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        // After unbind, any activity code that touches these fields sees null.
        target.tvTitleTop = null;
        target.etContentTop = null;
        target.ivTop = null;
        target.tvTitleCarInfo = null;
        target.tvCarLeadingIn = null;
        target.ivCar1 = null;
        target.ivCar1Flag = null;
        target.ivCar2 = null;
        target.ivCar2Flag = null;
        target.rvCar = null;
        target.tvTitleCarImg = null;
        target.rvImg = null;
        target.tvTitleTradeMarket = null;
        target.etContentTradeMarket = null;
        target.tvTitleTradeMoney = null;
        target.etContentMoney = null;
        target.btnSubmit = null;
        target.rlCar1 = null;
        target.rlCar2 = null;
        target.tvTitlePlateType = null;
        target.etContentPlateType = null;
        target.tvTitle = null;
        target.etHtbh = null;
        target.ivScan = null;
        target.tvHcczdTitleHint = null;
        target.ivHcczd = null;
        target.ivHcczdFlag = null;
        target.llHcczd = null;
    }
}
