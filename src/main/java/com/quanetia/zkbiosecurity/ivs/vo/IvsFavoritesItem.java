/*
 * Maps rows of the IVS_FAVORITES table, aliased t and listed newest CREATE_TIME first, to a
 * favorites item with an id, a name and a list of channel items. Only id and name carry column
 * mappings; status, sortIndex and the channel list are set by callers. Setters are written by hand
 * and return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

@From(after = "IVS_FAVORITES t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class IvsFavoritesItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;
    /**
     * The initializer runs under every constructor, so status is "1" until setStatus replaces it.
     */
    private String status = "1";
    private String sortIndex;
    private List<IvsChannelItem> ivsApiChannelItems;

    /**
     * Leaves status at its default and sortIndex and the channel list null.
     */
    public IvsFavoritesItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public IvsFavoritesItem(String id) {
        this.id = id;
    }

    /**
     * Every field except status stays null until a setter fills it.
     */
    public IvsFavoritesItem() {
    }

    public IvsFavoritesItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsFavoritesItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsFavoritesItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsFavoritesItem setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getIvsApiChannelItems.
     */
    public IvsFavoritesItem setIvsApiChannelItems(List<IvsChannelItem> ivsApiChannelItems) {
        this.ivsApiChannelItems = ivsApiChannelItems;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public List<IvsChannelItem> getIvsApiChannelItems() {
        return ivsApiChannelItems;
    }
}
