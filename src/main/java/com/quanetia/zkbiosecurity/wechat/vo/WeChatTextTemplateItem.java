/*
 * A search and list row for text templates in WECHAT_TEXTTEMPLATE, newest CREATE_TIME first, with
 * edit and delete grid actions; the delete URL carries a (name) placeholder. Only id, name and
 * content appear in the grid. msgType, appId and companyId are column-mapped but not shown.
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

@From(after = "WECHAT_TEXTTEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "wechat:textTemplate:edit", url = "weChatTextTemplate.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "wechat:textTemplate:del", url = "weChatTextTemplate.do?del&name=(name)", label = "common_op_del")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class WeChatTextTemplateItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    public WeChatTextTemplateItem() {
    }

    // Passes the caller's flag straight to the BaseItem constructor; the String-id constructor
    // does the same with the flag fixed at true.
    public WeChatTextTemplateItem(Boolean equals) {
        super(equals);
    }

    public WeChatTextTemplateItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills the four core fields but calls BaseItem's no-argument constructor implicitly, so no
    // flag is passed, and appId and companyId stay null.
    public WeChatTextTemplateItem(String id, String name, String content, String msgType) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.msgType = msgType;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "wechat_textTemplate_name", width = "200")
    private String name;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "wechat_textTemplate_content", width = "200")
    private String content;

    // msgType has no grid column, so it is set through the four-argument constructor or its setter
    // but never listed.
    @Column(name = "t.MSG_TYPE")
    private String msgType;

    /**
     * 微信公众号ID
     */

    @Column(name = "t.APP_ID")
    private String appId;
    /**
     * 所属组织ID
     */

    @Column(name = "t.COMPANY_ID", equalTag = "=")
    private String companyId;

}
