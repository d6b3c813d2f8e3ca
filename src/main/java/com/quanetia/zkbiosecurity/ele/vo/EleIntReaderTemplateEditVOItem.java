/*
 * Pairs two lists of EleExternalTemplateItem, one named for connect templates and one for
 * disconnect templates. Unlike the other items it does not extend BaseItem and carries no mapping
 * annotations. Its setters return this, and toString prints both lists through their getters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.List;

public class EleIntReaderTemplateEditVOItem {

    /**
     * Package-private with no initializer, so both lists are null until set, and toString then
     * prints null for them.
     */
    List<EleExternalTemplateItem> connectTemplateItems;

    List<EleExternalTemplateItem> disconnectTemplateItems;

    public List<EleExternalTemplateItem> getConnectTemplateItems() {
        return this.connectTemplateItems;
    }

    public List<EleExternalTemplateItem> getDisconnectTemplateItems() {
        return this.disconnectTemplateItems;
    }

    public EleIntReaderTemplateEditVOItem setConnectTemplateItems(List<EleExternalTemplateItem> connectTemplateItems) {
        this.connectTemplateItems = connectTemplateItems;
        return this;
    }

    public EleIntReaderTemplateEditVOItem setDisconnectTemplateItems(List<EleExternalTemplateItem> disconnectTemplateItems) {
        this.disconnectTemplateItems = disconnectTemplateItems;
        return this;
    }

    @Override
    public String toString() {
        return "EleIntReaderTemplateEditVOItem(connectTemplateItems=" + this.getConnectTemplateItems() + ", disconnectTemplateItems=" + this.getDisconnectTemplateItems() + ")";
    }
}
