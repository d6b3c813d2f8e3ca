/*
 * Describes one detection area: its index, an enabled flag, a polygon of points with a declared
 * count, a camera location, and a name. Jackson and fastjson annotations give the same JSON keys,
 * mostly in snake_case. Jackson leaves out null fields.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class BehaviorAreaItemRespond {
    private Integer index;
    private Boolean enable;

    /**
     * Nothing here keeps pointNum equal to the size of pointList, so the caller has to set both.
     */
    @JsonProperty(value = "point_num")
    @JSONField(name = "point_num")
    private Integer pointNum;
    @JsonProperty(value = "point_list")
    @JSONField(name = "point_list")
    private List<PointItem> pointList;

    @JsonProperty(value = "location")
    @JSONField(name = "location")
    private Location location;


    /**
     * This is a non-static inner class, so each Location instance belongs to an enclosing
     * BehaviorAreaItemRespond.
     */
    @Getter
    @Setter
    public class Location{
        /**
         * The explicit names keep the camelCase keys. Lombok generates getXDegree and
         * getDZoomRatio, which Jackson would turn into the keys xdegree and dzoomRatio.
         */
        @JsonProperty(value = "xDegree")
        @JSONField(name = "xDegree")
        private Integer xDegree;
        @JsonProperty(value = "yDegree")
        @JSONField(name = "yDegree")
        private Integer yDegree;
        @JsonProperty(value = "pos")
        @JSONField(name = "pos")
        private Integer pos;
        @JsonProperty(value = "dZoomRatio")
        @JSONField(name = "dZoomRatio")
        private Integer dZoomRatio;
        @JsonProperty(value = "videoRotation")
        @JSONField(name = "videoRotation")
        private Integer videoRotation;


    }

    /**
     * Only fastjson is annotated here, but Jackson derives the same key, areaName, from the
     * getter.
     */
    @JSONField(name = "areaName")
    private String areaName;
}
