/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this reservation id and card
 * number pair.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import lombok.Data;

@Data
public class VisReservationListItem {
    private String visReservationId;
    private String cardNo;
}
