/*
 * Lists integration servers for searching and picking. It reads id, name, task type and
 * integration format straight from INTG_BASE_SERVER with no join, newest CREATE_TIME first, in a
 * grid with no row operations. Besides these columns it carries filter fields: an enable flag, a
 * case-insensitive name match, and id include and exclude lists. These filters are declared with
 * @Condition and are never read back as columns. Setters return this so that calls chain.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "INTG_BASE_SERVER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class IntgBaseServerSelectItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * equalTag marks id for an exact = comparison. id also serves as the checkbox column.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * Read from t.NAME on INTG_BASE_SERVER itself. IntgBaseServerItem instead takes its name from
     * the joined INTG_SERVERNAME table.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "intg_leftMenu_serverName", width = "150")
    private String serverName;
    @Column(name = "t.BASE_TASK_TYPE")
    @GridColumn(label = "intg_baseServer_baseTaskType", width = "100", format = "0=intg_baseServer_BaseTaskType_push,1=intg_baseServer_BaseTaskType_pull")
    private String baseTaskType;  //任务类型 0-push任务 1-pull
    @Column(name = "t.INTEGRATE_FORMAT")
    @GridColumn(label = "intg_baseServer_integrateFormat", width = "100", format = "0=intg_baseServer_apiFormat,1=intg_baseServer_dbFormat,2=intg_baseServer_messageFormat")
    private String integrateFormat;
    /**
     * Filter only: it is compared with = against t.BASE_ENABLE and never filled in as a result
     * column.
     */
    @Condition(value = "t.BASE_ENABLE", equalTag = "=")
    private String baseEnable;
    /**
     * These two fields have no mapping annotation, so they are carried on the object without being
     * bound to any column or condition here.
     */
    private String type;
    private String selectId;

    /**
     * Case-insensitive substring match. Both sides pass through LOWER and the value is wrapped in
     * %, so a likeName of gate matches a stored Main GATE.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') )")
    private String likeName;

    /**
     * Both fields test t.ID. One uses in and the other not in, so results can be narrowed to given
     * ids or exclude them.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public IntgBaseServerSelectItem() {
    }

    /**
     * Forwards the caller's flag to BaseItem as is. The id constructor below passes true instead.
     */
    public IntgBaseServerSelectItem(Boolean equals) {
        super(equals);
    }

    public IntgBaseServerSelectItem(String id) {
        super(true);
        this.id = id;
    }

    public IntgBaseServerSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBaseServerSelectItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IntgBaseServerSelectItem setBaseTaskType(String baseTaskType) {
        this.baseTaskType = baseTaskType;
        return this;
    }

    public IntgBaseServerSelectItem setIntegrateFormat(String integrateFormat) {
        this.integrateFormat = integrateFormat;
        return this;
    }

    public IntgBaseServerSelectItem setBaseEnable(String baseEnable) {
        this.baseEnable = baseEnable;
        return this;
    }

    public IntgBaseServerSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public IntgBaseServerSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IntgBaseServerSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public IntgBaseServerSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IntgBaseServerSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getServerName() {
        return serverName;
    }

    public String getBaseTaskType() {
        return baseTaskType;
    }

    public String getIntegrateFormat() {
        return integrateFormat;
    }

    public String getBaseEnable() {
        return baseEnable;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }
}
