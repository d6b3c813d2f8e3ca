/*
 * Describes one crop error log row from PERS_CROP_ERROR_LOG t for a grid with no row operations,
 * newest CROP_TIME first. Four fields appear as grid columns, logId is bound but not shown, and
 * two @Condition fields only filter. No constructor is declared, so Java supplies a no-arg one
 * that calls BaseItem's no-arg constructor.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@From(after = "PERS_CROP_ERROR_LOG t")
@OrderBy(after = "t.CROP_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersCropErrorLogItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.CROP_TIME")
    @GridColumn(label = "pers_cropLog_error_dealTime", width = "140")
    private Date cropTime;
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "140")
    private String pin;
    @Column(name = "t.FILE_NAME")
    @GridColumn(label = "pers_cropLog_error_fileName", width = "140")
    private String fileName;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "base_media_content", width = "140")
    private String content;

    @Column(name = "t.OP_LOG_ID")
    private String logId;


    /**
     * startDate and endDate both bound t.CROP_TIME inclusively, so equal values select rows logged
     * at exactly that instant.
     */
    @Condition(value = "t.CROP_TIME", equalTag = ">=")
    private Date startDate;

    @Condition(value = "t.CROP_TIME", equalTag = "<=")
    private Date endDate;
}
