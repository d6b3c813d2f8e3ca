/*
 * Maps ISP_INTEGRATION_MAP_POS_POINT to one point of a map position, with x, y and z coordinates
 * and a sort number; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false leaves inherited BaseModel fields out of equals and hashCode, so two points
 * with the same parent, coordinates and sortNo compare equal even if inherited fields differ.
 */
@Entity
@Table(name = "ISP_INTEGRATION_MAP_POS_POINT")
@Data
@EqualsAndHashCode(callSuper = false)
public class IspIntegrationMapPosPoint extends BaseModel {
    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "ISP_INTEGRATION_MAP_POS_ID")
    private IspIntegrationMapPos ispIntegrationMapPos;

    @Column(name = "POSITION_X", precision = 23, scale = 16, nullable = false)
    private BigDecimal positionX;

    @Column(name = "POSITION_Y", precision = 23, scale = 16, nullable = false)
    private BigDecimal positionY;

    @Column(name = "POSITION_Z", precision = 23, scale = 16, nullable = false)
    private BigDecimal positionZ;

    @Column(name = "SORT_NO", nullable = false)
    private Integer sortNo;

}
