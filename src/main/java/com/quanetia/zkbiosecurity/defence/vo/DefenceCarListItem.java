/*
 * Maps DEFENCE_CAR_LIST rows (alias t) into the main car-list grid, newest first. PERS_PERSON and
 * vis_visitor are both joined on t.PERS_PERSON_ID, and PARK_CAR_NUMBER is joined back on
 * DEFENCE_CAR_ID, so a car with several parking records yields one row per record. The grid offers
 * edit and delete operations, each guarded by a permission, and @ZKDesensitized masks the owner's
 * name and pin. Lombok's @Data supplies accessors, with equals and hashCode ignoring BaseItem
 * fields.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 重点车辆库-车辆名单 视图对象
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@From(after = "DEFENCE_CAR_LIST t " +
        "LEFT JOIN PERS_PERSON pp ON pp.ID = t.PERS_PERSON_ID " +
        "LEFT JOIN PARK_CAR_NUMBER carNumber ON carNumber.DEFENCE_CAR_ID = t.ID " +
        "LEFT JOIN vis_visitor visitor ON t.PERS_PERSON_ID = visitor.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 570, winWidth = 750,
        operates = {
                @GridOperate(type = "edit", url = "/defenceCarList.do?editCar", label = "common_op_edit", permission = "defence:carList:add"),
                @GridOperate(type = "del", url = "/defenceCarList.do?del", label = "common_op_del", permission = "defence:carList:del")}
)
public class DefenceCarListItem extends BaseItem {

    // Serves as the checkbox column and the grid's idField, which the edit and delete URLs act on.
    @Column(name = "t.ID")
    @GridColumn(label = "defence_carList_id", checkbox = true, width = "40", sortNo = 0)
    private String id;

    // With equalTag "=", a license filter matches exactly. The cell links to the edit URL for
    // users holding defence:carList:add.
    @Column(name = "t.LICENSE", equalTag = "=")
    @GridColumn(label = "defence_carList_license", width = "100", columnType = "edit", editPermission = "defence:carList:add", editUrl = "defenceCarList.do?editCar",
            sortNo = 1)
    private String license;

    // COALESCE takes the visitor's name first and falls back to the PERS_PERSON name, so the value
    // is null only when neither join matches. The pin below follows the same rule.
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "COALESCE(visitor.name , pp.name)")
    @GridColumn(label = "defence_carList_masterName", width = "100", sortNo = 2)
    private String masterName;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "COALESCE(visitor.pin , pp.pin)")
    @GridColumn(label = "defence_carList_masterPin", width = "100", sortNo = 3)
    private String masterPin;

    // Codes 0, 1 and 2 map to personType label keys, so "0" shows defence_carList_personType_0.
    @Column(name = "t.PERS_PERSON_TYPE")
    @GridColumn(label = "defence_carList_masterType", format = "0=defence_carList_personType_0,1=defence_carList_personType_1,2=defence_carList_personType_2", width = "100", sortNo = 4)
    private String persPersonType;

    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.LICENSE_COLOR")
    private String licenseColor;

    @Column(name = "t.VEHICLE_COLOR")
    private String vehicleColor;

    @Column(name = "t.LICENSE_TYPE")
    private String licenseType;

    @Column(name = "t.CAR_TYPE")
    private String carType;

    @Column(name = "t.CAR_BRAND")
    private String carBrand;

    @Column(name = "t.CAR_YEAR")
    private String carYear;

    // The showCarlicensePhoto converter renders this path as a custom column instead of plain
    // text.
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(label = "defence_carList_licensePhoto", width = "100", convert = "showCarlicensePhoto", columnType = "custom", sortNo = 5)
    private String photoPath;

    @Column(name = "t.REMARK")
    private String remark;

    // This is null when no PARK_CAR_NUMBER row references this car.
    @Column(name = "carNumber.ID")
    private String parkCarNumberId;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // Unlike the id filters above, this filter selects rows by a set of license values.
    @Condition(value = "t.LICENSE", equalTag = "in")
    private String inLicense;

    // These three fields have no mapping annotation, so the generated query neither fills them nor
    // filters on them.
    private String defenceCarId;

    private String carNumber;

    private String cardNo;
}
