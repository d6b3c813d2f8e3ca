/*
 * A search and list row for template messages from WECHAT_TEMPLATE_MESSAGE, newest CREATE_TIME
 * first, with one custom delete action that names a click handler, delWeChatTemplateMessage,
 * instead of a URL. Fields with @Column map one-to-one to t.* columns. ra has only a grid column,
 * while configId, appId and companyId have no grid column. The two *In fields are @Condition
 * entries using IN, so they narrow a query rather than hold a row value.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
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

@From(after = "WECHAT_TEMPLATE_MESSAGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400,
        operates = @GridOperate(type = "custom", permission = "wechat:templateMessage:del", click = "delWeChatTemplateMessage", label = "common_op_del")
)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class WeChatTemplateMessageItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    public WeChatTemplateMessageItem() {
    }

    /**
     * Unlike the no-argument constructor, this passes true to the BaseItem constructor before
     * storing the id.
     */
    public WeChatTemplateMessageItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Shares sortNo 0 with the ra column below.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    //查询列表时序号
    @GridColumn(checkbox = false, columnType = "ra", width = "40", align = "center", sortNo = 0)
    private String ra;

    /**
     * templateShort is both a display column and, through templateShortIn, the target of an IN
     * filter.
     */
    @GridColumn(label = "wechat_messageTemplate_templateShort", width = "100")
    @Column(name = "t.TEMPLATE_SHORT")
    private String templateShort;

    @Column(name = "t.TEMPLATE_ID")
    @GridColumn(label = "wechat_messageTemplate_templateId", width = "200")
    private String templateId;

    @Column(name = "t.TITLE")
    @GridColumn(label = "wechat_messageTemplate_title", width = "100")
    private String title;

    @Column(name = "t.PRIMARY_INDUSTRY")
    @GridColumn(label = "wechat_messageTemplate_primaryIndustry", width = "100")
    private String primaryIndustry;

    @Column(name = "t.DEPUTY_INDUSTRY")
    @GridColumn(label = "wechat_messageTemplate_deputyIndustry", width = "100")
    private String deputyIndustry;

    /**
     * content and example use columnType txt, unlike the other labelled columns.
     */
    @Column(name = "t.CONTENT")
    @GridColumn(label = "wechat_messageTemplate_content", width = "200", columnType = "txt")
    private String content;

    @Column(name = "t.MESSAGE_EXAMPLE")
    @GridColumn(label = "wechat_messageTemplate_example", width = "200", columnType = "txt")
    private String example;


    @Column(name = "t.CONFIG_ID")
    private String configId;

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

    //创建者ID
    @Condition(value = "t.CREATER_ID", equalTag = "IN")
    private String createrIdIn;

    /**
     * Filter-only: with equalTag IN this holds TEMPLATE_SHORT values to match, the same kind of
     * field as createrIdIn above.
     */
    @Condition(value = "t.TEMPLATE_SHORT", equalTag = "IN")
    private String templateShortIn;
}
