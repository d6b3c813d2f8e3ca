package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * The key that authorises the devices of this installation.
 */
@Getter
@Setter
public class AdmsDeviceKeyItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String key;
}
