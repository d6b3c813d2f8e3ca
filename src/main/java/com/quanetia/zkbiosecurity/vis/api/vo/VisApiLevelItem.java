/*
 * Turns a level record into its API form: id, name, module and person count, all held as strings.
 * The static factory is the conversion path, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;

import java.io.Serializable;

public class VisApiLevelItem implements Serializable {
    private String id;
    private String name;
    private String levelModule;
    private String personCount;


    /**
     * Returns null for a null input instead of throwing, so callers must handle a null result. The
     * name comes from getLevelName and not from a getName call.
     */
    public static VisApiLevelItem createApiLevel(VisLevelItem visLevelItem) {
        VisApiLevelItem visApiLevelItem = null;
        if (visLevelItem != null) {
            visApiLevelItem = new VisApiLevelItem();
            visApiLevelItem.setId(visLevelItem.getId());
            visApiLevelItem.setName(visLevelItem.getLevelName());
            visApiLevelItem.setLevelModule(visLevelItem.getLevelModule());
            // A missing person count becomes the string "0". For example, a level whose count is
            // null reports "0", so API clients never see null in this field.
            visApiLevelItem.setPersonCount(visLevelItem.getPersonCount()==null?"0":visLevelItem.getPersonCount());
        }
        return visApiLevelItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevelModule() {
        return levelModule;
    }

    public String getPersonCount() {
        return personCount;
    }

    public VisApiLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisApiLevelItem setLevelModule(String levelModule) {
        this.levelModule = levelModule;
        return this;
    }

    public VisApiLevelItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }
}
