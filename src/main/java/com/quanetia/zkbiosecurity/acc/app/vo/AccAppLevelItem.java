/*
 * Pairs an access level's id and name with a selected marker for the app, as a serializable object
 * whose setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

public class AccAppLevelItem implements Serializable {

    private String accLevelId;
    private String accLevelName;
    /**
     * selected is a String, not a boolean, so any text is accepted and its meaning rests with the
     * caller.
     */
    private String selected;

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getAccLevelName() {
        return accLevelName;
    }

    public String getSelected() {
        return selected;
    }

    public AccAppLevelItem setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public AccAppLevelItem setAccLevelName(String accLevelName) {
        this.accLevelName = accLevelName;
        return this;
    }

    public AccAppLevelItem setSelected(String selected) {
        this.selected = selected;
        return this;
    }
}
