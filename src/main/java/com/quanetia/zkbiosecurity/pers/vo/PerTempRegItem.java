/*
 * A serializable carrier of one phone string; Lombok generates its getter and a chainable setter
 * that returns the item.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 临时人员注册登录参数 (PersTempRegController.registrarLogin)
 */
@Getter
@Setter
@Accessors(chain = true)
public class PerTempRegItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phone;
}
