/*
 * Pairs an input id with an input code, plus an id of its own. It extends BaseItem but carries no
 * mapping annotations. The setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasLinkageInItem extends BaseItem {

    private String id;

    private String inputId;

    private String inputCode;

    /**
     * Leaves all three fields null.
     */
    public IasLinkageInItem() {
    }

    /**
     * Sets only inputId and inputCode; id stays null until setId is called. It calls the
     * superclass's no-argument constructor implicitly.
     */
    public IasLinkageInItem(String inputId,String inputCode){
        this.inputId = inputId;
        this.inputCode = inputCode;
    }

    public String getId() {
        return id;
    }

    public String getInputId() {
        return inputId;
    }

    public String getInputCode() {
        return inputCode;
    }

    public IasLinkageInItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageInItem setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public IasLinkageInItem setInputCode(String inputCode) {
        this.inputCode = inputCode;
        return this;
    }
}
