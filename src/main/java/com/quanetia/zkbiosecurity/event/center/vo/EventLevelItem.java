/*
 * Describes one event level row read from EVENT_LEVEL, listed in ascending LEVEL_VAL order. The
 * level name is shown through i18n and the eventLevelColorConvert converter, and the level value
 * is kept as a String. The grid offers one edit operation, and whether it shows is decided by
 * calling initLevelConvertor, which returns the isInit flag. The constructors without an id build
 * new levels, and the chained setters adjust existing ones.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The edit operation refers to initLevelConvertor by name as its showConvertor, so renaming that
 * method loses the link; the permission code and the edit URL are plain strings as well.
 */
@From(after = "EVENT_LEVEL t ")
@OrderBy(after = "t.LEVEL_VAL ASC")
@GridConfig(operate = true, idField = "id", minWidth = "220", winHeight = 400, winWidth = 500,
        operates = {
                @GridOperate(type = "edit", permission = "event:center:level:edit", url = "eventLevel.do?edit", label = "common_op_edit",
                        showConvertor = "initLevelConvertor"
                )
        }
)
public class EventLevelItem extends BaseItem implements Serializable {

    /**
     * 事件等级ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * 等级名称
     */
    @Column(name = "t.LEVEL_NAME")
    @GridColumn(label = "event_center_levelName", width = "100", i18n = true, sort = "na", columnType = "custom", convert = "eventLevelColorConvert")
    private String levelName;

    /**
     * 等级数值
     */
    @Column(name = "t.LEVEL_VAL")
    @GridColumn(label = "event_center_levelVal", width = "100")
    private String levelVal;
    /**
     * 事件等级滚动告警颜色
     */
    @Column(name = "t.LEVEL_VAL_COLOR")
    @GridColumn(label = "base_printTemplate_color", width = "100")
    private String levelValColor;

    /**
     * 是否为初始化数据，0：自定义数据
     */
    @Column(name = "t.IS_INIT")
    private Boolean isInit;

    public EventLevelItem() {
    }

    public EventLevelItem(String id) {
        this.id = id;
    }

    // Builds a level without an id or a colour; the primitive boolean is boxed into isInit, so
    // isInit is never null here.
    public EventLevelItem(String levelName, String levelVal, boolean isInit) {
        this.levelName = levelName;
        this.levelVal = levelVal;
        this.isInit = isInit;
    }

    // Same as the constructor above, but also sets the alarm colour.
    public EventLevelItem(String levelName, String levelVal, String levelValColor, boolean isInit) {
        this.levelName = levelName;
        this.levelVal = levelVal;
        this.isInit = isInit;
        this.levelValColor = levelValColor;
    }

    // Named by the grid's showConvertor. It unboxes isInit, so isInit must be set before the grid
    // calls it, as the constructors taking a boolean ensure.
    public boolean initLevelConvertor() {
        return isInit;
    }

    public EventLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public EventLevelItem setLevelVal(String levelVal) {
        this.levelVal = levelVal;
        return this;
    }

    public EventLevelItem setLevelValColor(String levelValColor) {
        this.levelValColor = levelValColor;
        return this;
    }

    // Takes a boxed Boolean, so null can be stored here, unlike through the constructors.
    public EventLevelItem setIsInit(Boolean init) {
        isInit = init;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelVal() {
        return levelVal;
    }

    public String getLevelValColor() {
        return levelValColor;
    }

    public Boolean getIsInit() {
        return isInit;
    }

    // Builds the text by hand from the getters, listing all five fields in declaration order.
    @Override
    public String toString() {
        return "EventLevelItem(id=" + this.getId() + ", levelName=" + this.getLevelName() + ", levelVal=" + this.getLevelVal() + ", levelValColor=" + this.getLevelValColor() + ", isInit=" + this.getIsInit() + ")";
    }
}
