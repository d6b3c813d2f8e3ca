/*
 * Template record that doubles as a query filter and a grid row. @Column binds fields to columns
 * of WECHAT_MINIPUBTEMPLATE (alias t), with results sorted by t.CREATE_TIME descending.
 * @GridConfig declares an id-keyed grid with edit and delete operations, each gated by its own
 * permission string.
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

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@Accessors(chain = true, prefix = "")
@From(after = "WECHAT_MINIPUBTEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 150,
        winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "wechat:pubtemplate:edit", url = "wxMiniPubTemplate.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "wechat:pubtemplate:del", url = "wxMiniPubTemplate.do?del", label = "common_op_del")
        }
)
public class WxMiniPubTemplateItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.TITLE")
    @GridColumn(label = "wx_mini_pub_template_title", width = "100")
    private String title;

    @Column(name = "t.PRI_TMPL_ID")
    @GridColumn(label = "wx_mini_pub_template_pri_tmpl_id", width = "100")
    private String priTmplId;

    @Column(name = "t.BUSINESS_TYPE")
    private String businessType;

    // The format shows a stored 2 under the disposable label key and a stored 3 under the
    // permanent one.
    @Column(name = "t.TYPE")
    @GridColumn(label = "wx_mini_pub_template_type", width = "100", format = "2=wechat_pubTemplateType_disposable,3=wechat_pubTemplateType_permanent")
    private String type;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "wx_mini_pub_template_content", width = "200")
    private String content;

    @Column(name = "t.EXAMPLE")
    @GridColumn(label = "wx_mini_pub_template_example", width = "200")
    private String example;

    @Column(name = "t.SCENEDESC")
    private String sceneDesc;

    @Column(name = "t.MINIPROGRAM_ID")
    private String miniProgramId;

    // Maps the same column as miniProgramId but tagged "in", so it carries a membership filter
    // rather than a single value.
    @Column(name = "t.MINIPROGRAM_ID", equalTag = "in")
    private String miniProgramIdIn;

    // tid, kidList and wxOriginalId have no @Column, so they are not bound to any table column.
    private String tid;

    private List<Integer> kidList;


    @Column(name = "t.ID", equalTag = "in")
    private String idIn;

    private String wxOriginalId;

    // The button is shown only when businessType has content. A blank businessType, such as "" or
    // null, sets handleButton to false and returns false. Because this method never sets the flag
    // back to true, a later non-blank businessType still returns false unless the setter resets
    // it.
    public boolean showHandleButton() {
        if (StringUtils.isBlank(businessType)) {
            this.handleButton = false;
        }
        return this.handleButton;
    }

    // Defaults to true, so a record with a non-blank businessType shows the button.
    private boolean handleButton = true;

    // Declared with @Condition on t.CREATER_ID using IN, as a creator filter rather than a @Column
    // field.
    @Condition(value = "t.CREATER_ID", equalTag = "IN")
    private String createrIdIn;

    public WxMiniPubTemplateItem() {
    }

    public WxMiniPubTemplateItem(String id) {
        this.id = id;
    }


}
