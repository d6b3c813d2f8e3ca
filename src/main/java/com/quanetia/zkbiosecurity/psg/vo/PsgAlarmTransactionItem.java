/*
 * Maps rows of PSG_TRANSACTION (alias t) to items for the alarm transaction grid, newest first.
 * The class-level @From, @Where and @OrderBy supply the table, an event-number filter and the sort
 * order. @Column fields name the selected columns, while @Condition fields hold filter expressions
 * on those columns. @GridColumn sets grid labels, widths and formats, and @ZKDesensitized marks
 * fields for masking by type. Lombok generates the accessors, and chain = true makes each setter
 * return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.Date;

@Getter
@Setter
@Accessors(chain = true)
@From(after = "PSG_TRANSACTION t ")
@Where(after = "AND (t.EVENT_NO >= 20 and t.EVENT_NO < 200 OR t.EVENT_NO >= 500 and t.EVENT_NO < 4000 OR t.EVENT_NO >= 5000) ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig()
public class PsgAlarmTransactionItem extends BaseItem {

    /**
     * Hidden, zero-width column that keeps the row id with each grid row.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "150")
    private Date eventTime;

    /**
     * equalTag "in" marks the filter on this column as an in-comparison, as with verifyModeName.
     */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125", i18n = true)
    private String eventName;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "140")
    private String eventPointName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String devAlias;

    /**
     * Maps 0 to an empty label and 1, 2 and 3 to the three-roller, wing and swing gate labels.
     */
    @Column(name = "t.GATE_TYPE")
    @GridColumn(label = "psg_device_gateType",
            format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate", width = "125")
    private Short gateType;

    @Column(name = "t.PASSAGE_NAME")
    @GridColumn(label = "psg_passage_name", width = "125")
    private String passageName;

    /**
     * Shown through the custom convertPsgVidLinkage converter and left out of Excel export.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "100", columnType = "custom", convert = "convertPsgVidLinkage", isExportExcel = false)
    private String vidLinkageHandle;

    /**
     * The card number is both masked for display and read through an encryption converter.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @Column(name = "t.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    /**
     * Shown only when the language is not zh_CN.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression ="#language!='zh_CN'")
    private String lastName;

    @Column(name = "t.DEPT_CODE")
    private String deptCode;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "100")
    private String deptName;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "psg_readerDefine_readerName", width = "100")
    private String readerName;

    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "100", i18n = true)
    private String verifyModeName;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", width = "50")
    private String description;

    /**
     * 设备ID.
     */
    @Column(name = "t.DEV_ID")
    private String devId;

    @Column(name = "t.DEV_SN")
    private String devSn;

    /**
     * 验证方式。
     */
    @Column(name = "t.VERIFY_MODE_NO")
    private Short verifyModeNo;

    @Column(name = "t.EVENT_NO")
    private Short eventNo;


    /**
     * 设备事件对象类型（门点）
     */
    @Column(name = "t.EVENT_POINT_TYPE")
    private Short eventPointType;

    /**
     * 设备事件对象ID（门点）。
     */
    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "t.READER_STATE")
    private Short readerState;
    /**
     * 触发条件
     */
    @Column(name = "t.TRIGGER_COND")
    private Short triggerCond;

    /**
     * 门点地址
     */
    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;

    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;

    /**
     * Together with endTime this gives an inclusive time window on EVENT_TIME.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * The %s takes the quoted code list. Rows with a null or empty DEPT_CODE pass no matter which
     * codes are given.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    /**
     * Case-insensitive substring match. In MessageFormat syntax the doubled quotes stand for
     * single quotes, so "ann" gives LOWER(t.NAME) LIKE LOWER('%ann%').
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;

    /**
     * Same substring match as likeName, applied to LAST_NAME.
     */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

}
