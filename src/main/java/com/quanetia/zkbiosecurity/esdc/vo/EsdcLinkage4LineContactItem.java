/*
 * A plain serializable holder with Lombok getters and setters; it has no logic and no column or
 * grid mapping.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A line contact of a linkage. */
@Getter
@Setter
public class EsdcLinkage4LineContactItem implements Serializable {
    private String id;
    private String contact;
    private String selectId;
    private String type;
}
