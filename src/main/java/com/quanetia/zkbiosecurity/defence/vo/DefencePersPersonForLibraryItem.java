/*
 * Describes one row of a grid that lists people straight from the person table t, newest first,
 * with no row operations. Fields marked @Column name a column to show or match, and fields marked
 * @Condition carry filter values. The fields type, selectId, libraryId and carId carry neither
 * tag.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
public class DefencePersPersonForLibraryItem  extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String persName;
    /**
     * Hidden in the grid, but likeName still searches this column.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(show = false)
    private String persLastName;

    /**
     * The "=" tag means only an exact gender value matches.
     */
    @Column(name = "t.GENDER", equalTag = "=")
    @GridColumn(show = false)
    private String gender;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition("(t.NAME LIKE ''%{0}%'' OR t.LAST_NAME LIKE ''%{0}%'')")
    private String likeName;
    private String type;
    private String selectId;
    private String libraryId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;
    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * 别名：区域
     * 属性名：areaIdIn
     * 属性值：区域ID
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;

    private String carId;
}
