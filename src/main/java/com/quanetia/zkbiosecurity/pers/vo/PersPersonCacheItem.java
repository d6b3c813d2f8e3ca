package com.quanetia.zkbiosecurity.pers.vo;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 缓存中的人员 (PersPersonCacheService): the person's main fields, its department, whether it has
 * left, and the extension parameters that other modules keep on it.
 */
@Getter
@Setter
@Accessors(chain = true)
public class PersPersonCacheItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String pin;

    private String name;

    private String lastName;

    private String email;

    private String photoPath;

    private String deptId;

    private String deptCode;

    private String deptName;

    private Boolean isLeave;

    private Map<String, Map<String, Object>> extParamsMap;
}
