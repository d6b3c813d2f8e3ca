/*
 * Represents an access level of the visitor module as a row of VIS_LEVEL. It records the module it
 * belongs to, the level's name, and who changed it last and when. Four one-to-many lists expose
 * the place, visited-person, visited-department and visitor assignments that point at this level.
 * Each list is the inverse side, mapped by a visLevel field on the child entity. Reading the lists
 * follows those foreign keys, but editing them here does not write them.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_LEVEL")
public class VisLevel extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // 模块的ID
    @Column(name = "MODULE_ID")
    private String moduleId;

    // 模块的名称
    @Column(name = "LEVEL_MODULE", length = 10)
    private String levelModule;

    // 访问点组名称
    @Column(name = "LEVEL_NAME", length = 50)
    private String levelName;

    // 更改者
    @Column(name = "CHANGE_OPERATOR", length = 30)
    private String changeOperator;

    // 最后更新时间
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    /**
     * Each list is lazy by the JPA one-to-many default, so it has to be read while the persistence
     * context is open. Each starts as an empty ArrayList, so a level not yet loaded from the
     * database returns an empty list rather than null.
     */
    @OneToMany(mappedBy = "visLevel")
    private List<VisPlaceLevel> visPlaceLevels = new ArrayList<VisPlaceLevel>();

    @OneToMany(mappedBy = "visLevel")
    private List<VisVisitedPersonLevel> visVisitedPersonLevels = new ArrayList<VisVisitedPersonLevel>();

    @OneToMany(mappedBy = "visLevel")
    private List<VisVisitedDepartmentLevel> visDepartmentLevels = new ArrayList<VisVisitedDepartmentLevel>();

    @OneToMany(mappedBy = "visLevel")
    private List<VisVisitorLevel> visVisitorLevels = new ArrayList<VisVisitorLevel>();

    // Getters & Setters

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * levelModule holds at most 10 characters and levelName 50, while moduleId has no length and
     * takes the default of 255.
     */
    public String getLevelModule() {
        return levelModule;
    }

    public void setLevelModule(String levelModule) {
        this.levelModule = levelModule;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public List<VisPlaceLevel> getVisPlaceLevels() {
        return visPlaceLevels;
    }

    /**
     * Replacing a list changes only the in-memory view. The child rows keep whatever visLevel they
     * reference, since the children own the relationship.
     */
    public void setVisPlaceLevels(List<VisPlaceLevel> visPlaceLevels) {
        this.visPlaceLevels = visPlaceLevels;
    }

    public List<VisVisitedPersonLevel> getVisVisitedPersonLevels() {
        return visVisitedPersonLevels;
    }

    public void setVisVisitedPersonLevels(List<VisVisitedPersonLevel> visVisitedPersonLevels) {
        this.visVisitedPersonLevels = visVisitedPersonLevels;
    }

    public List<VisVisitedDepartmentLevel> getVisDepartmentLevels() {
        return visDepartmentLevels;
    }

    public void setVisDepartmentLevels(List<VisVisitedDepartmentLevel> visDepartmentLevels) {
        this.visDepartmentLevels = visDepartmentLevels;
    }

    public List<VisVisitorLevel> getVisVisitorLevels() {
        return visVisitorLevels;
    }

    public void setVisVisitorLevels(List<VisVisitorLevel> visVisitorLevels) {
        this.visVisitorLevels = visVisitorLevels;
    }

}
