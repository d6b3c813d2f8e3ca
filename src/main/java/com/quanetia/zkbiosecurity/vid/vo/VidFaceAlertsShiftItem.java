/*
 * Holds one time slot of a face alert's shift schedule, read from the shift table and ordered
 * newest first by creation time. The grid is configured without row operations, so slots are not
 * edited from this list.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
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
 * 告警班次
 * </p>
 *
 */
@Setter
@Getter
@ToString
@Accessors(chain = true)
@From(after = "VID_VCM_FACE_ALERTS_SHIFT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 500, winWidth = 750, operates = {})
public class VidFaceAlertsShiftItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The week, start time and end time are kept as plain strings, so any ordering or parsing
    // happens outside this class.
    @Column(name = "t.WEEK")
    private String week;

    @Column(name = "t.START_TIME")
    private String startTime;

    @Column(name = "t.END_TIME")
    private String endTime;

    // Links the time slot to its face alert through the alert's id column.
    @Column(name = "t.FACE_ALERTS_ID")
    private String faceAlertsId;

}
