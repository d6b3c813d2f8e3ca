/*
 * Query fields for a heat-map report: channel number and code, date, report type and a getSpaceMap
 * value.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HeatMapRequest {
    private Integer chn;
    private String date;
    private String reportType;
    private Integer getSpaceMap;
    private String channelCode;
}
