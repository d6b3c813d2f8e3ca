/*
 * Maps each row of PARK_SHIFT_DEFINITION, left-joined to PARK_PAVILIO on PAVILIO_ID, to a shift
 * VO. Each field names its source column in @Column, and rows come newest CREATE_TIME first.
 * @GridConfig declares the list's edit and delete operations and their permissions, and
 * @GridColumn picks which fields show as columns, in sortNo order. Lombok adds a getter per field
 * and setters that return this, so setter calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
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
 * 班次VO
 */
@From(after = "PARK_SHIFT_DEFINITION t LEFT JOIN PARK_PAVILIO pavilio ON pavilio.ID = t.PAVILIO_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350,winWidth = 420,operates = {
        @GridOperate(type = "edit",label = "common_op_edit",permission = "park:shiftDefinition:edit",url = "parkShiftDefinition.do?edit"),
        @GridOperate(type = "del",label = "common_op_del",permission = "park:shiftDefinition:del",url = "parkShiftDefinition.do?del&names=(name)")
})
@NoArgsConstructor
@ToString
@Setter
@Accessors(chain = true)
public class ParkShiftDefinitionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Sets all eight mapped fields. With no explicit super call, BaseItem's no-argument
    // constructor runs first.
    public ParkShiftDefinitionItem(String id, String name, String parkPavilioId, String parkPavilioName, String authUserId, String startTime, String endTime, Short crossDay) {
        this.id = id;
        this.name = name;
        this.parkPavilioId = parkPavilioId;
        this.parkPavilioName = parkPavilioName;
        this.authUserId = authUserId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.crossDay = crossDay;
    }

    public ParkShiftDefinitionItem(Boolean nullValue){
        super(nullValue);
    }

    // Passes true to BaseItem, as the Boolean constructor would with true, then sets only id and
    // leaves every other field null.
    public ParkShiftDefinitionItem(String id){
        super(true);
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40",checkbox = true)
    @Getter
    private String id;

    // The inline edit settings repeat the exact permission and URL of the edit operation in
    // @GridConfig.
    @Column(name = "t.NAME")
    @GridColumn(label = "park_shift_name",sortNo = 1, width = "150",columnType = "edit",editPermission = "park:shiftDefinition:edit",editUrl = "parkShiftDefinition.do?edit")
    @Getter
    private String name;

    // This is read from the joined pavilio alias, not from t.PAVILIO_ID. Because of the LEFT JOIN,
    // a shift with no matching pavilion row still loads, with null here and in parkPavilioName.
    @Column(name = "pavilio.ID")
    @Getter
    private String parkPavilioId;

    @Column(name = "pavilio.NAME")
    @GridColumn(label = "park_shift_dutyPavilio", sortNo = 2, width = "150")
    @Getter
    private String parkPavilioName;

    // authUserId and crossDay have no @GridColumn, so they are loaded with the row but are not
    // declared as grid columns.
    @Column(name = "t.AUTH_USER_ID")
    @Getter
    private String authUserId;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_startTime", sortNo = 3, width = "100")
    @Getter
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_endTime", sortNo = 4, width = "100")
    @Getter
    private String endTime;

    @Column(name = "t.CROSS_DAY")
    @Getter
    private Short crossDay;


}
