/*
 * Maps the ISP_INTEGRATION_MAP table to a map entity with its path, key, size, type and GIS view
 * settings, and owns the positions placed on it. Lombok generates getters, chained setters
 * returning this and a toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Entity
@Table(name = "ISP_INTEGRATION_MAP")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class IspIntegrationMap extends BaseModel implements Serializable {
    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    @Column(name = "MAP_PATH")
    private String mapPath;

    @Column(name = "MAP_KEY")
    private String mapKey;

    @Column(name = "WIDTH")
    private Double width;

    @Column(name = "HEIGHT")
    private Double height;

    @Column(name = "MAP_TYPE")
    private String mapType;

    @Column(name = "ANALYSIS_PATH")
    private String analysisPath;

    @Column(name = "GIS_PROJECTION")
    private String gisProjection;

    /**
     * Precision 23 and scale 16 leave 7 digits before the point, so 116.3974280000000000 fits,
     * while a magnitude of 10,000,000 or more does not.
     */
    @Column(name = "CENTER_X", precision = 23, scale = 16)
    private BigDecimal centerX;

    @Column(name = "CENTER_Y", precision = 23, scale = 16)
    private BigDecimal centerY;

    @Column(name = "INITIAL_LEVEL")
    private Double initialLevel;

    @Column(name = "MAXIMUM_LEVEL")
    private Integer maximumLevel;

    @Column(name = "MINIMUM_LEVEL")
    private Integer minimumLevel;

    /**
     * Starts empty, so a new map never returns null here. IspIntegrationMapPos.ispIntegrationMap
     * owns the link, so a position must set that field to be saved against this map. Removing the
     * map through the entity manager also removes its positions and, in turn, their points.
     */
    @OneToMany(mappedBy = "ispIntegrationMap", cascade = CascadeType.REMOVE)
    private List<IspIntegrationMapPos> accMapPosList = new ArrayList<IspIntegrationMapPos>();

}
