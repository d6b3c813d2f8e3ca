package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A person in several levels yields one row per level, and a person in none yields one row with a
 * null level name.
 */
@From(after =
        "PERS_PERSON t " +
        "LEFT JOIN VDB_LEVEL_PERSON lP ON lP.PERS_PERSON_ID=t.ID " +
        "LEFT JOIN VDB_LEVEL vl ON vl.ID=lP.LEVEL_ID")
@OrderBy(after = "vl.NAME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class VdbPersonLevelByLevelExportItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;


    @Column(name="vl.NAME")
    @GridColumn(label = "common_level_name", width = "170", sortNo = 1)
    private String levelName;

    @Column(name="t.PIN")
    @GridColumn(label = "pers_person_pin", width = "170", sortNo = 2, encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    private String persPin;


    /**
     * Filled through %s with quote formatting rather than {0}, so it takes a list of level ids for
     * the IN clause.
     */
    @Condition(value = "lP.LEVEL_ID IN (%s)", formatType = "quote")
    private String levelIdsIn;

    private Integer rowNum;


    /** 归属用户 */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

}
