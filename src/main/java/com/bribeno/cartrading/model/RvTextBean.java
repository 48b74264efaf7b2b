/*
 * Builds the rows of text-entry forms and the field-keyed value maps that fill them. Each
 * RvTextBean is one row: a CarOwnerField key, a title, content, a hint, and three flags. The
 * static builders clear an activity's row list and its field-to-row map, then refill both with the
 * same new row objects. The static converters turn one response bean into a
 * CarOwnerField-to-String map. That map is meant to be passed to a builder as contentMap. A null
 * bean gives a null map, and the builders then leave every row's content as "". Because each
 * builder clears before it refills, calling it again replaces the rows instead of adding
 * duplicates.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.common.CarOwnerField;
import com.bribeno.cartrading.model.zj.IsRecordByCarNameBean;
import com.bribeno.cartrading.ui.activity.ah.added.AhCarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.update.AhUpdateCarInfoActivity;
import com.bribeno.cartrading.ui.activity.js.BusinessLseInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateCarInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One form row. The static methods below only create and wire rows; they never read row content
 * back. Reading what the user entered is left to whoever holds the activity's list or map.
 */
public class RvTextBean {
    /**
     * The key that ties a row to its entry in the activity's field map. The same enum keys are
     * used in the converter maps, so a value and its row are matched by equal keys.
     */
    private CarOwnerField type;
    private String title;
    private String content;
    private String hint;
    /**
     * Both flags start true. The one-argument constructor does not touch them, so its rows keep
     * true for both, while type, title and hint stay null.
     */
    private boolean isNeed = true;
    private boolean isEdit = true;
    /**
     * No initializer, so it is false unless the seven-argument constructor or setHasContentBg sets
     * it. None of the static builders here set it.
     */
    private boolean hasContentBg;

