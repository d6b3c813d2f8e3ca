/*
 * Holds a heat-map configuration with a metadata switch, an enable flag under the key switch, an
 * untyped range object, an untyped alarm-plan array, a detection-count field, and typed detection
 * areas. Jackson leaves out null fields.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class HeatMapConfigRespond {

    @JsonProperty(value = "meta_data_switch")
    @JSONField(name = "meta_data_switch")
    private Boolean metaDataSwitch;
    /**
     * range and alarmPlanList stay raw fastjson trees, so their contents pass through without any
     * schema.
     */
    private JSONObject range;
    @JSONField(name = "switch")
    @JsonProperty(value = "switch")
    private Boolean enable;
    @JsonProperty(value = "alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private JSONArray alarmPlanList;
    /**
     * Unannotated, so the key is detectTimesNum in both libraries.
     */
    private Integer detectTimesNum;

    @JsonProperty(value = "area_list")
    @JSONField(name = "area_list")
    private List<BehaviorAreaItemRespond> areaList;

}
