/*
 * Holds two lists of template items for editing, one for connect and one for disconnect, filled by
 * chained setters and printed by toString.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.List;

public class EleExtReaderTemplateEditVOItem {

    /**
     * Package-private fields with no initial value, so both lists are null until set.
     */
    List<EleExternalTemplateItem> connectTemplateItems;

    List<EleExternalTemplateItem> disconnectTemplateItems;

    public List<EleExternalTemplateItem> getConnectTemplateItems() {
        return connectTemplateItems;
    }

    public List<EleExternalTemplateItem> getDisconnectTemplateItems() {
        return disconnectTemplateItems;
    }

    public EleExtReaderTemplateEditVOItem setConnectTemplateItems(List<EleExternalTemplateItem> connectTemplateItems) {
        this.connectTemplateItems = connectTemplateItems;
        return this;
    }

    public EleExtReaderTemplateEditVOItem setDisconnectTemplateItems(List<EleExternalTemplateItem> disconnectTemplateItems) {
        this.disconnectTemplateItems = disconnectTemplateItems;
        return this;
    }

    @Override
    public String toString() {
        // Reads both lists through the getters; string concatenation prints an unset list as null.
        return "EleExtReaderTemplateEditVOItem(connectTemplateItems=" + this.getConnectTemplateItems() + ", disconnectTemplateItems=" + this.getDisconnectTemplateItems() + ")";
    }
}
