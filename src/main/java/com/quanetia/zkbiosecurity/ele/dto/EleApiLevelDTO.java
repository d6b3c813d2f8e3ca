/*
 * Lombok-generated accessors carry a level id plus pins and floor-id strings.
 */
package com.quanetia.zkbiosecurity.ele.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class EleApiLevelDTO implements Serializable {
    private String levelId;
    private String pins;
    private String floorIds;

}
