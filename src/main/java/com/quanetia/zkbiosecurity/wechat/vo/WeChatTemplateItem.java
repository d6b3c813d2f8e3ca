/*
 * A search and list row for message templates: the class annotations name the WECHAT_TEMPLATE
 * table under alias t, order rows newest CREATE_TIME first, and declare edit and delete grid
 * actions, each guarded by a permission code. Each field pairs a t.* column with a grid column.
 * Lombok generates getters, toString, and setters that return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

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

@From(after = "WECHAT_TEMPLATE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 240, winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "wechat:template:add", url = "weChatTemplate.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "wechat:template:del", url = "weChatTemplate.do?delete", label = "common_op_del")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class WeChatTemplateItem extends BaseItem implements Serializable {

    // Fixed serial version for this Serializable class; changing it makes instances serialized
    // under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Backs the checkbox column; it is the only grid column in this class with show set to false.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "wechat_messageTemplate_name", width = "200")
    private String name;

    @Column(name = "t.MESSAGE_TYPE", equalTag = "=")
    @GridColumn(label = "wechat_messageTemplate_messageType", width = "200")
    private String messageType;

    @Column(name = "t.TEMPLATE_CODE", equalTag = "=")
    @GridColumn(label = "wechat_messageTemplate_templateCode", width = "200")
    private String templateCode;

    @Column(name = "t.PARAM_NUM", equalTag = "=")
    @GridColumn(label = "wechat_messageTemplate_paramNum", width = "100")
    private String paramNum;

    // The format lists only type values 1 and 2 against label keys, so any other stored value has
    // no entry there.
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "wechat_messageTemplate_type", width = "100", format = "1=wechat_messageTemplate_subscribe,2=wechat_messageTemplate_weapp")
    private String type;

}
