/*
 * Pairs two lists of EleExternalTemplateItem, one for connect and one for disconnect, to carry a
 * template edit. Unlike the other items it extends nothing and has no grid or column annotations.
 * Its setters return this, so both lists can be set in one chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.List;

public class EleExternalTemplateEditVOItem {
    /**
     * Both fields are package-private and stay null until set.
     */
    List<EleExternalTemplateItem> connectTemplateItems;
    List<EleExternalTemplateItem> disconnectTemplateItems;

    public List<EleExternalTemplateItem> getConnectTemplateItems(){
        return connectTemplateItems;
    }

    public List<EleExternalTemplateItem> getDisconnectTemplateItems(){
        return disconnectTemplateItems;
    }



    public EleExternalTemplateEditVOItem setConnectTemplateItems(List<EleExternalTemplateItem> connectTemplateItems) {
        this.connectTemplateItems = connectTemplateItems;
        return this;
    }



    public EleExternalTemplateEditVOItem setDisconnectTemplateItems(List<EleExternalTemplateItem> disconnectTemplateItems) {
        this.disconnectTemplateItems = disconnectTemplateItems;
        return this;
    }



    @Override
    public String toString() {
        return "EleExternalTemplateEditVOItem(connectTemplateItems=" + this.getConnectTemplateItems() + ", disconnectTemplateItems=" + this.getDisconnectTemplateItems() + ")";
    }
}
