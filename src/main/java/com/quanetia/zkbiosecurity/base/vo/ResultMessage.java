package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

/**
 * Result envelope type that the pers API controllers name beside ApiResultMessage.
 */
public class ResultMessage implements Serializable {

    private static final long serialVersionUID = 1L;
}
