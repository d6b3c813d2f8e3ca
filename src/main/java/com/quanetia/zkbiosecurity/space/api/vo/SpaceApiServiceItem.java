/*
 * Maps an internal space service record to the API form, which carries id, name, remark and a
 * hidden init flag. createSpaceService copies the fields when it is given a non-null item and
 * returns null otherwise. The setters return this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SpaceApiServiceItem implements Serializable{
    @ApiModelProperty(value = "服务Id(新增时为空)", example = "")
    private String id;

    @ApiModelProperty(value = "服务名称", example = "test service")
    private String name;

    @ApiModelProperty(value = "描述", example = "this is a service")
    private String remark;

    /**
     * Hidden from the API docs, but the factory still copies it from the internal service.
     */
    @ApiModelProperty(hidden = true)
    private Boolean initFlag;

    public static SpaceApiServiceItem createSpaceService(SpaceServiceItem spaceServiceItem) {
        // This stays null for a null input, so a missing service maps to null.
        SpaceApiServiceItem spaceApiServiceItem = null;
        if (spaceServiceItem != null) {
            spaceApiServiceItem = new SpaceApiServiceItem();
            spaceApiServiceItem.setId(spaceServiceItem.getId());
            spaceApiServiceItem.setName(spaceServiceItem.getName());
            // A null remark becomes "", so factory-built items never carry a null remark. The name
            // is copied as it is.
            spaceApiServiceItem.setRemark(StringUtils.defaultString(spaceServiceItem.getRemark(), ""));
            spaceApiServiceItem.setInitFlag(spaceServiceItem.getInitFlag());
        }

        return spaceApiServiceItem;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    /**
     * Setters return this, so a service can be assembled with chained calls.
     */
    public SpaceApiServiceItem setId(String id) {
        this.id = id;
        return this;

    }

    public SpaceApiServiceItem setName(String name) {
        this.name = name;
        return this;

    }

    public SpaceApiServiceItem setRemark(String remark) {
        this.remark = remark;
        return this;

    }

    public SpaceApiServiceItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;

    }
}
