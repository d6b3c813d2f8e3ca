/*
 * Maps one pane of a user's saved page layout in SYSTEM_CUSTOM_LAYOUT: its size limits, window
 * size and position, keyed by user, layout and config key, with chained Lombok setters.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 用户自定义的页面布局：每个窗格一行，子表格的窗格以PARENT_ID指向其所在窗格
 */
@Entity
@Table(name = "SYSTEM_CUSTOM_LAYOUT")
@Getter
@Setter
@Accessors(chain = true)
public class SystemCustomLayout extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No unique constraint is mapped on the user, layout and key columns, so the table itself does
     * not stop two rows for the same pane.
     */
    @Column(name = "AUTH_USER_ID")
    private String authUserId;

    @Column(name = "LAYOUT_ID")
    private String layoutId;

    @Column(name = "CONFIG_KEY")
    private String configKey;

    @Column(name = "MIN_WIDTH")
    private Integer minWidth;

    @Column(name = "MIN_HEIGHT")
    private Integer minHeight;

    @Column(name = "WIN_WIDTH")
    private Integer winWidth;

    @Column(name = "WIN_HEIGHT")
    private Integer winHeight;

    @Column(name = "POS_X")
    private Integer posX;

    @Column(name = "POS_Y")
    private Integer posY;

    @Column(name = "CONFIG_SUB_GRID_OPT")
    private Boolean configSubGridOpt;

    @Column(name = "PARENT_ID")
    private String parentId;
}
