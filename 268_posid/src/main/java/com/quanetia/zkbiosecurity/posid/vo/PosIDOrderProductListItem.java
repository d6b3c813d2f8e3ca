package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * One product of a store's meal in the order lists.
 */
public class PosIDOrderProductListItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
