package com.quanetia.zkbiosecurity.posid.vo;

/**
 * A person with the palm templates that are synchronised to a consumption device.
 */
public class AddPersonPalmItem extends AddPersonItem {
}
