/*
 * Maps one row of PUSH_CENTER_RECORD, a stored push attempt, for a list grid shown newest first.
 * The grid shows the target URLs, module and push type names, data type, content and result. The
 * id column is a selection checkbox with sortNo 0. module and pushType are loaded but have no grid
 * column.
 */
package com.quanetia.zkbiosecurity.push.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The delete action posts to pushCenterRecord.do with names=(pushType), and the retry action calls
 * the pushCenterRetry click handler; each is gated by its own pushCenter:record permission.
 */
@From(after = "PUSH_CENTER_RECORD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        winHeight = 200,
        winWidth = 400,
        operates = {
                @GridOperate(type = "del", permission = "pushCenter:record:del", url = "pushCenterRecord.do?del&names=(pushType)",
                        label = "common_op_del"),
                @GridOperate(type = "custom", permission = "pushCenter:record:retry", label = "pushCenter_record_retry", click = "pushCenterRetry")
        }
    )
@Getter
@ToString
@Accessors(chain = true)
@Setter
public class PushCenterRecordItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public PushCenterRecordItem() {

    }

    // Builds an item carrying only the id, with every other field left null.
    public PushCenterRecordItem(String id) {
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PUSH_URLS")
    @GridColumn(label = "pushCenter_setting_pushUrl", width = "120")
    private String pushUrls;

    @Column(name = "t.MODULE")
    private String module;

    @Column(name = "t.MODULE_NAME")
    @GridColumn(label = "base_opLog_module", width = "120")
    private String moduleName;

    @Column(name = "t.PUSH_TYPE")
    private String pushType;

    @Column(name = "t.PUSH_TYPE_NAME")
    @GridColumn(label = "pushCenter_setting_pushTypes", width = "120")
    private String pushTypeName;

    // The property dataType is read from the column DATE_TYPE, so any change to the column name
    // has to be made in this annotation.
    @Column(name = "t.DATE_TYPE")
    @GridColumn(label = "pushCenter_record_dataType", width = "120")
    private String dataType;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "pushCenter_record_content", width = "450")
    private String content;

    @Column(name = "t.PUSH_RESULT")
    @GridColumn(label = "pushCenter_record_result", width = "120")
    private String pushResult;
}
