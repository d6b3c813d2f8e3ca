/*
 * Query and grid item for controller error log rows. The @From clause reads ACC_DEVICE_ERRORLOG as
 * t and left-joins PERS_PERSON as p on t.OP_WHO = p.pin, with rows ordered newest CREATE_TIME
 * first. Each @Column ties a field to a selected column, @GridColumn sets its grid label, width
 * and order, and the two @Condition fields bound t.OP_TIME. Lombok @Data with chained accessors
 * generates getters, setters returning this, equals and hashCode.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 控制器出错日志
 */
@From(after = "ACC_DEVICE_ERRORLOG t LEFT JOIN PERS_PERSON p ON t.OP_WHO = p.pin")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Data
@Accessors(chain = true)
public class AccDeviceErrorLogItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false, sort = "na")
    private String id;

    @Column(name = "t.CMD_ID")
    @GridColumn(label = "acc_deviceErrorLog_cmdId", width = "100", sortNo = 1)
    private String cmdID;

    @Column(name = "t.OP_WHO")
    @GridColumn(label = "acc_oplog_opObject", width = "100", sortNo = 4)
    private String opWho;

    /**
     * Read from the joined person table, so it is null when OP_WHO matches no person pin. It is
     * shown through a custom converter and left out of Excel export.
     */
    @Column(name = "p.PHOTO_PATH")
    @GridColumn(label = "common_mediaFile", width = "100",
            columnType = "custom", convert = "convertPersonPhotoPath", sortNo = 6, isExportExcel = false)
    private String photoPath;

    /**
     * The raw operation type has no grid column; only the translated opTypeName beside it is
     * displayed.
     */
    @Column(name = "t.OP_TYPE")
    private String opType;

    @Column(name = "t.OP_TYPE_NAME")
    @GridColumn(label = "base_opLog_opType", width = "150", sortNo = 3, i18n = true)
    private String opTypeName;

    @Column(name = "t.ERROR_CODE_NAME")
    @GridColumn(label = "acc_deviceErrorLog_content", sortNo = 5, width = "200", i18n = true)
    private String errorCodeName;

    @Column(name = "t.OP_DEVICE_NAME")
    private String opDeviceName;

    @Column(name = "t.ERROR_CODE")
    private String errorCode;

    private String opDeviceIp;

    @Column(name = "t.OP_DEVICE_SN")
    @GridColumn(label = "acc_oplog_deviceSn", width = "150", sortNo = 2)
    private String opDeviceSn;

    @Column(name = "t.OP_TIME")
    @GridColumn(label = "base_opLog_opTime", width = "150", sortNo = 6)
    private Date opTime;

    /**
     * Lower inclusive bound: only rows with OP_TIME >= startTime are kept.
     */
    @Condition(value = "t.OP_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * Upper inclusive bound. Together with startTime, 08:00 to 09:00 keeps rows stamped at exactly
     * 08:00 and at exactly 09:00.
     */
    @Condition(value = "t.OP_TIME", equalTag = "<=")
    private Date endTime;
}
