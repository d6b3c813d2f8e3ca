/*
 * Carries a facility's id, name, number, remark and init flag between the internal facility item
 * and the API layer. Swagger annotations describe each field, and the init flag is hidden from the
 * generated docs. createSpaceFacility copies an internal item field by field, and the setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SpaceApiFacilityItem implements Serializable {
    @ApiModelProperty(value = "设施Id(新增时为空)", example = "")
    private String id;

    @ApiModelProperty(value = "设施名称", example = "test facility")
    private String name;

    @ApiModelProperty(value = "编号", example = "20")
    private Integer facilityNo;

    @ApiModelProperty(value = "描述", example = "this is a facility")
    private String remark;

    /**
     * Hidden from the API docs, but it is still a serializable field, and the factory copies it
     * from the source item.
     */
    @ApiModelProperty(hidden = true)
    private Boolean initFlag;

    public static SpaceApiFacilityItem createSpaceFacility(SpaceFacilityItem spaceFacilityItem) {
        // This stays null for a null input, so a missing facility maps to null rather than to an
        // empty object.
        SpaceApiFacilityItem spaceApiFacilityItem = null;
        if (spaceFacilityItem != null) {
            spaceApiFacilityItem = new SpaceApiFacilityItem();
            spaceApiFacilityItem.setId(spaceFacilityItem.getId());
            spaceApiFacilityItem.setName(spaceFacilityItem.getName());
            spaceApiFacilityItem.setFacilityNo(spaceFacilityItem.getFacilityNo());
            // StringUtils.defaultString turns a null remark into "", so a response carries an
            // empty string here. The name and number are copied as they are and can still be null.
            spaceApiFacilityItem.setRemark(StringUtils.defaultString(spaceFacilityItem.getRemark(), ""));
            spaceApiFacilityItem.setInitFlag(spaceFacilityItem.getInitFlag());
        }

        return spaceApiFacilityItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getFacilityNo() {
        return facilityNo;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public SpaceApiFacilityItem setId(String id) {
        this.id = id;
        return this;

    }

    public SpaceApiFacilityItem setName(String name) {
        this.name = name;
        return this;

    }

    public SpaceApiFacilityItem setFacilityNo(Integer facilityNo) {
        this.facilityNo = facilityNo;
        return this;

    }

    public SpaceApiFacilityItem setRemark(String remark) {
        this.remark = remark;
        return this;

    }

    /**
     * Setters return this, so a facility can be assembled in one chained expression.
     */
    public SpaceApiFacilityItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;

    }
}
