/*
 * Maps one integration return code, together with its server name, for a grid that can edit and
 * delete rows. The @From fragment left-joins INTG_SERVERNAME as p on server_id, so source comes
 * from the joined row and every other column comes from INTG_RETURN_CODE as t. Values are set
 * through chained setters that return this and are read through getters.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because this is a LEFT JOIN, a code whose server_id matches no INTG_SERVERNAME row still
 * appears, with source null.
 */
@From(after = "INTG_RETURN_CODE t LEFT JOIN INTG_SERVERNAME p on t.server_id = p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 420, operates = {
        @GridOperate(permission = "intg:returnCode:edit", label = "common_op_edit", type = "edit", url = "intgReturnCode.do?edit"),
        @GridOperate(permission = "intg:returnCode:del", label = "common_op_del", type = "del", url = "intgReturnCode.do?del")
})
public class IntgReturnCodeItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sort = "na", width = "40", checkbox = true)
    private String id;
    // The code column is an edit column gated by the same intg:returnCode:edit permission as the
    // edit operation; its editUrl carries the (id) token naming the id field.
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", editPermission = "intg:returnCode:edit", editUrl = "intgReturnCode.do?edit&id=(id)", label = "intg_returnCode_code", width = "100")
    private String code;
    @Column(name = "t.CONNOTATION")
    @GridColumn(sort = "na", width = "400", label = "intg_returnCode_connotation")
    private String connotation;
    // codeLevel is a Short rendered through the convertIntgReturnCodeLevelToText converter rather
    // than a format string, so the text shown depends on that converter.
    @Column(name = "t.CODE_LEVEL")
    @GridColumn(sort = "na", columnType = "custom", convert = "convertIntgReturnCodeLevelToText", width = "100", label = "intg_returnCode_level")
    private Short codeLevel;
    @Column(name = "t.SERVER_ID")
    private String serverId;
    // source is read from the joined p.NAME and not from INTG_RETURN_CODE; setting it on an item
    // leaves serverId unchanged.
    @Column(name = "p.NAME")
    @GridColumn(sort = "na", width = "100", label = "intg_leftMenu_serverName")
    private String source;

    public IntgReturnCodeItem() {
        super();
    }

    public IntgReturnCodeItem(Boolean equals) {
        super(equals);
    }

    // Same as the Boolean constructor with true, plus the id.
    public IntgReturnCodeItem(String id) {
        super(true);
        this.id = id;
    }

    public IntgReturnCodeItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgReturnCodeItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IntgReturnCodeItem setConnotation(String connotation) {
        this.connotation = connotation;
        return this;
    }

    public IntgReturnCodeItem setCodeLevel(Short codeLevel) {
        this.codeLevel = codeLevel;
        return this;
    }

    public IntgReturnCodeItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IntgReturnCodeItem setSource(String source) {
        this.source = source;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getConnotation() {
        return this.connotation;
    }

    public Short getCodeLevel() {
        return this.codeLevel;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getSource() {
        return this.source;
    }

}
