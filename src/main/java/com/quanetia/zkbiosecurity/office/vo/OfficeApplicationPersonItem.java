/*
 * Carries one person or visitor row for a selection grid, together with filter values; it declares
 * no table or columns, so rows are filled elsewhere. Lombok @Data with chained setters makes each
 * setter return this, and equality ignores the fields of BaseItem.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@GridConfig(operate = false, idField = "id",winHeight=900,winWidth=470)
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class OfficeApplicationPersonItem extends BaseItem {

    /** id */
	@GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;
    /** 人员编号 */
    @GridColumn(label = "pers_person_pin", width = "90")
    private String personPin;
    /** 人员名称 */
    @GridColumn(label = "pers_person_name", width = "263")
    private String personName;

    private String type;

    private String personType;

    /** 人员编号 */
    @GridColumn(label = "pers_person_pin", width = "90")
    private String visitorPin;
    /** 人员名称 */
    @GridColumn(label = "pers_person_name", width = "120")
    private String visitorName;

    private String areaIdIn;

    private String inDeptId;

    /* 查询时忽略notInId指定的人员 */
    private String notInId;

    /* 查询时追加inId指定的人员 */
    private String inId;
    /* 查询selectId指定的人员 */
    private String selectId;

}
