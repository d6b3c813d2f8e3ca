/*
 * Lombok @Data holder of an id, a name, a last name and an email, with generated accessors,
 * equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import lombok.Data;

@Data
public class VisVisitorToOtherItem {
    private String name;
    private String id;
    private String lastName;
    private String email;
}
