/*
 * Carries one place-to-level pairing as four strings: an ID, the place name, the level name and
 * the level's module. Unlike the other items, it has no query or grid annotations, so it is filled
 * only through its chained setters, and toString prints all four values for logging.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class VisPlaceLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String placeName;

    private String levelName;

    private String levelModule;

    public String getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelModule() {
        return levelModule;
    }

    public VisPlaceLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisPlaceLevelItem setPlaceName(String placeName) {
        this.placeName = placeName;
        return this;
    }

    public VisPlaceLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public VisPlaceLevelItem setLevelModule(String levelModule) {
        this.levelModule = levelModule;
        return this;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so null fields print as the text null; for example,
        // an ID of 1 with a null module gives VisPlaceLevelItem(id=1, placeName=...,
        // levelName=..., levelModule=null).
        return "VisPlaceLevelItem(id=" + this.getId() + ", placeName=" + this.getPlaceName() + ", levelName=" + this.getLevelName() + ", levelModule=" + this.getLevelModule() + ")";
    }

}
