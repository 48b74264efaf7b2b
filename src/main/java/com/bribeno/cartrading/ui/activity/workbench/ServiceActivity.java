/*
 * Runs the contact-support screen, where the user picks a feedback category, types a message with
 * a live character count, attaches pictures from a three-column grid, calls the support number,
 * and submits. initView must run first: it creates the picture list and the category popup, which
 * fetchFeedBack, submitFeedback and onActivityResult all rely on. Tapping the category label loads
 * the categories and support phone from the server into the popup, and choosing one stores its id
 * in feedBackId. A picture tap records its slot in selectedIndex, which survives activity
 * recreation through the saved-state bundle, so the picker result lands in the right slot.
 * Submission joins the category id, the trimmed text and the uploaded picture ids into one
 * request.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.CallHelper;
import com.bribeno.cartrading.model.AddMarketCallBack;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.FeedBackBean;
import com.bribeno.cartrading.model.IdentifyCityListBean;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.adapter.CommonNinePicAdapter;
import com.bribeno.cartrading.widget.popup.FeedBackPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: ServiceActivity
 * @description: 联系客服
 */
public class ServiceActivity extends SwipeBackActivity {

    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Grid adapter and its backing list are shared: the adapter is built over imageList, so slots
     * the upload helper fills are the ones submitFeedback reads back through getData.
     */
    private CommonNinePicAdapter picAdapter;
    protected List<EvaluateDntionImgBean> imageList;
    /**
     * Grid position of the picture slot last tapped; -1 means none, and onActivityResult ignores
     * results while it is out of range.
     */
    protected int selectedIndex = -1;

    private CallHelper callHelper;

    @Override
    protected void initData() {

    }

    /**
     * Sets up a non-scrolling three-column picture grid and ensures the add button is in the list;
     * a tap records the slot before opening the picker, because the picker result comes back
     * asynchronously through onActivityResult.
     */
    private void initPicGrid() {
        imageList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);

