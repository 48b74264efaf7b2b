/*
 * Holds the body of a vehicle report response: a BaseResponse subclass with one DataBean, which
 * carries summary text plus two record lists. WbArrayBean items are the maintenance entries and
 * PzArrayBean items are the claim entries. WbDetailContentBean and WbTableBean read these lists to
 * build display rows. Every scalar value, including counts, dates and mileages, is kept as a
 * String, so any arithmetic or date handling falls to the code that reads them. The classes are
 * plain holders with getters and setters and no validation.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * Adds a single data field to whatever BaseResponse declares.
 */
public class WbGetDetailBean extends BaseResponse {


    /**
     * data : {"airbag":"安全气囊启用信息","appearance":"其他目视检查信息","pZcount":"维保记录条数","orderNo":"订单号","yearAvgByCount":"年均行驶里程","lastByTime":"最后保养时间","lastWxTime":"最后维修时间","series":"车系名称","status":"车辆状态","brand_img":"品牌图片","createtime":"报告时间","vin":"VIN码","wbArray":[{"date":"保养日期(YYYY-MM-DD)","detail":"保养备注","mile":"保养里程(公里)","other":"保养备注(提示)","type":"保养类型"}],"mileage":"里程","engine":"发动机","brand":"品牌","transmission":"变速箱","accident_grade":"重大事故等级","fire":"车身火烧信息","pzArray":[{"description":"描述（简述）","material_fee":"配件费","labor_fee":"人工费","material":"材料","total_fee":"合计","repair_detail":"描述（详细）","plate":"车牌号","owner":"车主","claim_date":"理赔日期(YYYY-MM-DD)"}],"water":"车身泡水信息","is_accident_reason":"是否事故车","collision":"车身碰撞信息"}
     */

    private DataBean data;

    /**
     * Returns null until data has been set, so a caller should check it before reaching into the
     * nested lists.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the report's summary fields with the wbArray and pzArray lists; field names follow
     * the keys of the sample payload above rather than usual Java naming.
     */
    public static class DataBean {
        /**
         * airbag : 安全气囊启用信息
         * appearance : 其他目视检查信息
         * pZcount : 维保记录条数
         * orderNo : 订单号
         * yearAvgByCount : 年均行驶里程
         * lastByTime : 最后保养时间
         * lastWxTime : 最后维修时间
         * series : 车系名称
         * status : 车辆状态
         * brand_img : 品牌图片
         * createtime : 报告时间
         * vin : VIN码
         * wbArray : [{"date":"保养日期(YYYY-MM-DD)","detail":"保养备注","mile":"保养里程(公里)","other":"保养备注(提示)","type":"保养类型"}]
         * mileage : 里程
         * engine : 发动机
         * brand : 品牌
         * transmission : 变速箱
         * accident_grade : 重大事故等级
         * fire : 车身火烧信息
         * pzArray : [{"description":"描述（简述）","material_fee":"配件费","labor_fee":"人工费","material":"材料","total_fee":"合计","repair_detail":"描述（详细）","plate":"车牌号","owner":"车主","claim_date":"理赔日期(YYYY-MM-DD)"}]
         * water : 车身泡水信息
         * is_accident_reason : 是否事故车
         * collision : 车身碰撞信息
         */

        private String airbag;
        private String appearance;
        /**
         * The field is pZcount but its accessors are getPZcount and setPZcount. JavaBeans property
         * naming derives PZcount from them, so code that maps by field name and code that maps by
         * accessor see different spellings.
         */
        private String pZcount;
        private String collision;
        private String orderNo;
        /**
         * Kept as text, so an average mileage here has to be parsed before any numeric use.
         */
        private String yearAvgByCount;
        /**
         * lastByTime and lastWxTime are raw text; this class enforces no date format.
         */
        private String lastByTime;
        private String lastWxTime;
        private String series;
        private String status;
        private String brand_img;
        private String createtime;
        private String vin;
        private String mileage;
        private String engine;
        private String brand;
        private String transmission;
        private String accident_grade;
        private String fire;
        private String water;
        private String is_accident_reason;
        /**
         * Both lists are null until set. The list builders in WbDetailContentBean and WbTableBean
         * accept null and empty alike and return an empty list.
         */
        private List<WbArrayBean> wbArray;
        private List<PzArrayBean> pzArray;

        public String getAirbag() {
            return airbag;
        }

