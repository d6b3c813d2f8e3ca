/*
 * Request parameters held as plain fields, for which Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.api.param;

import lombok.Data;

@Data
public class SharedWorkBoothToOtherParams {
    private String areaId;
    private Integer pageNo;
    private Integer pageSize;
    private Integer repairsStatus;
    private String name;
    private String id;
    private String visitorId;
}
