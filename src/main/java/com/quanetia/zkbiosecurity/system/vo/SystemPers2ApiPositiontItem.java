/*
 * Serializable holder of a position's code, name and parentCode, with chained Lombok accessors.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 同步到云的职位
 */
@Data
@Accessors(chain = true)
public class SystemPers2ApiPositiontItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String parentCode;
}