        public void setAirbag(String airbag) {
            this.airbag = airbag;
        }

        public String getAppearance() {
            return appearance;
        }

        public void setAppearance(String appearance) {
            this.appearance = appearance;
        }

        public String getPZcount() {
            return pZcount;
        }

        public void setPZcount(String pZcount) {
            this.pZcount = pZcount;
        }

        public String getCollision() {
            return collision;
        }

        public void setCollision(String collision) {
            this.collision = collision;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getYearAvgByCount() {
            return yearAvgByCount;
        }

        public void setYearAvgByCount(String yearAvgByCount) {
            this.yearAvgByCount = yearAvgByCount;
        }

        public String getLastByTime() {
            return lastByTime;
        }

        public void setLastByTime(String lastByTime) {
            this.lastByTime = lastByTime;
        }

        public String getLastWxTime() {
            return lastWxTime;
        }

        public void setLastWxTime(String lastWxTime) {
            this.lastWxTime = lastWxTime;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getEngine() {
            return engine;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getTransmission() {
            return transmission;
        }

        public void setTransmission(String transmission) {
            this.transmission = transmission;
        }

        public String getAccident_grade() {
            return accident_grade;
        }

        public void setAccident_grade(String accident_grade) {
            this.accident_grade = accident_grade;
        }

        public String getFire() {
            return fire;
        }

        public void setFire(String fire) {
            this.fire = fire;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public String getIs_accident_reason() {
            return is_accident_reason;
        }

        public void setIs_accident_reason(String is_accident_reason) {
            this.is_accident_reason = is_accident_reason;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean.
         */
        public List<WbArrayBean> getWbArray() {
            return wbArray;
        }

        public void setWbArray(List<WbArrayBean> wbArray) {
            this.wbArray = wbArray;
        }

        public List<PzArrayBean> getPzArray() {
            return pzArray;
        }

        /**
         * Stores the given reference as is; later changes to the caller's list show up here.
         */
        public void setPzArray(List<PzArrayBean> pzArray) {
            this.pzArray = pzArray;
        }

        /**
         * One maintenance entry. getByContentList uses date, mile, other and detail, and
         * getByTabList uses only date and mile; neither reads type.
         */
        public static class WbArrayBean {
            /**
             * date : 保养日期(YYYY-MM-DD)
             * detail : 保养备注
             * mile : 保养里程(公里)
             * other : 保养备注(提示)
             * type : 保养类型
             */

            private String date;
            private String detail;
            /**
             * Text, not a number; getByTabList copies it unchanged into column2 of each
             * maintenance row.
             */
            private String mile;
            private String other;
            private String type;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getMile() {
                return mile;
            }

            public void setMile(String mile) {
                this.mile = mile;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One claim entry. getBxTabList takes claim_date, description and total_fee, and
         * getBxContentList also takes repair_detail and material. Neither reads material_fee,
         * labor_fee, plate or owner.
         */
        public static class PzArrayBean {
            /**
             * description : 描述（简述）
             * material_fee : 配件费
             * labor_fee : 人工费
             * material : 材料
             * total_fee : 合计
             * repair_detail : 描述（详细）
             * plate : 车牌号
             * owner : 车主
             * claim_date : 理赔日期(YYYY-MM-DD)
             */

            private String description;
            private String material_fee;
            private String labor_fee;
            private String material;
            /**
             * Stored as text apart from material_fee and labor_fee; nothing here checks that it
             * equals their sum.
             */
            private String total_fee;
            private String repair_detail;
            private String plate;
            private String owner;
            /**
             * Becomes the first column of each claim row in WbTableBean and the first argument of
             * the five-argument WbDetailContentBean constructor.
             */
            private String claim_date;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getMaterial_fee() {
                return material_fee;
            }

            public void setMaterial_fee(String material_fee) {
                this.material_fee = material_fee;
            }

            public String getLabor_fee() {
                return labor_fee;
            }

            public void setLabor_fee(String labor_fee) {
                this.labor_fee = labor_fee;
            }

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(String total_fee) {
                this.total_fee = total_fee;
            }

            public String getRepair_detail() {
                return repair_detail;
            }

            public void setRepair_detail(String repair_detail) {
                this.repair_detail = repair_detail;
            }

            public String getPlate() {
                return plate;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getClaim_date() {
                return claim_date;
            }

            public void setClaim_date(String claim_date) {
                this.claim_date = claim_date;
            }
        }
    }
}
