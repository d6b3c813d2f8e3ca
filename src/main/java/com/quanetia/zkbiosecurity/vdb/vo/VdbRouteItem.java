/*
 * Carries route data as a BaseItem with no query or grid annotations, so it maps nothing to SQL or
 * grid columns by itself. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbRouteItem extends BaseItem {

    private String id;
    private String routeId;
    private String name;
    /**
     * A primitive int, so it is 0 until set and never null.
     */
    private int maxLength;
    private String prefix;
    private String context;
    private String destType;
    private String destUuid;

    /**
     * Leaves every field at its default: strings null, maxLength 0.
     */
    public VdbRouteItem() {
    }

    /**
     * Passes the equals flag on to the BaseItem constructor.
     */
    public VdbRouteItem(Boolean equals) {
        super(equals);
    }

    /**
     * Key-only constructor; calls super(true), the same as the Boolean constructor given true,
     * then sets id.
     */
    public VdbRouteItem(String id) {
        super(true);
        this.id = id;
    }

    public VdbRouteItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbRouteItem setRouteId(String routeId) {
        this.routeId = routeId;
        return this;
    }

    public VdbRouteItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbRouteItem setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public VdbRouteItem setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public VdbRouteItem setContext(String context) {
        this.context = context;
        return this;
    }

    public VdbRouteItem setDestType(String destType) {
        this.destType = destType;
        return this;
    }

    public VdbRouteItem setDestUuid(String destUuid) {
        this.destUuid = destUuid;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getName() {
        return name;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getContext() {
        return context;
    }

    public String getDestType() {
        return destType;
    }

    public String getDestUuid() {
        return destUuid;
    }
}
