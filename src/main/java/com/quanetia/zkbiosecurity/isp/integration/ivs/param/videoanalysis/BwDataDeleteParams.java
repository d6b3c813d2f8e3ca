/*
 * Bean for a delete request; Lombok's @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis;

import java.util.List;

import lombok.Data;

@Data
public class BwDataDeleteParams {
    private List<String> plateList; //车辆过车记录 ID
    private String type; //需要删除的类型
    private String deleteType; //删除的方式（通配）
}
