/*
 * Links a person id to an access level id and name, with a selected flag, through plain getters
 * and setters. Unlike most sibling objects here, it does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

public class IspMobileAccLevelVo {
	private String personId;
    private String levelId;
    private String levelName;
    /**
     * The boxed Boolean has three states: null when never set, otherwise true or false. Callers
     * unboxing it must handle null.
     */
    private Boolean selected;

    public String getPersonId() {
        return personId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Prints all four fields, with null for any unset value.
     */
    public String toString() {
        return "IspMobileAccLevelVo(personId=" + this.getPersonId() + ", levelId=" + this.getLevelId() + ", levelName=" + this.getLevelName() + ", selected=" + this.getSelected() + ")";
    }
}
