/*
 * Carries a single algorithm code string; Lombok generates accessors, equality and toString.
 */
package com.quanetia.zkbiosecurity.defence.params;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@SuppressWarnings("all")
@Data
@ToString
@EqualsAndHashCode
public class AlgorithmCodeParam {
    private String algorithmCode;
}
