/*
 * Describes one store-detail row read during import, with the same GridConfig operations and
 * column labels as the export item but two differences. Prices are Double rather than Integer, and
 * an extra Integer maxSelectedNumber sits beside the text maxSelectedNumberImport without any
 * GridColumn. The two max-selected fields are independent: setting one leaves the other unchanged,
 * so code that parses the text must store the result with setMaxSelectedNumber itself. Setters
 * chain by returning this and validate nothing.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField names the id field as a string, so a rename of that field must be mirrored here; the
 * compiler does not check it.
 */
@GridConfig(operate = true, idField = "id", winHeight = 680, winWidth = 480,
operates = {
        @GridOperate(type = "edit", permission = "posid:storeDetail:edit", url = "posIDStoreDetail.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "posid:storeDetail:del", url = "posIDStoreDetail.do?del&names=(name)", label = "common_op_del")})
public class PosIDStoreDetailImportItem extends BaseItem {


    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "edit", label = "posid_storeDetail_code_required", width = "120",
            editPermission = "posid:storeDetail:edit",
            editUrl = "posIDStoreDetail.do?edit&id=(id)")
    private String code;

    @GridColumn(label = "posid_storeDetail_name_required", width = "160")
    private String name;

    // Raw text as supplied; nothing in this class checks that it is numeric or within any range.
    @GridColumn(label = "posid_storeDetail_maxSelectedNumber_required", width = "160")
    private String maxSelectedNumberImport;

    // The only field without a GridColumn, so it has no label or width metadata. It stays null
    // until setMaxSelectedNumber is called.
    private Integer maxSelectedNumber;

    // Double here against Integer in the export item, under the same convertFen2Yuan converter
    // name. For example, 12.5 fits here but has no exact Integer equivalent, so moving values to
    // the export item needs a deliberate rounding choice.
    @GridColumn(label = "posid_common_unitPrice1", width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Double price;

    @GridColumn(label = "posid_storeDetail_member_price1", width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Double memberPrice;

    // Category, dining hall and meal are referenced only by code strings; nothing here looks them
    // up or confirms that they exist.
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

    public Integer getMaxSelectedNumber() {
        return maxSelectedNumber;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMemberPrice() {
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

    // Setters store the value as given, null included, and return this so calls can be chained.
    public PosIDStoreDetailImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDStoreDetailImportItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDStoreDetailImportItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDStoreDetailImportItem setMaxSelectedNumberImport(String maxSelectedNumberImport) {
        this.maxSelectedNumberImport = maxSelectedNumberImport;
        return this;
    }

    // Stores the Integer as given and leaves maxSelectedNumberImport untouched, so the two can
    // disagree, for example text "5" with a null number.
    public PosIDStoreDetailImportItem setMaxSelectedNumber(Integer maxSelectedNumber) {
        this.maxSelectedNumber = maxSelectedNumber;
        return this;
    }

    public PosIDStoreDetailImportItem setPrice(Double price) {
        this.price = price;
        return this;
    }

    public PosIDStoreDetailImportItem setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
        return this;
    }

    public PosIDStoreDetailImportItem setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
        return this;
    }

    public PosIDStoreDetailImportItem setDiningHallCode(String diningHallCode) {
        this.diningHallCode = diningHallCode;
        return this;
    }

    public PosIDStoreDetailImportItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDStoreDetailImportItem setBrandCode(String brandCode) {
        this.brandCode = brandCode;
        return this;
    }

    public PosIDStoreDetailImportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, both max-selected forms included, so a mismatch between text
        // and number shows in the output. Prices print through Double.toString, for example 12.0.
        return "PosIDStoreDetailImportItem(" +
                "id=" + getId() +
                ", code=" + getCode() +
                ", name=" + getName() +
                ", maxSelectedNumberImport=" + getMaxSelectedNumberImport() +
                ", maxSelectedNumber=" + getMaxSelectedNumber() +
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
