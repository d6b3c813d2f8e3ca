/*
 * Carries two lists of template rows for one edit of an internal reader's templates: the rows to
 * link and the rows to unlink. Both lists start as null and are set through chained setters. The
 * class has no table mapping and does not extend BaseItem.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.List;

/**
 *  梯控内部读头模板关联/取消关联编辑信息vo
 *
 */
public class EleInternalTemplateEditVOItem
{
    /**
     * The fields have package access, so code in this package can also read and write the lists
     * without going through the getters and setters.
     */
    List<EleInternalTemplateItem> connectTemplateItems;
    List<EleInternalTemplateItem> disconnectTemplateItems;

    public List<EleInternalTemplateItem> getConnectTemplateItems()
    {
        return connectTemplateItems;
    }

    public List<EleInternalTemplateItem> getDisconnectTemplateItems()
    {
        return disconnectTemplateItems;
    }

    public EleInternalTemplateEditVOItem setConnectTemplateItems(List<EleInternalTemplateItem> connectTemplateItems)
    {
        this.connectTemplateItems = connectTemplateItems;
        return this;
    }

    public EleInternalTemplateEditVOItem setDisconnectTemplateItems(
            List<EleInternalTemplateItem> disconnectTemplateItems)
    {
        this.disconnectTemplateItems = disconnectTemplateItems;
        return this;
    }

    /**
     * Each list is printed through its own toString, and a list that was never set prints as
     * "null".
     */
    @Override
    public String toString()
    {
        return "EleInternalTemplateEditVOItem(connectTemplateItems=" + this.getConnectTemplateItems()
                + ", disconnectTemplateItems=" + this.getDisconnectTemplateItems() + ")";
    }
}
