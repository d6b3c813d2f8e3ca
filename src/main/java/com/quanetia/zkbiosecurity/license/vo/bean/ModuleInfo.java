package com.quanetia.zkbiosecurity.license.vo.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * A licensable module as a page names it: its code, name and the unit of its count.
 */
@Data
@Accessors(chain = true)
public class ModuleInfo {

    private String code;
    private String name;
    private String unit;
}
