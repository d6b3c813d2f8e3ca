/*
 * Lists access levels from VIS_LEVEL, newest first, for a selection grid. filterId drops the
 * levels already linked to one visited person through VIS_VISITEDPERSON_LEVEL. inId and notInId
 * limit the list by level id.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "VIS_LEVEL t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisVisitedPersonSelectLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.LEVEL_NAME")
    @GridColumn(label = "common_level_name", width = "100")
    private String levelName;

    /**
     * Uses the same module code-to-label map as the level rows shown for a visited person, so acc,
     * ele, psg and pid display the same way in both grids.
     */
    @Column(name = "t.LEVEL_MODULE")
    @GridColumn(label = "vis_module_belong", width = "100", format = "acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
    private String levelModule;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * type and selectId carry no annotation, so they are used only by code that sets and reads
     * them through the accessors.
     */
    private String type;

    /**
     * Keeps only levels not yet linked in VIS_VISITEDPERSON_LEVEL to the visited person whose id
     * fills the quoted placeholder. Any level already linked to that person is left out.
     */
    @Condition("t.ID NOT IN (SELECT vpl.VIS_LEVEL_ID FROM VIS_VISITEDPERSON_LEVEL vpl where vpl.VIS_VISITEDPERSON_ID = '%s')")
    private String filterId;

    private String selectId;

    public VisVisitedPersonSelectLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setLevelModule(String levelModule) {
        this.levelModule = levelModule;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setType(String type) {
        this.type = type;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public VisVisitedPersonSelectLevelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelModule() {
        return levelModule;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }
}
