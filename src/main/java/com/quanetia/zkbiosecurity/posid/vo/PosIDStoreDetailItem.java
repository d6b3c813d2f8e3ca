/*
 * Describes one stock item row and the filters used to query it. The @From string joins
 * POSID_STOREDETAIL (alias t) to product category (p) and dining hall (d), so every @Column
 * expression must use one of those aliases, and rows sort by t.CODE. Fields with @Condition add
 * WHERE tests rather than output columns, and show = false hides a column that is still mapped.
 * The edit and delete operations call posIDStoreDetail.do, and the delete URL also carries the
 * row's name.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 商城管理参数
 */
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@GridConfig(operate = true, idField = "id", winHeight = 680, winWidth = 480,operates = {
        @GridOperate(type = "edit", label = "common_op_edit", permission = "posid:storeDetail:edit", url = "posIDStoreDetail.do?edit"),
        @GridOperate(type = "del", label = "common_op_del", permission = "posid:storeDetail:del", url = "posIDStoreDetail.do?del&names=(name)")
})
@From(after = "POSID_STOREDETAIL t LEFT JOIN POSID_PRODUCTCATEGORY p ON p.ID=t.PRODUCT_CATEGORY_ID " +
        "LEFT JOIN POSID_DININGHALL d ON d.ID=t.DININGHALL_ID ")
@OrderBy(after = "t.CODE ASC")
public class PosIDStoreDetailItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;
    // The code cell is an edit link; editUrl embeds (id), matching the grid's idField, and uses
    // the same permission as the row edit operation.
    @Column(name = "t.CODE")
    @GridColumn(label = "posid_storeDetail_code",width = "120",columnType = "edit",
            editUrl = "posIDStoreDetail.do?edit&id=(id)",editPermission = "posid:storeDetail:edit")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "posid_storeDetail_name",width = "160")
    private String name;
    // Both names come from LEFT JOINs, so they are null when an item has no category or dining
    // hall.
    @Column(name = "p.NAME")
    @GridColumn(label = "posid_storeDetail_type",width = "200")
    private String productCategoryName;
    @Column(name = "d.NAME")
    @GridColumn(label = "posid_dev_belongToDiningHall",width = "200")
    private String diningHallName;
    @Column(name = "t.IMAGE_PATH")
    @GridColumn(label = "posid_storeDetail_imgPath",width = "150",columnType = "custom",convert = "changePic")
    private String imagePath;
    @Column(name = "t.NUM")
    @GridColumn(label = "posid_storeDetail_stock",width = "160")
    private Integer num;
    @Column(name = "t.MAX_SELECTED_NUMBER")
    @GridColumn(label = "posid_storeDetail_maxSelectedNumber",width = "160")
    private Integer maxSelectedNumber;
    // price and memberPrice are whole Integer values that the grid shows through the
    // convertFen2Yuan converter, not raw.
    @Column(name = "t.PRICE")
    @GridColumn(label = "posid_common_unitPrice",width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Integer price;
    @Column(name = "t.MEMBER_PRICE")
    @GridColumn(label = "posid_storeDetail_member_price",width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Integer memberPrice;
    @Column(name = "t.SALE")
    @GridColumn(label = "posid_storeDetail_sale",width = "140",show = false)
    private Integer sale;
    @Column(name = "t.BRAND_CODE")
    @GridColumn(label = "posid_storeDetail_brandCode",width = "160")
    private String brandCode;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark",width = "140")
    private String remark;
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_storeDetail_status",show = false)
    private Short status;
    @Column(name = "t.DININGHALL_ID")
    @GridColumn(label = "posid_dev_belongToDiningHall",width = "140",show = false)
    private String diningHallId;
    @Column(name = "t.PRODUCT_CATEGORY_ID")
    @GridColumn(label = "posid_storeDetail_type",width = "140",show = false)
    private String productCategoryId;
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    // Keeps items whose dining hall lies in an area linked through AUTH_USER_AREA to the user id
    // put in at {0}; the template doubles the quotes around {0}.
    @Condition("t.DININGHALL_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    // mealId, changePhoto and type carry no @Column or @Condition, so none of them adds a column
    // or filter through these annotations.
    private String mealId;

    private String changePhoto;

    private String type;

    // Excludes rows whose t.ID matches this value, using a NOT IN test rather than equality.
    @Condition(value = "t.ID",equalTag = "not in")
    private String selectId;

    // equalsFlag goes straight to BaseItem, which holds its meaning.
    public PosIDStoreDetailItem(Boolean equalsFlag) {
        super(equalsFlag);
    }

    // Builds an item for an id lookup: passes true to BaseItem and sets only id.
    public PosIDStoreDetailItem(String id){
        super(true);
        this.id = id;
    }

    // Sets eight basic fields and leaves the joined names and the hall and category ids null; with
    // no explicit super call, BaseItem's no-arg constructor runs.
    public PosIDStoreDetailItem(String id, String code, String name, Integer num, Integer price, Integer sale, String brandCode,Short status){
        this.id = id;
        this.code = code;
        this.name = name;
        this.num = num;
        this.price = price;
        this.sale = sale;
        this.brandCode = brandCode;
        this.status = status;
    }
}
