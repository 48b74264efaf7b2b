/*
 * Drives the dialog-based choices of a preliminary submission form. Each loader subscribes a
 * BaseObserver to a CarTradeApi request, copies the response into a shared list such as
 * personTypes, idTypeList, transferTypeList or transferCityList, and then either opens a wheel,
 * bottom-list or city picker or picks the first entry itself. The chosen item goes to an
 * on...Selected hook, some of which are empty here for subclasses to fill. selectionValues holds a
 * string flag per SelectionKey and gets its defaults in loadInitialData. The auto-fill path runs
 * from showAutoFillDialog to AutoFillConfirmListener to SelfCertCallback, which calls back into
 * setEnterMode, loadCertificateTypes and fillOwnerCert.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.widget.RadioGroup;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.sz.GetDealTypeBean;
import com.bribeno.cartrading.model.sz.GetPersonTypeBean;
import com.bribeno.cartrading.model.transfer.GetTransferCityBean;
import com.bribeno.cartrading.model.transfer.TransferTypeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;
import cn.rallera.cplibrary.widget.picker.CityItem;
import cn.rallera.cplibrary.widget.picker.DistrictItem;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SzBasePreliminarySubmitActivity extends BasePreliminarySubmitActivity {
    /**
     * Read from the intent in initView; false when the blankFormKey extra is absent.
     */
    protected boolean startsBlank;
    /**
     * Taken from the buyerIdKey extra; null when the intent carries none.
     */
    protected String orderId2;
    protected List<WheelListBean> personTypes = new ArrayList<>();
    /**
     * String flag per SelectionKey; loadInitialData seeds USE_OLD with "0" and the other three
     * keys with empty strings.
     */
    protected Map<SelectionKey, String> selectionValues = new HashMap<>();
    /**
     * Holds a RadioGroup for each SelectionKey, alongside the string flags in selectionValues.
     */
    protected Map<SelectionKey, RadioGroup> radioGroups = new HashMap<>();

    @Override
    public void initView() {
        super.initView();
        startsBlank = getIntent().getBooleanExtra(AppConfig.blankFormKey, false);
        orderId2 = getIntent().getStringExtra(AppConfig.buyerIdKey);
    }

    @Override
    protected void loadInitialData() {
        selectionValues.put(SelectionKey.USE_OLD, "0");
        selectionValues.put(SelectionKey.RE_SELECT, "");
        selectionValues.put(SelectionKey.IS_TRANSFER, "");
        selectionValues.put(SelectionKey.IS_PROPOSAL, "");
    }

    /**
     * Fetches person types into a wheel picker whose chosen position goes to onPersonTypeSelected,
     * an empty hook here; a response with no entries leaves the list empty and opens no picker.
     */
    public void loadPersonTypes() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getPersonType().subscribe(new BaseObserver<GetPersonTypeBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetPersonTypeBean data) {
                // Cleared first so a repeated call does not append duplicates to the earlier
                // options.
                personTypes.clear();
                List<GetPersonTypeBean.DataBean> dataList = data.getData();
                if (dataList!=null && dataList.size()>0)
                for (int i = 0; i < dataList.size(); i++) {
                    personTypes.add(new WheelListBean(dataList.get(i).getDictLabel(), dataList.get(i).getDictValue()));
                }
                if (personTypes.size() <= 0) return;
                DialogUtils.showWheelPicker(getSelf(), "人员类别", personTypes, (item, data1) -> onPersonTypeSelected(item));
            }
        });
    }

    /**
     * The flag works inverted for the loading dialog: false shows it here and later opens a
     * picker, while true shows none and, in PERSONAL mode, auto-selects the first certificate
     * type. Example: SelfCertCallback passes true after switching to PERSONAL, so
     * loadCertificateOptions(true) calls onCertificateTypeSelected(0) with no picker. Any other
     * mode goes to loadIdCardTypes, which opens the picker on success whatever the flag.
     */
    @Override
    public void loadCertificateTypes(boolean showLoading) {
        if (!showLoading) LoadingDialog.show(getSelf(), "");
        if (enterMode==NjBasePreliminaryEnterActivity.OwnerType.PERSONAL){
            loadCertificateOptions(showLoading);
        }else {
            loadIdCardTypes();
        }

    }

    @Override
    public void loadIdCardTypes(){
        // Shares idTypeList with loadCertificateOptions; this request is keyed by
        // getOrderCategory().
        CarTradeApi.getCarHpzlDetail(getOrderCategory()).subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean data) {
                fillWheelList(data,idTypeList);
                DialogUtils.showWheelPicker(getSelf(), "证件类型", idTypeList, (item, data1) -> onIdentityTypeSelected(item));
            }
        });
    }

    @Override
    public void loadCertificateOptions(boolean showLoading) {
        CarTradeApi.getCarHpzlStatus().subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean data) {
                fillWheelList(data,idTypeList);
                // Without entries neither the auto-select nor the picker runs, so
                // onCertificateTypeSelected(0) is only reached with a non-empty list.
                if (idTypeList.size() <= 0) return;
                if (showLoading) {
                    onCertificateTypeSelected(0);
                } else {
                    DialogUtils.showWheelPicker(getSelf(), "证件类型", idTypeList, (item, data1) -> onCertificateTypeSelected(item));
                }
            }
        });
    }

    /**
     * Shows each deal type's dictValue as the visible text and, on selection, passes the dictLabel
     * and dictValue at that position to onOrderTypeSelected.
     */
    @Override
    public void loadAgentRoleDialog(String status){
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getDealType().subscribe(new BaseObserver<GetDealTypeBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetDealTypeBean data) {
                if (StringUtils.isEmpty(data,data.getData())){
                    showToast("获取办理方式失败");
                    return;
                }
                List<GetDealTypeBean.DataBean> dataList = data.getData();
                if(dataList.size()<=0)return;
                // Built in dataList order so a picked position maps straight back to the same
                // dataList entry in onSelect.
                List<String> mList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    mList.add(dataList.get(i).getDictValue());
                }
                String[] items = mList.toArray(new String[mList.size()]);
                if (items.length==0){
                    showToast("获取办理方式失败");
                    return;
                }
                DialogUtils.showBottomListDialog(getSelf(), "请选择校验方式", items, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        onOrderTypeSelected(dataList.get(position).getDictLabel(),text);
                    }
                });
            }
        });
    }

    /**
     * Opens a confirm popup with null as the cancel listener; confirming runs
     * AutoFillConfirmListener, and isSelf decides in SelfCertCallback whether the mode switch
     * happens before fillOwnerCert.
     */
    public void showAutoFillDialog(boolean isSelf){
        DialogUtils.createConfirmPopup(getSelf(), "导入车商证", "是否自动填写为本人车商证信息", "取消", "确定", null, new AutoFillConfirmListener(this, isSelf));
    }

    @Override
    protected void loadOrderDetail(boolean showLoading) {
        // With no order id in the app's SzIntoCommitBean there is nothing to load, so neither a
        // request nor a loading dialog starts.
        if (StringUtils.isEmpty(app.getSzIntoCommitBean().getMmbYOrder_id())) return;
        if (showLoading) LoadingDialog.show(getSelf(), "");
        CarTradeApi.getYOrderDetail(app.getSzIntoCommitBean().getMmbYOrder_id())
                .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(YOrderBean data) {
                        // A response without an mmbYOrder is dropped without a message;
                        // onOrderLoaded only receives data that has one.
                        if (data.getData().getMmbYOrder() == null) return;
                        onOrderLoaded(data.getData());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Package-private so SelfCertCallback can switch enterMode before it reloads certificate
     * types.
     */
    void setEnterMode(NjBasePreliminaryEnterActivity.OwnerType mode) {
        enterMode = mode;
    }

    /**
     * Empty hook; subclasses receive the fetched payload and the isSelf flag from
     * SelfCertCallback.
     */
    protected void fillOwnerCert(GetMeBean.DataBean data,boolean isSelf){

    }

    protected void onPersonTypeSelected(int position){

    }

    /**
     * Loads transfer types for the selected city into transferTypeList and applies the first one
     * through onTransferTypeSelected(0); no picker is shown.
     */
    public void prepareFaceLiveConfig(){
        // Cleared before the request, so after a failed or empty response the list stays empty
        // instead of keeping earlier entries.
        transferTypeList.clear();
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getTransferType(app.getSelectCityId())
                .subscribe(new BaseObserver<TransferTypeBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(TransferTypeBean data) {
                        // A missing payload is only logged, while an empty list below gets a
                        // toast.
                        if (StringUtils.isEmpty(data,data.getData())){
                            LogUtils.log("","--getTransferType data is null...");
                            return;
                        }
                        List<TransferTypeBean.DataBean> dataList = data.getData();
                        if (dataList.size()<=0){
                            showToast("未获取到转籍类型数据");
                            return;
                        }
                        for (int i = 0; i < dataList.size(); i++) {
                            transferTypeList.add(new WheelListBean(dataList.get(i).getDictLabel(),dataList.get(i).getDictValue()));
                        }
                        onTransferTypeSelected(0);
                    }
                });
    }

    @Override
    public void loadCityPickerAndShow(PickerListener listener){
        // A non-empty transferCityList acts as a cache and the picker opens with no request. The
        // list is filled only from a successful, non-empty response, so after a failure the next
        // call fetches again.
        if (transferCityList.size()>0){
            showCityPicker(listener);
        }else {
            LoadingDialog.show(getSelf(), "");
            CarTradeApi.getTransferCity()
                    .subscribe(new BaseObserver<GetTransferCityBean>(getSelf()) {
                        @Override
                        protected void handleSuccess(GetTransferCityBean data) {
                            if (StringUtils.isEmpty(data,data.getData()) || data.getData().size()<=0){
                                showToast("获取转出城市数据为空");
                                return;
                            }
                            transferCityList.clear();
                            List<GetTransferCityBean.DataBean> dataList = data.getData();
                            for (int i = 0; i < dataList.size(); i++) {
                                // Each city becomes a CityItem keyed by its codeX; its districts,
                                // when present, become DistrictItem children, and for a city
                                // without districts setChildren is skipped.
                                CityItem cityItem = new CityItem<>(dataList.get(i).getName(), dataList.get(i).getCodeX());
                                List<GetTransferCityBean.DataBean.MmbDistrictListBean> mmbDistrictList = dataList.get(i).getMmbDistrictList();
                                if (mmbDistrictList!=null && mmbDistrictList.size()>0){
                                    List<DistrictItem> mDistrictItems = new ArrayList<>();
                                    for (int j = 0; j < mmbDistrictList.size(); j++) {
                                        mDistrictItems.add(new DistrictItem(mmbDistrictList.get(j).getName(), mmbDistrictList.get(j).getCodeX()));
                                    }
                                    cityItem.setChildren(mDistrictItems);
                                }
                                transferCityList.add(cityItem);
                            }
                            showCityPicker(listener);
                        }
                    });
        }
    }

    /**
     * Keys shared by selectionValues and radioGroups.
     */
    public enum SelectionKey {USE_OLD, RE_SELECT, IS_TRANSFER, IS_PROPOSAL}
}
