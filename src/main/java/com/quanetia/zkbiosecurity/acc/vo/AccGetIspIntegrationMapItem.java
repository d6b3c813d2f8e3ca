package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An integration map as the access module reads it.
 */
public class AccGetIspIntegrationMapItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
