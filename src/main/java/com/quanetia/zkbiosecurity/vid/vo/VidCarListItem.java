/*
 * Holds one row of the vehicle-list grid, read from VID_CAR_LIST (alias t) and ordered by t.id
 * descending. Several columns carry format strings that turn stored numeric codes into label keys
 * for display, and most of these columns are hidden by default. The @Condition fields hold list
 * values that are put into an "IN (%s)" template with formatType quote, which lets a query filter
 * by several group ids or linked event ids at once. Edit and delete are the grid actions. Chained
 * Lombok accessors come from the class annotations.
 */
package com.quanetia.zkbiosecurity.vid.vo;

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

@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@From(after = "VID_CAR_LIST t ")
@OrderBy(after = "t.id DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth=600, operates = {
        @GridOperate(type = "edit", permission = "vid:carList:edit", url = "/vidCarList.do?edit&type=edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:carList:del", url = "/vidCarList.do?del&names=(name)", label = "common_op_del")
})
public class VidCarListItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.LICENSE")
    @GridColumn(label = "vid_carList_license", width = "150")
    private String license;

    // Equality filter on the owning group. inCarGroupIds filters the same column with a list
    // instead.
    @Column(name = "t.CAR_GROUPID", equalTag = "=")
    private String vidCarGroupId;

    // The list value fills the %s of this template, so one query can span several groups.
    @Condition(value = "t.CAR_GROUPID IN (%s)", formatType = "quote")
    private String inCarGroupIds;

    @Column(name = "t.MASTER_NAME")
    @GridColumn(label = "vid_carList_masterName", width = "150")
    private String masterName;

    @Column(name = "t.MASTER_ID_CARD")
    @GridColumn(show = false)
    private String masterIdCard;
    // Entries are separated by commas. The number before each '=' is the stored code and the text
    // after it is the label key, so a stored 2 displays as vid_carList_conditionColorYellow. Codes
    // 1, 3, 4 and 7 have no entry in this table.
    private static final String LICENSE_COLOR_FORMAT = "0=vid_carList_conditionColorWhite,2=vid_carList_conditionColorYellow,5=vid_carList_conditionColorGreen,6=vid_carList_conditionColorBlue,8=vid_carList_conditionColorBlack,9=vid_carList_conditionSearchNo,10=vid_carList_conditionColorGradientGreen,11=vid_carList_conditionColorYellowAndGreen";

    @Column(name = "t.LICENSE_COLOR")
    @GridColumn(show = false, label = "vid_carList_licenseColor", width = "150", format = LICENSE_COLOR_FORMAT)
    private String licenseColor;
    // Besides single colors, this table has -1 for "other" and the grouped codes 996 to 999. The
    // keys for those grouped codes name several colors together, so 999 maps to the
    // red/pink/purple key.
    private static final String CAR_COLOR_FORMAT = "0=vid_carList_conditionColorWhite,1=vid_carList_conditionColorGlay,2=vid_carList_conditionColorYellow,3=vid_carList_conditionColorPink,4=vid_carList_conditionColorRed,5=vid_carList_conditionColorGreen,6=vid_carList_conditionColorBlue,7=vid_carList_conditionColorBrown,8=vid_carList_conditionColorBlack,9=vid_carList_conditionSearchNo,10=vid_carList_conditionColorPurple,11=vid_carList_conditionColorOrange,-1=vid_carList_conditionPtypeOther,12=vid_carList_conditionColorSilver,13=vid_carList_conditionColorCyanBlue,14=vid_carList_conditionColorGold,996=vid_carList_condition_color_blue_cyanBlue,997=vid_carList_condition_color_whiteGlaySilver,998=vid_carList_condition_color_yellowBrownOrangeGold,999=vid_carList_condition_color_redPinkPurple";

    // The column name has no t. prefix, unlike every other column here. It resolves because
    // VID_CAR_LIST is the only table in the from clause.
    @Column(name = "VEHICLE_COLOR")
    @GridColumn(show = false, label = "vid_carList_carColor", width = "100", format = CAR_COLOR_FORMAT)
    private String vehicleColor;
    // Code 0 maps to the "search no" key in this table and in CAR_TYPE_FORMAT, while in the color
    // tables that key is at 9.
    private static final String LICENSE_TYPE_FORMAT = "0=vid_carList_conditionSearchNo,1=vid_carList_conditionPtypeSingleBlue,2=vid_carList_conditionPtypeSingleBlack,3=vid_carList_conditionPtypeSingleYellow,4=vid_carList_conditionPtypeDualYellow,5=vid_carList_conditionPtypeSingleWhite,6=vid_carList_conditionPtypeSingleWhite2,7=vid_carList_conditionPtypePersonalise,8=vid_carList_conditionPtypeSingleArmy,9=vid_carList_conditionPtypeDualArmy,10=vid_carList_conditionPtypeSingleConsulate,11=vid_carList_conditionPtypeSingleHK,12=vid_carList_conditionPtypeTractor,13=vid_carList_conditionPtypeSingleMacao,14=vid_carList_conditionPtypeSinglePark,15=vid_carList_conditionPtypeDualWhite,16=vid_carList_conditionPtypeOther,17=vid_carList_conditionPtypeNewPower";

    @Column(name = "t.LICENSE_TYPE")
    @GridColumn(show = false, label = "vid_carList_licenseType", width = "100", format = LICENSE_TYPE_FORMAT)
    private String licenseType;
    // Codes run from 0 to 9, and 9 is the catch-all "other" type.
    private static final String CAR_TYPE_FORMAT = "0=vid_carList_conditionSearchNo,1=vid_carList_conditionCarTypeCar,2=vid_carList_conditionCarTypeTruck,3=vid_carList_conditionCarTypeVan,4=vid_carList_conditionCarTypeSmallBus,5=vid_carList_conditionCarTypeSmallTruck,6=vid_carList_conditionCarTypeSUV,7=vid_carList_conditionCarTypeBus,8=vid_carList_conditionCarTypeMotorcycle,9=vid_carList_conditionCarTypeOther";

    @Column(name = "t.CAR_TYPE")
    @GridColumn(show = false, label = "vid_carList_carType", width = "100", format = CAR_TYPE_FORMAT)
    private String carType;

    @Column(name = "t.CAR_BRAND")
    @GridColumn(show = false)
    private String carBrand;

    @Column(name = "t.CAR_YEAR")
    @GridColumn(show = false, label = "vid_carList_carYear", width = "100")
    private String carYear;

    // Mapped for reading but has no grid column, so it never appears in the grid.
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100", show = false)
    private String remark;

    // This is the only formatted column shown by default. A stored 0 displays as the park source
    // and a 1 as the vid source. The field is an Integer, so it may be null.
    @Column(name = "t.SOURCE")
    @GridColumn(show = true, label = "vid_carList_source", width = "150", format = "0=vid_carList_source_park,1=vid_carList_source_vid")
    private Integer source;

    @Column(name = "t.PARK_ID")
    private String parkId;

    @Column(name = "t.IVS_PLATE_ID")
    private String ivsPlateId;

    @Column(name = "t.LINK_EVENT_CAR_ID")
    private String linkEventCarId;

    // Uses the same quoted IN template as inCarGroupIds, applied to t.LINK_EVENT_CAR_ID.
    @Condition(value = "t.LINK_EVENT_CAR_ID IN (%s)", formatType = "quote")
    private String linkEventCarIdIn;

    // Has no mapping annotation, so no column reads or writes it through these annotations.
    private String syncMsg;

    // Forwards the flag unchanged to BaseItem.
    public VidCarListItem(Boolean equals) {
        super(equals);
    }

    // Builds an item keyed by a single id and passes true to BaseItem.
    public VidCarListItem(String id) {
        super(true);
        this.id = id;
    }
}
