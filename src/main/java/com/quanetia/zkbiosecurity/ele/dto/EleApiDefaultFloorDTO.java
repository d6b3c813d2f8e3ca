/*
 * Lombok @Data carrier pairing one floor id with a pins string.
 */
package com.quanetia.zkbiosecurity.ele.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class EleApiDefaultFloorDTO implements Serializable {
    private String floorId;
    private String pins;

}