    /**
     * Six-argument form. hasContentBg keeps its default of false.
     */
    public RvTextBean(CarOwnerField type, String title, String content, String hint, boolean isNeed, boolean isEdit) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.isNeed = isNeed;
        this.isEdit = isEdit;
    }

    /**
     * Rebuilds the nine car rows of a CarInfoSubmitActivity from an optional value map. The
     * activity's carInfoRows and carInfoContentMap are read as fields and changed in place, so
     * they must be non-null before this is called. Nothing is returned; the caller sees the result
     * through those two collections.
     */
    public static void addCarInfo(CarInfoSubmitActivity activity, Map<CarOwnerField,String> contentMap, boolean isEdit) {
        List<RvTextBean> carInfoRows = activity.carInfoRows;
        HashMap<CarOwnerField, RvTextBean> carInfoContentMap = activity.carInfoContentMap;
        // Both collections are cleared first, so a second call with new values leaves exactly nine
        // rows and nine map entries rather than eighteen rows.
        carInfoRows.clear();
        carInfoContentMap.clear();
        // Only the first two rows take the isEdit argument. Example: addCarInfo(a, null, false)
        // gives owner name and plate rows with isEdit false and seven rows with isEdit true.
        RvTextBean rowOwnerName = new RvTextBean(CarOwnerField.owner_name, "车主姓名", "", "请输入车主姓名", true, isEdit);
        RvTextBean rowCarNo = new RvTextBean(CarOwnerField.car_plate_no, "车牌号", "", "请输入车牌号", true, isEdit);
        // From here on, isEdit is hard-coded to true and ignores the method argument.
        RvTextBean rowCarType = new RvTextBean(CarOwnerField.car_type, "车辆类型", "", "请输入车辆类型", true, true);
        RvTextBean address = new RvTextBean(CarOwnerField.owner_addr, "地址", "", "请输入地址", true, true);
        RvTextBean property = new RvTextBean(CarOwnerField.car_property, "使用性质", "", "请输入使用性质", true, true);
        RvTextBean brand = new RvTextBean(CarOwnerField.car_brand, "品牌型号", "", "请输入品牌型号", true, true);
        RvTextBean vin = new RvTextBean(CarOwnerField.car_vin, "车辆识别代号", "", "请输入车辆识别代号", true, true);
        RvTextBean motorNo = new RvTextBean(CarOwnerField.car_motor_no, "发动机号码", "", "请输入发动机号码", true, true);
        RvTextBean ccdjrq = new RvTextBean(CarOwnerField.car_ccdjrq, "注册日期", "", "请输入注册日期", true, true);
        // With a null map every row keeps "" as content. With a non-null map every row is
        // overwritten by get, which returns null for an absent key. So a map holding only car_vin
        // leaves the other eight rows with null content, not "".
        if (contentMap != null) {
            rowOwnerName.setContent(contentMap.get(CarOwnerField.owner_name));
            rowCarNo.setContent(contentMap.get(CarOwnerField.car_plate_no));
            rowCarType.setContent(contentMap.get(CarOwnerField.car_type));
            address.setContent(contentMap.get(CarOwnerField.owner_addr));
            property.setContent(contentMap.get(CarOwnerField.car_property));
            brand.setContent(contentMap.get(CarOwnerField.car_brand));
            vin.setContent(contentMap.get(CarOwnerField.car_vin));
            motorNo.setContent(contentMap.get(CarOwnerField.car_motor_no));
            ccdjrq.setContent(contentMap.get(CarOwnerField.car_ccdjrq));
        }
        // Insertion order is display order: owner name, plate, type, address, property, brand,
        // VIN, motor number, registration date. The update builders use a different order.
        carInfoRows.add(rowOwnerName);
        carInfoRows.add(rowCarNo);
        carInfoRows.add(rowCarType);
        carInfoRows.add(address);
        carInfoRows.add(property);
        carInfoRows.add(brand);
        carInfoRows.add(vin);
        carInfoRows.add(motorNo);
        carInfoRows.add(ccdjrq);
        // The map holds the very objects that sit in the list. A setContent made through
        // carInfoContentMap.get(field) is therefore seen by the list row too.
        carInfoContentMap.put(CarOwnerField.owner_name, rowOwnerName);
        carInfoContentMap.put(CarOwnerField.car_plate_no, rowCarNo);
        carInfoContentMap.put(CarOwnerField.car_type, rowCarType);
        carInfoContentMap.put(CarOwnerField.owner_addr, address);
        carInfoContentMap.put(CarOwnerField.car_property, property);
        carInfoContentMap.put(CarOwnerField.car_brand, brand);
        carInfoContentMap.put(CarOwnerField.car_vin, vin);
        carInfoContentMap.put(CarOwnerField.car_motor_no, motorNo);
        carInfoContentMap.put(CarOwnerField.car_ccdjrq, ccdjrq);
    }

    /**
     * Fills the four person rows (name, nation, certificate number, address) of a
     * BusinessLseInfoSubmitActivity. All four are always editable, and their content comes from
     * the optional map.
     */
    public static void addSellerIdInfo(BusinessLseInfoSubmitActivity activity, Map<CarOwnerField, String> contentMap) {
        List<RvTextBean> rows = activity.rvItems;
        HashMap<CarOwnerField, RvTextBean> fieldValues = activity.fieldValues;
        // Only the list is cleared. In fieldValues the four keys below are replaced, but any other
        // keys already there stay as they were.
        rows.clear();
        RvTextBean name = new RvTextBean(CarOwnerField.owner_name, "姓名", "", "请输入姓名", true, true);
        RvTextBean nation = new RvTextBean(CarOwnerField.owner_nation, "民族", "", "请输入民族", true, true);
        RvTextBean certNo = new RvTextBean(CarOwnerField.owner_cert_no, "身份证号", "", "请输入身份证号", true, true);
        RvTextBean address = new RvTextBean(CarOwnerField.owner_addr, "身份证地址", "", "请输入地址", true, true);
        // Same rule as the car builders: with a null map, content stays ""; otherwise each absent
        // key gives null content.
        if (contentMap != null) {
            name.setContent(contentMap.get(CarOwnerField.owner_name));
            nation.setContent(contentMap.get(CarOwnerField.owner_nation));
            certNo.setContent(contentMap.get(CarOwnerField.owner_cert_no));
            address.setContent(contentMap.get(CarOwnerField.owner_addr));
        }
        rows.add(name);
        rows.add(nation);
        rows.add(certNo);
        rows.add(address);
        fieldValues.put(CarOwnerField.owner_name, name);
        fieldValues.put(CarOwnerField.owner_nation, nation);
        fieldValues.put(CarOwnerField.owner_cert_no, certNo);
        fieldValues.put(CarOwnerField.owner_addr, address);
    }

    /**
     * Reads the ID-card detail bean into the four buyer_ keys. A null bean returns null, not an
     * empty map. Getter results are stored as they come, null included.
     */
    public static Map<CarOwnerField, String> getBuyerInfoFromBean(YIdCardDetailBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_name, bean.getName());
            contentMap.put(CarOwnerField.buyer_nation, bean.getIdNation());
            contentMap.put(CarOwnerField.buyer_cert_no, bean.getIdCard());
            contentMap.put(CarOwnerField.buyer_addr, bean.getIdAddress());
        }
        return contentMap;
    }

    /**
     * Reads the buyer's own name, nation, ID number and ID address from an order's buyer block,
     * under the same buyer_ keys as getBuyerInfoFromBean.
     */
    public static Map<CarOwnerField, String> getBuyerInfoSelfFromBean(YOrderBean.DataBean.MmbYBuyUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_name, bean.getName());
            contentMap.put(CarOwnerField.buyer_nation, bean.getNation());
            contentMap.put(CarOwnerField.buyer_cert_no, bean.getIdno());
            contentMap.put(CarOwnerField.buyer_addr, bean.getIdnoAddress());
        }
        return contentMap;
    }

    /**
     * Reads the current user's profile. getNames, getIdentity and getCardAddress feed the name,
     * certificate and address keys.
     */
    public static Map<CarOwnerField, String> getBuyerFromMineInfo(GetMeBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_name, bean.getNames());
            contentMap.put(CarOwnerField.buyer_nation, bean.getNation());
            contentMap.put(CarOwnerField.buyer_cert_no, bean.getIdentity());
            contentMap.put(CarOwnerField.buyer_addr, bean.getCardAddress());
        }
        return contentMap;
    }

    /**
     * Reads the agent fields of the same order buyer block, but under the plain buyer_ keys. The
     * map alone does not show whether it came from the agent or from the buyer.
     */
    public static Map<CarOwnerField, String> getBuyerAgentFromBean(YOrderBean.DataBean.MmbYBuyUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_name, bean.getAgentName());
            contentMap.put(CarOwnerField.buyer_nation, bean.getAgentNation());
            contentMap.put(CarOwnerField.buyer_cert_no, bean.getAgentIdno());
            contentMap.put(CarOwnerField.buyer_addr, bean.getAgentAddress());
        }
        return contentMap;
    }

    /**
     * Company buyer map under the buyer_c_ keys. getIdno feeds the certificate key and
     * getIdnoAddress the address key. None of the row builders in this class read buyer_ or
     * buyer_c_ keys.
     */
    public static Map<CarOwnerField, String> getBuyerCmpyFromBean(YOrderBean.DataBean.MmbYBuyUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_c_name, bean.getName());
            contentMap.put(CarOwnerField.buyer_c_corporationName, bean.getCorporationName());
            contentMap.put(CarOwnerField.buyer_c_cert_no, bean.getIdno());
            contentMap.put(CarOwnerField.buyer_c_addr, bean.getIdnoAddress());
        }
        return contentMap;
    }

    /**
     * Builds the same four buyer_c_ keys from a company licence bean. getXydm feeds the
     * certificate key and getFrname the corporation-name key.
     */
    public static Map<CarOwnerField, String> getBuyerCmpyInfoFromBean(CompanyLicenceBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.buyer_c_name, bean.getCompanyName());
            contentMap.put(CarOwnerField.buyer_c_corporationName, bean.getFrname());
            contentMap.put(CarOwnerField.buyer_c_cert_no, bean.getXydm());
            contentMap.put(CarOwnerField.buyer_c_addr, bean.getAddress());
        }
        return contentMap;
    }

    /**
     * Profile data under owner_ keys. These are exactly the four keys addSellerIdInfo reads, so
     * the result can be passed to it directly.
     */
    public static Map<CarOwnerField, String> getSellerFromMineInfo(GetMeBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getNames());
            contentMap.put(CarOwnerField.owner_nation, bean.getNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getIdentity());
            contentMap.put(CarOwnerField.owner_addr, bean.getCardAddress());
        }
        return contentMap;
    }

    /**
     * Produces the nine keys read by addCarInfo and modifyCarInfo. getCarName is stored under
     * owner_name, and the other getters map one-to-one onto the car_ keys and owner_addr.
     */
    public static Map<CarOwnerField, String> getCarInfoFromBean(VehicleLicenseDetailBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getCarName());
            contentMap.put(CarOwnerField.car_plate_no, bean.getCarNo());
            contentMap.put(CarOwnerField.car_type, bean.getCarType());
            contentMap.put(CarOwnerField.owner_addr, bean.getAddress());
            contentMap.put(CarOwnerField.car_property, bean.getSyxz());
            contentMap.put(CarOwnerField.car_brand, bean.getPpxh());
            contentMap.put(CarOwnerField.car_vin, bean.getSbdh());
            contentMap.put(CarOwnerField.car_motor_no, bean.getFdjxh());
            contentMap.put(CarOwnerField.car_ccdjrq, bean.getCcdjrq());
        }
        return contentMap;
    }

    /**
     * Same mapping for an order's car block. The overload is picked by static type, so a bare null
     * argument is ambiguous between the two overloads and does not compile.
     */
    public static Map<CarOwnerField, String> getCarInfoFromBean(YOrderBean.DataBean.MmbYCarInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getCarName());
            contentMap.put(CarOwnerField.car_plate_no, bean.getCarNo());
            contentMap.put(CarOwnerField.car_type, bean.getCarType());
            contentMap.put(CarOwnerField.owner_addr, bean.getAddress());
            contentMap.put(CarOwnerField.car_property, bean.getSyxz());
            contentMap.put(CarOwnerField.car_brand, bean.getPpxh());
            contentMap.put(CarOwnerField.car_vin, bean.getSbdh());
            contentMap.put(CarOwnerField.car_motor_no, bean.getFdjxh());
            contentMap.put(CarOwnerField.car_ccdjrq, bean.getCcdjrq());
        }
        return contentMap;
    }

    /**
     * Seller agent fields from an order's seller block, under the plain owner_ keys, so
     * addSellerIdInfo shows them as the person rows.
     */
    public static Map<CarOwnerField, String> getSellerAgentFromBean(YOrderBean.DataBean.MmbYSellUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getAgentName());
            contentMap.put(CarOwnerField.owner_nation, bean.getAgentNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getAgentIdno());
            contentMap.put(CarOwnerField.owner_addr, bean.getAgentAddress());
        }
        return contentMap;
    }

    /**
     * Same agent-to-owner_ mapping for a record lookup bean. A typed null still returns null.
     */
    public static Map<CarOwnerField, String> getSellerAgentFromBean(IsRecordByCarNameBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getAgentName());
            contentMap.put(CarOwnerField.owner_nation, bean.getAgentNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getAgentIdno());
            contentMap.put(CarOwnerField.owner_addr, bean.getAgentAddress());
        }
        return contentMap;
    }

    /**
     * Company seller map under the owner_c_ keys, taken from the business licence fields. No
     * builder in this class reads owner_c_ keys.
     */
    public static Map<CarOwnerField, String> getSellerCmpyFromBean(IsRecordByCarNameBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_c_name, bean.getBusinessLicenseName());
            contentMap.put(CarOwnerField.owner_c_corporationName, bean.getCorporationName());
            contentMap.put(CarOwnerField.owner_c_cert_no, bean.getBusinessLicenseIdno());
            contentMap.put(CarOwnerField.owner_c_addr, bean.getBusinessAddress());
        }
        return contentMap;
    }

    /**
     * Company seller map from an order's seller block. getName feeds the company-name key here,
     * while in getSellerInfoSelfFromBean the same getter feeds the person-name key.
     */
    public static Map<CarOwnerField, String> getSellerCmpyFromBean(YOrderBean.DataBean.MmbYSellUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_c_name, bean.getName());
            contentMap.put(CarOwnerField.owner_c_corporationName, bean.getCorporationName());
            contentMap.put(CarOwnerField.owner_c_cert_no, bean.getIdno());
            contentMap.put(CarOwnerField.owner_c_addr, bean.getIdnoAddress());
        }
        return contentMap;
    }

    /**
     * Company licence bean mapped onto the owner_c_ keys, using the same getters as
     * getBuyerCmpyInfoFromBean.
     */
    public static Map<CarOwnerField, String> getSellerCmpyInfoFromBean(CompanyLicenceBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_c_name, bean.getCompanyName());
            contentMap.put(CarOwnerField.owner_c_corporationName, bean.getFrname());
            contentMap.put(CarOwnerField.owner_c_cert_no, bean.getXydm());
            contentMap.put(CarOwnerField.owner_c_addr, bean.getAddress());
        }
        return contentMap;
    }

    /**
     * ID-card detail bean under owner_ keys. This is the seller twin of getBuyerInfoFromBean and
     * suits addSellerIdInfo.
     */
    public static Map<CarOwnerField, String> getSellerInfoFromBean(YIdCardDetailBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getName());
            contentMap.put(CarOwnerField.owner_nation, bean.getIdNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getIdCard());
            contentMap.put(CarOwnerField.owner_addr, bean.getIdAddress());
        }
        return contentMap;
    }

    /**
     * Seller's own identity fields from an order's seller block, under owner_ keys.
     */
    public static Map<CarOwnerField, String> getSellerInfoSelfFromBean(YOrderBean.DataBean.MmbYSellUserInfoBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getName());
            contentMap.put(CarOwnerField.owner_nation, bean.getNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getIdno());
            contentMap.put(CarOwnerField.owner_addr, bean.getIdnoAddress());
        }
        return contentMap;
    }

    /**
     * Stores the corporation-side fields of a record bean under the plain owner_ person keys, so
     * addSellerIdInfo can show them. getCorporationAdderss is called by that exact name.
     */
    public static Map<CarOwnerField, String> getYyzzInfoFromBean(IsRecordBean.DataBean bean) {
        Map<CarOwnerField, String> contentMap = null;
        if (bean != null) {
            contentMap = new HashMap<>();
            contentMap.put(CarOwnerField.owner_name, bean.getCorporationName());
            contentMap.put(CarOwnerField.owner_nation, bean.getCorporationNation());
            contentMap.put(CarOwnerField.owner_cert_no, bean.getCorporationIdno());
            contentMap.put(CarOwnerField.owner_addr, bean.getCorporationAdderss());
        }
        return contentMap;
    }

    /**
     * Rebuilds the nine car rows of a JsUpdateCarInfoActivity. It clears both collections first
     * and fills the list and map with shared row objects, the same way addCarInfo does.
     */
    public static void modifyCarInfo(JsUpdateCarInfoActivity activity, Map<CarOwnerField,String> contentMap) {
        List<RvTextBean> carInfoRows = activity.carInfoRows;
        HashMap<CarOwnerField, RvTextBean> carInfoContentMap = activity.carInfoContentMap;
        carInfoRows.clear();
        carInfoContentMap.clear();
        // Owner name and plate are always locked here, with no isEdit argument. The other seven
        // rows are editable.
        RvTextBean rowOwnerName = new RvTextBean(CarOwnerField.owner_name, "车主姓名", "", "请输入车主姓名", true, false);
        RvTextBean rowCarNo = new RvTextBean(CarOwnerField.car_plate_no, "车牌号", "", "请输入车牌号", true, false);
        RvTextBean rowCarType = new RvTextBean(CarOwnerField.car_type, "车辆类型", "", "请输入车辆类型", true, true);
        RvTextBean property = new RvTextBean(CarOwnerField.car_property, "使用性质", "", "请输入使用性质", true, true);
        RvTextBean address = new RvTextBean(CarOwnerField.owner_addr, "地址", "", "请输入地址", true, true);
        RvTextBean brand = new RvTextBean(CarOwnerField.car_brand, "品牌型号", "", "请输入品牌型号", true, true);
        RvTextBean vin = new RvTextBean(CarOwnerField.car_vin, "车辆识别代号", "", "请输入车辆识别代号", true, true);
        RvTextBean motorNo = new RvTextBean(CarOwnerField.car_motor_no, "发动机号码", "", "请输入发动机号码", true, true);
        RvTextBean ccdjrq = new RvTextBean(CarOwnerField.car_ccdjrq, "注册日期", "", "请输入注册日期", true, true);
        if (contentMap != null) {
            rowOwnerName.setContent(contentMap.get(CarOwnerField.owner_name));
            rowCarNo.setContent(contentMap.get(CarOwnerField.car_plate_no));
            rowCarType.setContent(contentMap.get(CarOwnerField.car_type));
            address.setContent(contentMap.get(CarOwnerField.owner_addr));
            property.setContent(contentMap.get(CarOwnerField.car_property));
            brand.setContent(contentMap.get(CarOwnerField.car_brand));
            vin.setContent(contentMap.get(CarOwnerField.car_vin));
            motorNo.setContent(contentMap.get(CarOwnerField.car_motor_no));
            ccdjrq.setContent(contentMap.get(CarOwnerField.car_ccdjrq));
        }
        // Property is added before address, the reverse of addCarInfo, so the two screens show
        // those rows in different positions.
        carInfoRows.add(rowOwnerName);
        carInfoRows.add(rowCarNo);
        carInfoRows.add(rowCarType);
        carInfoRows.add(property);
        carInfoRows.add(address);
        carInfoRows.add(brand);
        carInfoRows.add(vin);
        carInfoRows.add(motorNo);
        carInfoRows.add(ccdjrq);
        carInfoContentMap.put(CarOwnerField.owner_name, rowOwnerName);
        carInfoContentMap.put(CarOwnerField.car_plate_no, rowCarNo);
        carInfoContentMap.put(CarOwnerField.car_type, rowCarType);
        carInfoContentMap.put(CarOwnerField.car_property, property);
        carInfoContentMap.put(CarOwnerField.owner_addr, address);
        carInfoContentMap.put(CarOwnerField.car_brand, brand);
        carInfoContentMap.put(CarOwnerField.car_vin, vin);
        carInfoContentMap.put(CarOwnerField.car_motor_no, motorNo);
        carInfoContentMap.put(CarOwnerField.car_ccdjrq, ccdjrq);
    }

    /**
     * Update builder for AhUpdateCarInfoActivity. Its structure matches the other modifyCarInfo
     * overload, with the same clearing, null handling and row order.
     */
    public static void modifyCarInfo(AhUpdateCarInfoActivity activity, Map<CarOwnerField,String> contentMap) {
        List<RvTextBean> carInfoRows = activity.carInfoRows;
        HashMap<CarOwnerField, RvTextBean> carInfoContentMap = activity.carInfoContentMap;
        carInfoRows.clear();
        carInfoContentMap.clear();
        // Here the first four rows are locked: owner name, plate, type and property. Address and
        // everything after it stays editable.
        RvTextBean rowOwnerName = new RvTextBean(CarOwnerField.owner_name, "车主姓名", "", "请输入车主姓名", true, false);
        RvTextBean rowCarNo = new RvTextBean(CarOwnerField.car_plate_no, "车牌号", "", "请输入车牌号", true, false);
        RvTextBean rowCarType = new RvTextBean(CarOwnerField.car_type, "车辆类型", "", "请输入车辆类型", true, false);
        RvTextBean property = new RvTextBean(CarOwnerField.car_property, "使用性质", "", "请输入使用性质", true, false);
        RvTextBean address = new RvTextBean(CarOwnerField.owner_addr, "地址", "", "请输入地址", true, true);
        RvTextBean brand = new RvTextBean(CarOwnerField.car_brand, "品牌型号", "", "请输入品牌型号", true, true);
        RvTextBean vin = new RvTextBean(CarOwnerField.car_vin, "车辆识别代号", "", "请输入车辆识别代号", true, true);
        RvTextBean motorNo = new RvTextBean(CarOwnerField.car_motor_no, "发动机号码", "", "请输入发动机号码", true, true);
        RvTextBean ccdjrq = new RvTextBean(CarOwnerField.car_ccdjrq, "注册日期", "", "请输入注册日期", true, true);
        if (contentMap != null) {
            rowOwnerName.setContent(contentMap.get(CarOwnerField.owner_name));
            rowCarNo.setContent(contentMap.get(CarOwnerField.car_plate_no));
            rowCarType.setContent(contentMap.get(CarOwnerField.car_type));
            address.setContent(contentMap.get(CarOwnerField.owner_addr));
            property.setContent(contentMap.get(CarOwnerField.car_property));
            brand.setContent(contentMap.get(CarOwnerField.car_brand));
            vin.setContent(contentMap.get(CarOwnerField.car_vin));
            motorNo.setContent(contentMap.get(CarOwnerField.car_motor_no));
            ccdjrq.setContent(contentMap.get(CarOwnerField.car_ccdjrq));
        }
        carInfoRows.add(rowOwnerName);
        carInfoRows.add(rowCarNo);
        carInfoRows.add(rowCarType);
        carInfoRows.add(property);
        carInfoRows.add(address);
        carInfoRows.add(brand);
        carInfoRows.add(vin);
        carInfoRows.add(motorNo);
        carInfoRows.add(ccdjrq);
        carInfoContentMap.put(CarOwnerField.owner_name, rowOwnerName);
        carInfoContentMap.put(CarOwnerField.car_plate_no, rowCarNo);
        carInfoContentMap.put(CarOwnerField.car_type, rowCarType);
        carInfoContentMap.put(CarOwnerField.car_property, property);
        carInfoContentMap.put(CarOwnerField.owner_addr, address);
        carInfoContentMap.put(CarOwnerField.car_brand, brand);
        carInfoContentMap.put(CarOwnerField.car_vin, vin);
        carInfoContentMap.put(CarOwnerField.car_motor_no, motorNo);
        carInfoContentMap.put(CarOwnerField.car_ccdjrq, ccdjrq);
    }

    public String getContent() {
        return content;
    }

    /**
     * Stores whatever it is given, null included. The builders pass the contentMap get results
     * straight in, so row content can be null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public CarOwnerField getType() {
        return type;
    }

    public void setType(CarOwnerField type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isNeed() {
        return isNeed;
    }

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public boolean isHasContentBg() {
        return hasContentBg;
    }

    public void setHasContentBg(boolean hasContentBg) {
        this.hasContentBg = hasContentBg;
    }

    /**
     * Full constructor. It is the only constructor that can set hasContentBg to true.
     */
    public RvTextBean(CarOwnerField type, String title, String content, String hint, boolean isNeed, boolean isEdit, boolean hasContentBg) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.isNeed = isNeed;
        this.isEdit = isEdit;
        this.hasContentBg = hasContentBg;
    }

    /**
     * Content-only row. Type, title and hint stay null, so a row built this way has no map key and
     * cannot be found through a field map.
     */
    public RvTextBean(String content) {
        this.content = content;
    }

    /**
     * Twin of the CarInfoSubmitActivity builder, writing into an AhCarInfoSubmitActivity. It uses
     * the same nine rows, order, flags and null handling.
     */
    public static void addCarInfo(AhCarInfoSubmitActivity activity, Map<CarOwnerField,String> contentMap, boolean isEdit) {
        List<RvTextBean> carInfoRows = activity.carInfoRows;
        HashMap<CarOwnerField, RvTextBean> carInfoContentMap = activity.carInfoContentMap;
        // Clearing first again keeps the list at nine rows and the map at nine entries on every
        // call.
        carInfoRows.clear();
        carInfoContentMap.clear();
        // Only these two rows follow the isEdit argument; the rest are always editable.
        RvTextBean rowOwnerName = new RvTextBean(CarOwnerField.owner_name, "车主姓名", "", "请输入车主姓名", true, isEdit);
        RvTextBean rowCarNo = new RvTextBean(CarOwnerField.car_plate_no, "车牌号", "", "请输入车牌号", true, isEdit);
        RvTextBean rowCarType = new RvTextBean(CarOwnerField.car_type, "车辆类型", "", "请输入车辆类型", true, true);
        RvTextBean address = new RvTextBean(CarOwnerField.owner_addr, "地址", "", "请输入地址", true, true);
        RvTextBean property = new RvTextBean(CarOwnerField.car_property, "使用性质", "", "请输入使用性质", true, true);
        RvTextBean brand = new RvTextBean(CarOwnerField.car_brand, "品牌型号", "", "请输入品牌型号", true, true);
        RvTextBean vin = new RvTextBean(CarOwnerField.car_vin, "车辆识别代号", "", "请输入车辆识别代号", true, true);
        RvTextBean motorNo = new RvTextBean(CarOwnerField.car_motor_no, "发动机号码", "", "请输入发动机号码", true, true);
        RvTextBean ccdjrq = new RvTextBean(CarOwnerField.car_ccdjrq, "注册日期", "", "请输入注册日期", true, true);
        // With a null map the content stays "". With a non-null map each absent key becomes null
        // content.
        if (contentMap != null) {
            rowOwnerName.setContent(contentMap.get(CarOwnerField.owner_name));
            rowCarNo.setContent(contentMap.get(CarOwnerField.car_plate_no));
            rowCarType.setContent(contentMap.get(CarOwnerField.car_type));
            address.setContent(contentMap.get(CarOwnerField.owner_addr));
            property.setContent(contentMap.get(CarOwnerField.car_property));
            brand.setContent(contentMap.get(CarOwnerField.car_brand));
            vin.setContent(contentMap.get(CarOwnerField.car_vin));
            motorNo.setContent(contentMap.get(CarOwnerField.car_motor_no));
            ccdjrq.setContent(contentMap.get(CarOwnerField.car_ccdjrq));
        }
        carInfoRows.add(rowOwnerName);
        carInfoRows.add(rowCarNo);
        carInfoRows.add(rowCarType);
        carInfoRows.add(address);
        carInfoRows.add(property);
        carInfoRows.add(brand);
        carInfoRows.add(vin);
        carInfoRows.add(motorNo);
        carInfoRows.add(ccdjrq);
        // Map entries point to the same objects as the list rows, so a lookup by field edits the
        // displayed row.
        carInfoContentMap.put(CarOwnerField.owner_name, rowOwnerName);
        carInfoContentMap.put(CarOwnerField.car_plate_no, rowCarNo);
        carInfoContentMap.put(CarOwnerField.car_type, rowCarType);
        carInfoContentMap.put(CarOwnerField.owner_addr, address);
        carInfoContentMap.put(CarOwnerField.car_property, property);
        carInfoContentMap.put(CarOwnerField.car_brand, brand);
        carInfoContentMap.put(CarOwnerField.car_vin, vin);
        carInfoContentMap.put(CarOwnerField.car_motor_no, motorNo);
        carInfoContentMap.put(CarOwnerField.car_ccdjrq, ccdjrq);
    }

}
