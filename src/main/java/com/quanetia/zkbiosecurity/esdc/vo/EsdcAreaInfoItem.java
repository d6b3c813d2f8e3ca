/*
 * Region bean nested in behavior and business items, holding direct, type and its
 * hwPointBeanItems.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcAreaInfoItem {

    private int direct;

    private int type;

    private List<EsdcPointInfoItem> hwPointBeanItems;
}
