/*
 * Pairs a muster point id and name with a checked flag, using Lombok chained accessors.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class Ivs4AccMusterPointItem {
    private String id;
    private String name;
    private Boolean checked;
}
