package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The state of a door as the access module hands it to the Arteco video connector.
 */
public class Acc4ArtecoDoorStateItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
