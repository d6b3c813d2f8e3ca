package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A position on an integration map as the access module reads it.
 */
public class AccGetIspIntegrationMapPosItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
