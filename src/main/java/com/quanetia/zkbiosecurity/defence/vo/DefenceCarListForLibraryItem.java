/*
 * Maps rows of DEFENCE_CAR_LIST (alias t), left-joined to PARK_PERSON on t.PERSON_ID, into a grid
 * bean for the car-list view of a library, newest rows first by t.CREATE_TIME. Each @Column names
 * the select expression filling a field, @GridColumn fields become grid columns ordered by sortNo,
 * and @Condition fields become filters on t.ID. Lombok supplies getters and chained setters.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 重点车辆库-车辆名单 视图对象
 * </p>
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "DEFENCE_CAR_LIST t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 250, winWidth = 420)
public class DefenceCarListForLibraryItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The grid config names this field as its idField, and it is shown as the checkbox column.
     */
    @Column(name = "t.ID")
    @GridColumn(label = "defence_carList_id", checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.LICENSE")
    @GridColumn(label = "park_carNumber", width = "120", sortNo = 1)
    private String license;

    /**
     * The owner name and pin come from the left-joined PARK_PERSON, so both stay null when no
     * person row matches t.PERSON_ID.
     */
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120", sortNo = 2)
    private String masterName;

    @Column(name = "pp.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120", sortNo = 3)
    private String masterPin;

    /**
     * The format maps the stored codes to label keys, for example "2" shows
     * defence_carList_personType_2. Any other value has no entry in this map.
     */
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

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    @Column(name = "t.REMARK")
    private String remark;


    /**
     * These two fields both filter on t.ID, so one selects the listed ids and the other leaves
     * them out.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * This field, selectId and libraryId have no Column or Condition annotation, so they take no
     * part in the generated select or where clause.
     */
    private String type;

    private String selectId;

    private String libraryId;

}
