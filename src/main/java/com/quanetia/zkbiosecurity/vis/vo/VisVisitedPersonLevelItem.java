/*
 * Describes one assignment of an access level to a visited person. The query reads
 * VIS_VISITEDPERSON_LEVEL, left-joins VIS_LEVEL for the level's name and module, and also
 * left-joins VIS_VISITEDPERSON, though no column here reads from it. Rows come newest first, and
 * the grid has no row operations. The constructors build an item by id, by a person and level
 * pair, or by id with its display fields.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "VIS_VISITEDPERSON_LEVEL t" +
        " LEFT JOIN VIS_LEVEL l ON t.VIS_LEVEL_ID=l.ID" +
        " LEFT JOIN VIS_VISITEDPERSON p ON t.VIS_VISITEDPERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VisVisitedPersonLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "l.LEVEL_NAME")
    @GridColumn(label = "common_level_name", width = "150")
    private String levelName;

    /**
     * The format string maps stored module codes to label keys, so a value of acc shows as the
     * text for vis_module_acc. A code other than acc, ele, psg or pid has no entry in the map.
     */
    @Column(name = "l.LEVEL_MODULE")
    @GridColumn(label = "vis_module_belong", width = "100", format = "acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
    private String levelModule;

    /**
     * Holds a VIS_VISITEDPERSON id, not a PERS_PERSON id, because it reads t.VIS_VISITEDPERSON_ID.
     */
    @Column(name = "t.VIS_VISITEDPERSON_ID")
    private String personId;

    @Column(name = "t.VIS_LEVEL_ID")
    private String levelId;

    /**
     * No annotation maps this field, so it is filled only through setPersonPin.
     */
    private String personPin;

    public VisVisitedPersonLevelItem() {
    }

    public VisVisitedPersonLevelItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Leaves id null, giving an item that names only the person and level pair.
     */
    public VisVisitedPersonLevelItem(String personId, String levelId) {
        this.personId = personId;
        this.levelId = levelId;
    }

    public VisVisitedPersonLevelItem(String id, String levelName, String levelModule) {
        this.id = id;
        this.levelName = levelName;
        this.levelModule = levelModule;
    }

    public VisVisitedPersonLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitedPersonLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public VisVisitedPersonLevelItem setLevelModule(String levelModule) {
        this.levelModule = levelModule;
        return this;
    }

    public VisVisitedPersonLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VisVisitedPersonLevelItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public VisVisitedPersonLevelItem setPersonPin(String personPin) {
        this.personPin = personPin;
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

    public String getPersonId() {
        return personId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getPersonPin() {
        return personPin;
    }
}
