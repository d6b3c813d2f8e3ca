/*
 * Describes one card print template row for a listing grid. The class annotations give the query
 * source (PERS_CARD_PRINTTEMPLATE with alias t, newest CREATE_TIME first) and the grid's edit and
 * delete operations with their permission keys, and each field pairs a t.* column with a grid
 * label. Lombok generates getters, setters that return this for chaining, toString, a no-arg
 * constructor and an all-fields constructor.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@From(after = "PERS_CARD_PRINTTEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = {
        @GridOperate(type = "edit", permission = "pers:cardPrintTemplate:edit",
        url = "/persCardPrintTemplate.do?edit",
        label = "common_op_edit"),
        @GridOperate(type = "del", permission = "pers:cardPrintTemplate:del",
        url = "/persCardPrintTemplate.do?del",
        label = "common_op_del")
})
public class PersCardPrintTemplateItem extends BaseItem {
    // Static, so Lombok's all-args constructor leaves it out and takes id, code, name and xmlPath
    // in that order.
    private static final long serialVersionUID = 1L;
    // Only id and code declare equalTag "=", while name and xmlPath keep the @Column default.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.CODE", equalTag = "=")
    @GridColumn(label = "pers_cardPrintTemplate_code")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_cardPrintTemplate_name")
    private String name;
    @Column(name = "t.XML_PATH")
    @GridColumn(label = "pers_cardPrintTemplate_xmlPath")
    private String xmlPath;

    public PersCardPrintTemplateItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and always passes true to BaseItem, the flag the Boolean constructor lets
    // callers choose.
    public PersCardPrintTemplateItem(String id) {
        super(true);
        this.id = id;
    }
}
