/*
 * Holds one configured image record: its key, display name, stored path and a delete flag, each
 * bound to a column of its table. Only the name has a grid column. The path and flag are carried
 * but not shown. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Rows are read from ESDC_CROSSLINE_CONFIG_IMG, newest CREATE_TIME first; the grid shows each
 * image's name.
 */
@GridConfig(idField = "id")
@From(after = "ESDC_CROSSLINE_CONFIG_IMG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EsdcCrosslineConfigImgItem extends BaseItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** ID */
    @Column(name="t.ID")
    private String id;

    /** 图片名称 */
    @Column(name="t.IMAGE_NAME")
    @GridColumn(label = "esdc_crossline_configimg", width = "*")
    private String imgName;

    /** 图片地址 */
    @Column(name="t.IMAGE_PATH")
    private String imgPath;

    /**
     * delFlag is a Boolean, so it is null rather than false when no value is set.
     */
    @Column(name="t.DEL_FLAG")
    private Boolean delFlag;


    public EsdcCrosslineConfigImgItem()
    {}

    /**
     * Sets only the key; name, path and flag stay null.
     */
    public EsdcCrosslineConfigImgItem(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }
    public String getImgName()
    {
        return imgName;
    }
    public String getImgPath()
    {
        return imgPath;
    }
    public Boolean getDelFlag()
    {
        return delFlag;
    }
    /**
     * Returns this so calls chain, e.g. new EsdcCrosslineConfigImgItem(id).setImgName(n).
     */
    public EsdcCrosslineConfigImgItem setId(String id)
    {
        this.id = id;
        return this;
    }
    public EsdcCrosslineConfigImgItem setImgName(String imgName)
    {
        this.imgName = imgName;
        return this;
    }
    public EsdcCrosslineConfigImgItem setImgPath(String imgPath)
    {
        this.imgPath = imgPath;
        return this;
    }
    public EsdcCrosslineConfigImgItem setDelFlag(Boolean delFlag)
    {
        this.delFlag = delFlag;
        return this;
    }


}
