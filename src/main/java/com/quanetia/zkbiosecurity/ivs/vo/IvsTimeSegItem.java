/*
 * A grid row of time zones read from IVS_TIMESEG under the alias t, with the oldest entry first.
 * The grid offers edit and delete operations, each allowed by its own permission. The delete URL
 * passes the row's name through the (name) placeholder.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A time zone of intelligent video: a daily span from startTime to endTime (HH:mm). */
@From(after = "IVS_TIMESEG t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "ivs:timeSeg:edit", url = "ivsTimeSeg.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ivs:timeSeg:del", url = "ivsTimeSeg.do?del&names=(name)", label = "common_op_del")})
@Getter
@Setter
public class IvsTimeSegItem extends BaseItem {
    // Maps to t.ID. It is also the grid's idField and its checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name column is an edit link. It opens ivsTimeSeg.do?edit and needs the same permission
    // as the edit operation.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_timeSeg_name", width = "200", sortNo = 1, editUrl = "ivsTimeSeg.do?edit", editPermission = "ivs:timeSeg:edit")
    private String name;

    // Held as a String, so the database value is not parsed as a time here.
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_startTime", width = "120", sortNo = 2)
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_endTime", width = "120", sortNo = 3)
    private String endTime;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200", sortNo = 4)
    private String remark;

    // Read from t.INIT_FLAG, but it has no grid column, so it is never shown.
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;
}
