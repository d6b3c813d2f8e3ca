/*
 * Carries one node of a map element tree. parentId ties the node to its parent's id, and the other
 * fields hold its label, icon, check state and the entity, device and map element it stands for.
 * isParent starts as true in the no-argument constructor, while the full constructor takes it from
 * its argument. A MapGetIasTerminal holding an iasCode can also be attached.
 */
package com.quanetia.zkbiosecurity.map.center.bean;

public class MapElementTreeNode {
    private String id;
    private String parentId;
    private String name;
    private String icon;
    private Boolean checked;
    private String entityType;
    private String entityId;
    private String deviceId;
    private String mapElementId;
    /**
     * Boxed, so it can be null as well as true or false; reading it as a plain boolean throws when
     * it is null.
     */
    private Boolean isParent;
    private String nodeType;
    private String iconType;
    private String channelIds;
    /**
     * The setter and the constructor store the given object by reference, without copying it.
     */
    private MapGetIasTerminal mapGetIasTerminal;

    public String getId() {
        return this.id;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getName() {
        return this.name;
    }

    public String getIcon() {
        return this.icon;
    }

    public Boolean getChecked() {
        return this.checked;
    }

    public String getEntityType() {
        return this.entityType;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getMapElementId() {
        return this.mapElementId;
    }

    public Boolean getIsParent() {
        return this.isParent;
    }

    public String getNodeType() {
        return this.nodeType;
    }

    public String getIconType() {
        return this.iconType;
    }

    public String getChannelIds() {
        return this.channelIds;
    }

    public MapGetIasTerminal getMapGetIasTerminal() {
        return this.mapGetIasTerminal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMapElementId(String mapElementId) {
        this.mapElementId = mapElementId;
    }

    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public void setMapGetIasTerminal(MapGetIasTerminal mapGetIasTerminal) {
        this.mapGetIasTerminal = mapGetIasTerminal;
    }

    /**
     * Assigns every field straight from its argument. The opening isParent = true is overwritten
     * at once, so passing null for isParent leaves it null rather than true.
     */
    public MapElementTreeNode(String id, String parentId, String name, String icon, Boolean checked, String entityType, String entityId, String deviceId, String mapElementId, Boolean isParent, String nodeType, String iconType, String channelIds, MapGetIasTerminal mapGetIasTerminal) {
        this.isParent = Boolean.valueOf(true);
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.icon = icon;
        this.checked = checked;
        this.entityType = entityType;
        this.entityId = entityId;
        this.deviceId = deviceId;
        this.mapElementId = mapElementId;
        this.isParent = isParent;
        this.nodeType = nodeType;
        this.iconType = iconType;
        this.channelIds = channelIds;
        this.mapGetIasTerminal = mapGetIasTerminal;
    }

    /**
     * Leaves every field null except isParent, which stays true until setIsParent changes it.
     */
    public MapElementTreeNode() {
        this.isParent = Boolean.valueOf(true);
    }
}
