/*
 * Builds a bottom dialog in code: a header with cancel, title and ok above one or two option
 * wheels and a trailing label. The choice is reported when ok is pressed. Two modes share the
 * dialog. setData switches to single-column mode by clearing cities. show(list, callback) enters
 * city-district mode: it fills the first wheel with cities and refills the second wheel each time
 * the city wheel stops on an item. The cities field decides the mode for both onOk and the cancel
 * listener, so whichever of the two was called last wins.
 */
package cn.rallera.cplibrary.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.picker.wheelpicker.widget.OptionWheelLayout;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.widget.picker.listener.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮选择框，顶部为"取消 / 标题 / 确定"。
 * <li>单列：setData 后 show()，确定时回调 setOnOptionPickedListener 设置的监听</li>
 * <li>城市-区县两列：show(城市列表, PickCallback)，确定时回调选中的城市和区县（城市没有区县时区县为 "" 且位置为 -1）</li>
 */
public class OptionPicker {

    private final Dialog dialog;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final TextView labelView;
    private final OptionWheelLayout wheelLayout;
    /**
     * The second column stays GONE except in city-district mode.
     */
    private final OptionWheelLayout secondWheel;
    private OnItemSelectListener pickedListener;
    /**
     * A non-null value marks city-district mode. It is set by show(list, callback) and cleared by
     * setData.
     */
    private List<? extends CityItem> cities;
    private PickCallback pickCallback;

    public OptionPicker(Activity activity) {
        // One 16dp padding value is reused for the header button sides and the body edges.
        int pad = DensityUtils.dp2px(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText(activity, "取消", 0xFF666666, pad);
        titleView = headerText(activity, "", 0xFF333333, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        okView = headerText(activity, "确定", 0xFF2457E2, pad);
        header.addView(cancelView);
        // Zero width with weight 1 lets the title fill the space between the two buttons.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 48)));

        LinearLayout body = new LinearLayout(activity);
        body.setGravity(Gravity.CENTER_VERTICAL);
        body.setPadding(pad, 0, pad, pad);
        wheelLayout = new OptionWheelLayout(activity);
        secondWheel = new OptionWheelLayout(activity);
        secondWheel.setVisibility(View.GONE);
        labelView = new TextView(activity);
        labelView.setTextColor(0xFF333333);
        // Both wheels have weight 1, so they split the width when the second is visible; when it
        // is GONE the first wheel takes that space.
        body.addView(wheelLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        body.addView(secondWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        body.addView(labelView);
        root.addView(body);

        dialog = LoadingDialog.createBottomDialog(activity, true, root);
        cancelView.setOnClickListener(v -> dialog.cancel());
        // Fires only when the dialog is cancelled, for example by the cancel button, and only in
        // city-district mode. Ok uses dismiss, which does not reach this listener.
        dialog.setOnCancelListener(d -> {
            if (cities != null && pickCallback != null) {
                pickCallback.cancel();
            }
        });
        okView.setOnClickListener(v -> {
            // dismiss, not cancel, is used so that pickCallback.cancel is not called. The
            // selection is read afterwards from the wheels' current positions.
            dialog.dismiss();
            onOk();
        });
    }

    /**
     * Builds a header button: 15sp text, side padding, and the full height of the 48dp header.
     */
    private static TextView headerText(Activity activity, String text, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 确定按钮和选中行背景的颜色
     */
    public void setThemeColor(int color) {
        okView.setTextColor(color);
        // Keeps the RGB of the color and sets alpha to 0x1A (26 of 255, about 10%). For example,
        // 0xFF2457E2 becomes 0x1A2457E2.
        int curtain = (color & 0x00FFFFFF) | 0x1A000000;
        wheelLayout.setCurtainColor(curtain);
        secondWheel.setCurtainColor(curtain);
        wheelLayout.setCurtainEnabled(true);
        secondWheel.setCurtainEnabled(true);
    }

    public void setData(List<?> data) {
        // A listener left on wheelLayout by an earlier show(list, callback) still fires, but
        // showDistricts returns at once because cities is null.
        cities = null;
        secondWheel.setVisibility(View.GONE);
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnItemSelectListener listener) {
        pickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 城市-区县两列选择
     */
    public void show(List<? extends CityItem> cities, PickCallback callback) {
        this.cities = cities;
        this.pickCallback = callback;
        // Each time the city wheel stops on an item, the district column is refilled from that
        // city's children.
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                showDistricts(position);
            }
        });
        wheelLayout.setData(cities);
        secondWheel.setVisibility(View.VISIBLE);
        // Loads the first city's districts directly instead of waiting for a wheel selection
        // event.
        showDistricts(0);
        dialog.show();
    }

    private void showDistricts(int cityPosition) {
        if (cities == null) return;
        // An empty city list gives an empty district column instead of calling get(0).
        // cityPosition must be a valid index into cities.
        List<?> districts = cities.isEmpty() ? new ArrayList<>() : cities.get(cityPosition).getChildren();
        secondWheel.setData(districts);
    }

    private void onOk() {
        if (cities != null) {
            // With no callback or no cities there is nothing to report; the dialog has already
            // been dismissed.
            if (pickCallback == null || cities.isEmpty()) return;
            int cityPos = wheelLayout.getCurrentPosition();
            CityItem city = cities.get(cityPos);
            Object district = secondWheel.getCurrentItem();
            // Any current district item that is not a DistrictItem, including null, is reported as
            // an empty name and id with district position -1.
            if (district instanceof DistrictItem) {
                DistrictItem d = (DistrictItem) district;
                pickCallback.onSelected(city.getName(), idOf(city.getId()), d.getName(),
                        idOf(d.getId()), cityPos, secondWheel.getCurrentPosition());
            } else {
                pickCallback.onSelected(city.getName(), idOf(city.getId()), "", "", cityPos, -1);
            }
        } else if (pickedListener != null) {
            Object item = wheelLayout.getCurrentItem();
            // A null current item skips the listener.
            if (item != null) {
                pickedListener.onItemSelected(wheelLayout.getCurrentPosition(), item);
            }
        }
    }

    private static String idOf(Object id) {
        // Turns an id of any type into a string, with null becoming ""; for example, Integer
        // 110100 becomes "110100".
        return id == null ? "" : String.valueOf(id);
    }

    /**
     * Receives the city and district chosen on ok, or cancel when the dialog is cancelled in
     * city-district mode.
     */
    public interface PickCallback {
        void onSelected(String cityName, String cityId, String districtName, String districtId, int cityPosition, int districtPosition);

        void cancel();
    }
}
