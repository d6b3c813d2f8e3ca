/*
 * Carries list query criteria such as id, name, group, type, tag and domain, plus paging, with
 * Lombok getters and chainable setters; page and size are primitive ints, so they read 0 until
 * set.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class HwApiPersonnalListItem {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String groupStrId;
    private String type;
    private String tag;
    private String description;
    private String domainCode;
    private int page;
    private int size;
}
