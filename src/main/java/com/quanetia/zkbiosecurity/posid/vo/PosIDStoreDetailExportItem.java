/*
 * Describes one store-detail row for export and grid display. Its fields are a code, a name, a
 * max-selected-number value kept as text, price and member price as Integer, category, dining
 * hall, meal and brand codes, and a remark. GridConfig turns on edit and delete row operations,
 * each gated by a permission string and pointing at a posIDStoreDetail.do URL, and it names the id
 * field as the string "id". Both price columns are custom columns that name the convertFen2Yuan
 * converter. Setters chain and do no checks.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField refers to the id field by a string, so renaming that field needs this value changed too;
 * the compiler does not check it.
 */
@GridConfig(operate = true, idField = "id", winHeight = 680, winWidth = 480,
operates = {
        @GridOperate(type = "edit", permission = "posid:storeDetail:edit", url = "posIDStoreDetail.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "posid:storeDetail:del", url = "posIDStoreDetail.do?del&names=(name)", label = "common_op_del")})
public class PosIDStoreDetailExportItem extends BaseItem {


    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The only column with columnType "edit". It repeats the edit permission used by the edit
    // operation above and has an edit URL with an (id) token.
    @GridColumn(columnType = "edit", label = "posid_storeDetail_code_required", width = "120",
            editPermission = "posid:storeDetail:edit",
            editUrl = "posIDStoreDetail.do?edit&id=(id)")
    private String code;

    @GridColumn(label = "posid_storeDetail_name_required", width = "160")
    private String name;

    // Held as text; unlike the import item, this class has no Integer counterpart for it.
    @GridColumn(label = "posid_storeDetail_maxSelectedNumber_required", width = "160")
    private String maxSelectedNumberImport;

    // Integer here but Double in the import item, while both name the same convertFen2Yuan
    // converter. A value moved between the two classes needs an explicit conversion; for example,
    // 12.5 from the import item cannot be stored here without rounding or truncation.
    @GridColumn(label = "posid_common_unitPrice1", width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Integer price;

    @GridColumn(label = "posid_storeDetail_member_price1", width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Integer memberPrice;

    // Category, dining hall and meal are referenced only by code strings; nothing in this class
    // resolves or checks them.
    @GridColumn(label = "posid_productCategory_code1", width = "140", show = false)
    private String productCategoryCode;

    @GridColumn(label = "posid_diningHall_code1", width = "140", show = false)
    private String diningHallCode;

    @GridColumn(label = "posid_meal_code1", width = "140",show = false)
    private String mealCode;

    @GridColumn(label = "posid_storeDetail_brandCode", width = "160")
    private String brandCode;

    @GridColumn(label = "common_remark", width = "140")
    private String remark;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMaxSelectedNumberImport() {
        return maxSelectedNumberImport;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getMemberPrice() {
        return memberPrice;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public String getDiningHallCode() {
        return diningHallCode;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getRemark() {
        return remark;
    }

    // Each setter stores its argument as given, null included, and returns this for chaining.
    public PosIDStoreDetailExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDStoreDetailExportItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDStoreDetailExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDStoreDetailExportItem setMaxSelectedNumberImport(String maxSelectedNumberImport) {
        this.maxSelectedNumberImport = maxSelectedNumberImport;
        return this;
    }

    public PosIDStoreDetailExportItem setPrice(Integer price) {
        this.price = price;
        return this;
    }

    public PosIDStoreDetailExportItem setMemberPrice(Integer memberPrice) {
        this.memberPrice = memberPrice;
        return this;
    }

    public PosIDStoreDetailExportItem setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
        return this;
    }

    public PosIDStoreDetailExportItem setDiningHallCode(String diningHallCode) {
        this.diningHallCode = diningHallCode;
        return this;
    }

    public PosIDStoreDetailExportItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDStoreDetailExportItem setBrandCode(String brandCode) {
        this.brandCode = brandCode;
        return this;
    }

    public PosIDStoreDetailExportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eleven fields through the getters. price and memberPrice appear as the raw
        // Integer values, not passed through convertFen2Yuan.
        return "PosIDStoreDetailExportItem(" +
                "id=" + getId() +
                ", code=" + getCode() +
                ", name=" + getName() +
                ", maxSelectedNumberImport=" + getMaxSelectedNumberImport() +
                ", price=" + getPrice() +
                ", memberPrice=" + getMemberPrice() +
                ", productCategoryCode=" + getProductCategoryCode() +
                ", diningHallCode=" + getDiningHallCode() +
                ", mealCode=" + getMealCode() +
                ", brandCode=" + getBrandCode() +
                ", remark=" + getRemark() +
                ")";
    }
}
