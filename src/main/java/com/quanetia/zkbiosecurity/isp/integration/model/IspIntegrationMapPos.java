/*
 * Maps ISP_INTEGRATION_MAP_POS to one entity placed on a map, identified by entity type and id,
 * with width, rotation, colour, border and a list of points. Lombok supplies getters and chained
 * setters.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Entity
@Table(name = "ISP_INTEGRATION_MAP_POS")
@Getter
@Setter
@Accessors(chain = true)
public class IspIntegrationMapPos extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of IspIntegrationMap.accMapPosList: the MAP_ID column is written from this
     * field.
     */
    @ManyToOne
    @JoinColumn(name = "MAP_ID")
    private IspIntegrationMap ispIntegrationMap;

    @Column(name = "ENTITY_TYPE", length = 30, nullable = false)
    private String entityType;

    @Column(name = "ENTITY_ID", nullable = false)
    private String entityId;

    @Column(name = "AUTH_AREA_ID", nullable = false)
    private String authAreaId;

    @Column(name = "WIDTH")
    private Double width;

    @Column(name = "ROTATION_ANGLE")
    private String rotationAngle;

    @Column(name = "COLOR")
    private String color;

    @Column(name = "BORDER_WIDTH")
    private Integer borderWidth;

    /**
     * Removing a position cascades to its points; unlike the map's list, this one is not
     * initialised, so it is null on a new instance until set or loaded.
     */
    @OneToMany(mappedBy = "ispIntegrationMapPos", cascade = CascadeType.REMOVE)
    private List<IspIntegrationMapPosPoint> point;

}
