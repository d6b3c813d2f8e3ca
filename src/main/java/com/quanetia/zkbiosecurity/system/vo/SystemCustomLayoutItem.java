/*
 * Column-mapped model for one custom layout cell in SYSTEM_CUSTOM_LAYOUT (alias t), sorted by
 * creation time, newest first, and linked to a user id and a layout id. Each cell stores a config
 * key, minimum and window sizes, a position, and a flag saying whether it has a sub-grid. Unlike
 * the other fields, children has no @Column mapping; SystemCustomLayoutDto.buildItem is what fills
 * it.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@From(after = "SYSTEM_CUSTOM_LAYOUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
@ToString(callSuper = false)
public class SystemCustomLayoutItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * 用户ID
     */
    @Column(name = "t.AUTH_USER_ID")
    private String authUserId;

    /**
     * 布局ID
     */
    @Column(name = "t.LAYOUT_ID")
    private String layoutId;

    /**
     * CONFIG_KEY
     */
    @Column(name = "t.CONFIG_KEY")
    private String configKey;

    /**
     * MIN_WIDTH
     */
    @Column(name = "t.MIN_WIDTH")
    private Integer minWidth;

    /**
     * MIN_HEIGHT
     */
    @Column(name = "t.MIN_HEIGHT")
    private Integer minHeight;

    /**
     * WIN_WIDTH
     */
    @Column(name = "t.WIN_WIDTH")
    private Integer winWidth;

    /**
     * WIN_HEIGHT
     */
    @Column(name = "t.WIN_HEIGHT")
    private Integer winHeight;

    /**
     * POS_X
     */
    @Column(name = "t.POS_X")
    private Integer posX;

    /**
     * POS_Y
     */
    @Column(name = "t.POS_Y")
    private Integer posY;

    /**
     * 是否配置子Grid
     */
    @Column(name = "t.CONFIG_SUB_GRID_OPT")
    private Boolean configSubGridOpt;

    /**
     * 子项
     */
    private List<SystemCustomLayoutItem> children;


    /**
     * Copies only the flat fields back into the short-named DTO, and the DTO id is taken from
     * configKey. The id, authUserId, layoutId, configSubGridOpt and children fields are not
     * carried over. As a result, a DTO built here has no subGridOpts, and calling buildItem on it
     * yields null children and a configSubGridOpt of false.
     */
    public SystemCustomLayoutDto buildDto(){
        return new SystemCustomLayoutDto()
                .setId(configKey)
                .setMinW(minWidth)
                .setMinH(minHeight)
                .setW(winWidth)
                .setH(winHeight)
                .setX(posX)
                .setY(posY);
    }
}
