/*
 * Describes one access level as a data object. It holds the level's id and name, authorised area,
 * time segment, door count, an initial-level flag, a change-level flag, area ids, and two further
 * id strings, inId and notInId. Setters return this. Four constructors cover empty, parent-flag,
 * id-only and name-based creation.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 获取门禁权限组 实体类
 */
public class VisGetAccLevelItem extends BaseItem {

    /**
     * Fixed version number for Java serialization; changing it makes previously serialized items
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    //门禁组ID
    private String id;
    //门禁组名称
    private String name;
    //授权区域ID
    private String authAreaId;
    //授权区域名称
    private String authAreaName;
    //时间段ID
    private String timeSegId;
    //时间段名称
    private String timeSegName;
    //门数量
    private String doorCount;
    //是否初始权限组 false：不是 true：是
    private Boolean initFlag;
    /**
     * Plain string passed through unchanged; nothing in this class splits or checks it, and the
     * same holds for notInId below.
     */
    private String inId;
    private String notInId;
    //是否更换权限组
    private Boolean changeLevel;
    //区域ids
    private String areaIds;

    public VisGetAccLevelItem() {
    }

    /**
     * Hands the flag to the parent constructor and sets no field here.
     */
    public VisGetAccLevelItem(Boolean needInit) {
        super(needInit);
    }

    /**
     * Calls the parent constructor with true and sets only the id.
     */
    public VisGetAccLevelItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Arguments come in the order name, initFlag, authAreaId, timeSegId, which differs from the
     * field order. The parent's no-argument constructor runs, and id, the two name fields, door
     * count and the other fields stay null.
     */
    public VisGetAccLevelItem(String name, Boolean initFlag, String authAreaId, String timeSegId) {
        this.name = name;
        this.initFlag = initFlag;
        this.authAreaId = authAreaId;
        this.timeSegId = timeSegId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    /**
     * Door count is held as a String, so arithmetic needs parsing first: Integer.parseInt("12")
     * gives 12, while a null or non-numeric value throws there.
     */
    public String getDoorCount() {
        return doorCount;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }
    public String getNotInId() {
        return notInId;
    }
    public Boolean getChangeLevel() {
        return changeLevel;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public VisGetAccLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisGetAccLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisGetAccLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VisGetAccLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public VisGetAccLevelItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public VisGetAccLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public VisGetAccLevelItem setDoorCount(String doorCount) {
        this.doorCount = doorCount;
        return this;
    }

    public VisGetAccLevelItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public VisGetAccLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisGetAccLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VisGetAccLevelItem setChangeLevel(Boolean changeLevel) {
        this.changeLevel = changeLevel;
        return this;
    }

    public VisGetAccLevelItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }
}
