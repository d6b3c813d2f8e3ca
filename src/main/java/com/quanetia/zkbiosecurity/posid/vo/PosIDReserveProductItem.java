/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for both fields.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

@Data
public class PosIDReserveProductItem
{
    private String productId;

    private Integer productNumber;
}
