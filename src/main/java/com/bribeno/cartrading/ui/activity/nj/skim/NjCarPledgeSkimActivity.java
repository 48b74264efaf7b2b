/*
 * Turns the pledge entry screen into a read-only view of a loaded order. initData2 relabels the
 * sections, hides the submit buttons and the parent's recyclerView, and locks the text fields.
 * onOrderLoaded lets the parent fill the form, hides the per-image edit icons and fills rvReplace
 * with the contract images listed in the order. A tap on one of the five document images previews
 * its stored URL from preCommitBean, or does nothing when that URL is empty.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.nj.NjCarPledgeActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjSkimAdapter;

import java.util.ArrayList;

public class NjCarPledgeSkimActivity extends NjCarPledgeActivity {

    @Override
    protected void initData2() {
        tvIdCardTitle.setText("抵押权人委托人身份证");
        tvYyzzTitle.setText("抵押权人营业执照");
        ivPoa.setBackground(getResources().getDrawable(R.drawable.wts));
        tvPoaTitle.setText("抵押权人委托书");
        tvAgreeTitle.setText("抵押权人同意书");
        tvContractTitle.setText("现机动车所有人抵押合同");

        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote, recyclerView);
        // The fields keep showing their loaded values but cannot be edited.
        InputUtil.setEditable(false, new EditText[]{etIdCardPhone, etYyzzPhone, etIdCardName, etIdCardNumber, etIdCardAddress, etYyzzName, etYyzzNumber, etYyzzAddress});
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        // The parent runs first, so the form and preCommitBean already hold the order's data
        // before the views below are hidden and filled.
        super.onOrderLoaded(dataBean);

        ViewUtil.setVisible(false , ivIdCardZEdit,ivIdCardFEdit,ivPoaEdit,ivAgreeEdit);

        YOrderBean.DataBean.MmbYMortgageBean mmbYMortgage = dataBean.getMmbYMortgage();
        // An order without mortgage data keeps the parent's layout and gets no contract image
        // grid, although the edit icons above are already hidden.
        if (mmbYMortgage == null) {
            return;
        }
        String dyhtImg = mmbYMortgage.getDyhtImg();
        final ArrayList<String> urls = new ArrayList<>();
        if (!StringUtils.isEmpty(dyhtImg)) {
            // dyhtImg holds comma-separated URLs. For example, "a.jpg,,b.jpg" splits into three
            // pieces, the empty middle piece is skipped, and urls ends as [a.jpg, b.jpg].
            // String.split drops trailing empty pieces, so a trailing comma adds nothing.
            String[] split = dyhtImg.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!StringUtils.isEmpty(split[i])) {
                    urls.add(split[i]);
                }
            }

            // A two-column grid that is set only when dyhtImg is non-empty, so an empty value
            // leaves rvReplace untouched.
            rvReplace.setLayoutManager(new GridLayoutManager(getSelf(), 2));
            NjSkimAdapter adapter = new NjSkimAdapter(getSelf(), urls);
            rvReplace.setAdapter(adapter);
        }

    }

    @Override
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.iv_yyzz, R.id.iv_poa, R.id.iv_agree})
    public void onViewClicked(View view) {
        // Each case opens a preview only when its URL is non-empty. Ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_sfzz())) {
                    return;
                }
                showImagePreview(ivIdCardZ, preCommitBean.getMmbYMortgage_sfzz());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_sfzf())) {
                    return;
                }
                showImagePreview(ivIdCardF, preCommitBean.getMmbYMortgage_sfzf());
                break;
            case R.id.iv_yyzz:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_yyzz())) {
                    return;
                }
                showImagePreview(ivYyzz, preCommitBean.getMmbYMortgage_yyzz());
                break;
            case R.id.iv_poa:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_dyqrwts())) {
                    return;
                }
                showImagePreview(ivPoa, preCommitBean.getMmbYMortgage_dyqrwts());
                break;
            case R.id.iv_agree:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_dyqrtys())) {
                    return;
                }
                showImagePreview(ivAgree, preCommitBean.getMmbYMortgage_dyqrtys());
                break;
        }
    }
}
