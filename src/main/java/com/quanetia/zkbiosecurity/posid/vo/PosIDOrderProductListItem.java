package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * One product of a store's meal in the order lists.
 */
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDOrderProductListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productId;

    private String productName;

    private Integer price;
}
