/*
 * Describes one row of the BASE_MESSAGE table, aliased t, as an item whose fields each name their
 * source column. Class-level annotations set the table, a descending sort_num order and grid
 * window settings. Some fields also carry grid column settings for labels, widths and value
 * formats. The fields after the query marker hold filter input rather than row data.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

/**
 * Lombok generates the getters and setters, and chain=true makes each setter return this so calls
 * can be chained. equals and hashCode compare only the fields declared here, not those inherited
 * from BaseItem.
 */
@Data
@Setter
@EqualsAndHashCode(callSuper = false)
@FieldDefaults(level = AccessLevel.PRIVATE)
@From(after = "BASE_MESSAGE t ")
@OrderBy(after = "t.sort_num DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 500)
@Accessors(chain = true)
public class BaseMessageItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    String id;
    @Column(name = "t.BUSINESS_ID")
    String businessId;
    @Column(name = "t.BUSINESS_CODE")
    String businessCode;
    @Column(name = "t.TITLE")
    @GridColumn(label = "system_message_title", width = "120")
    String title;
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "system_message_type", columnType = "dic", width = "160", key = "BaseMessageType")
    String type;
    @Column(name = "t.CONTENT")
    String content;
    @Column(name = "t.RECEIVER_ID")
    String receiverId;
    @Column(name = "t.HREF_TITLE")
    String hrefTitle;
    @Column(name = "t.HREF")
    String href;
    @Column(name = "t.SORT_NUM")
    @GridColumn(label = "system_message_sort_num", width = "100")
    Integer sortNum;
    @Column(name = "t.REMIND_TYPE")
    String remindType;
    @Column(name = "t.REMIND_TIME")
    Date remindTime;
    @Column(name = "t.EXPIRE_TIME")
    Date expireTime;
    /**
     * The format string maps each status code to a label key: -1, 0, 1 and 2. Since the field is a
     * String, these codes are held as text.
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(label = "common_status", width = "100", format = "-1=system_message_status_delete,0=system_message_status_create,1=system_message_status_send,2=system_message_status_read")
    String status;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "120")
    Date createTime;
    @Column(name = "t.EXTEND_JSON")
    String extendJson;

    //query
    @Condition(value = "t.BUSINESS_CODE IN (%s)", formatType = "quote")
    String businessCodeIn;
    /**
     * These two fields carry no annotation, so they declare neither a column nor a condition.
     */
    String receiverType;
    String extendParams;

}