        picAdapter = new CommonNinePicAdapter(imageList);
        recyclerView.setAdapter(picAdapter);
        picAdapter.ensureAddButton(imageList);
        picAdapter.notifyDataSetChanged();
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedIndex = position;
            ImagePicker.showPickDialog(getSelf(), null);
        });
    }

    private String feedBackId;
    private String kfPhone;

    private FeedBackPopup feedBackPopup;
    private ArrayList<FeedBackBean.DataBean.ListBean> feedBackList = new ArrayList<>();

    /**
     * Loads the feedback categories and the support phone with a loading dialog, fills the call
     * label and popup, then shows the popup if it is not already open; if the response or its data
     * is empty, it only logs and nothing changes.
     */
    private void fetchFeedBack() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getFeedBackList().subscribe(new BaseObserver<FeedBackBean>(getSelf()) {
            @Override
            protected void handleSuccess(FeedBackBean bean) {
                if (StringUtils.isEmpty(bean, bean.getData())) {
                    LogUtils.log("", "--mmbMatterList,data is null...");
                    return;
                }
                kfPhone = bean.getData().getKf_phone();
                tvCall.setText(kfPhone);
                feedBackPopup.setData(bean.getData().getList(), true);
                if (feedBackPopup.isDismiss()) {
                    feedBackPopup.show();
                }
            }
        });
    }


    /**
     * Builds a comma-separated list of image ids from TYPE_PIC items only, so other grid entries
     * such as the add slot are skipped; for example, pictures with ids 11 and 12 give "11,12".
     */
    private void submitFeedback() {
        StringBuffer sbIds = new StringBuffer();
        String feedBackContent = et.getText().toString().trim();
        List<EvaluateDntionImgBean> imgList = picAdapter.getData();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    if (sbIds.length() > 0) {
                        sbIds.append("," + imgList.get(i).getImgId());
                    } else {
                        sbIds.append(imgList.get(i).getImgId());
                    }
                }
            }
        } else {
            sbIds.delete(0, sbIds.length());
        }

        // All three values go to StringUtils.isEmpty together; if it reports empty, a toast asks
        // for more content and no request is sent.
        if (StringUtils.isEmpty(new String[]{feedBackId, feedBackContent, sbIds.toString()})) {
            showToast("请先补充反馈内容");
            return;
        }
        LoadingDialog.show(getSelf(), "");
        // The request is sent through CarTradeApi.cancelOrderStatus with the category id, message
        // and id list; on success the screen shows a toast and leaves the stack.
        CarTradeApi.cancelOrderStatus(feedBackId, feedBackContent, sbIds.toString())
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse bean) {
                        showToast("提交成功");
                        removeFromStack();
                    }
                });
    }

    /**
     * Builds the category popup over feedBackList, anchored under the category label with no
     * animation; only the two-argument callback is used, setting the label text and feedBackId,
     * while the region and market variants are left empty.
     */
    private void initFeedBackPopup() {
        feedBackPopup = new FeedBackPopup(getSelf(),feedBackList, new AddMarketCallBack() {
            @Override
            public void onCallBack(String id, String name) {
                tvFeedback.setText(name);
                feedBackId = id;
            }

            @Override
            public void onCallBack(String provinceId, String cityId, String districtId, IdentifyCityListBean.DataBean selectBean) {

            }

            @Override
            public void onCallBack(String provinceId, String cityId, String districtId, MyMarketListBean.DataBean selectBean) {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(getSelf());
        builder.atView(tvFeedback);
        builder.popupAnimation(PopupAnimation.NoAnimation);
        builder.asCustom(feedBackPopup);
    }


    @Override
    public void initView() {
        initPicGrid();
        initFeedBackPopup();
        // Updates the counter after each edit: empty text shows "0" in the grey font color, and
        // any other text shows its length plus a slash in the main color, for example "abc" gives
        // "3/".
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (StringUtils.isEmpty(text)) {
                    tvCount.setText("0");
                    tvCount.setTextColor(getResources().getColor(R.color.font_cc));
                } else {
                    tvCount.setText(text.length() + "/");
                    tvCount.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        });
    }


    /**
     * Handles only request codes 200 and 201 with RESULT_OK, and rejects an index that no longer
     * fits the list, for example after the list was rebuilt on recreation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 200 || requestCode == 201)
                && resultCode == RESULT_OK) {
            if (imageList == null || selectedIndex < 0 || selectedIndex >= imageList.size()) {
                return;
            }
            EvaluateDntionImgBean bean = imageList.get(selectedIndex);

            // A camera-type slot becomes a new TYPE_PIC bean named by a millisecond timestamp,
            // which is also the name the picker uses for the result file; other slots reuse their
            // existing bean and name. Both go to the upload helper with the slot index.
            if (bean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                String timestamp = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                File imgFile = ImagePicker.getResultFile(this, requestCode, resultCode, data, timestamp);
                if (StringUtils.isEmpty(imgFile)) {
                    return;
                }
                EvaluateDntionImgBean imgBean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, imgFile.getAbsolutePath(), timestamp);
                AppHelper.uploadEvaluateImage(getSelf(), imgFile, recyclerView, imgBean, selectedIndex);

            } else {
                File imgFile = ImagePicker.getResultFile(this, requestCode, resultCode, data, "" + bean.getName());

                if (StringUtils.isEmpty(imgFile)) {
                    return;
                }
                LogUtils.log( "", "11111111");
                AppHelper.uploadEvaluateImage(getSelf(), imgFile, recyclerView, bean, selectedIndex);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the picker's pending state and the selected slot before the result callback can
        // run, so a picture taken after process death still maps to its slot.
        ImagePicker.restoreState(this, savedInstanceState);
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("selectedIndex", -1);
        }
        callHelper = new CallHelper(getSelf(), true, false);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedIndex", selectedIndex);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 400 goes to the call helper, which needs the permission result to
        // continue dialling.
        if (requestCode == 400) {
            callHelper.handleResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.tv_feedback, R.id.tv_call, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                fetchFeedBack();
                break;
            case R.id.tv_call:
                // Dials whatever the call label shows, which is the support phone once
                // fetchFeedBack has filled it.
                callHelper.call(tvCall.getText().toString().trim());
                break;
            case R.id.btn:
                submitFeedback();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public String getTitleText() {
        return "联系客服";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return ServiceActivity.this;
    }
}
