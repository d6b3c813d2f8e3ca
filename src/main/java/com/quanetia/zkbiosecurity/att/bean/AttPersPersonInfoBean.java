package com.quanetia.zkbiosecurity.att.bean;

/**
 * The person information that AttPersonService.getPersonInfoByPinList gives by pin; nothing reads
 * its parts yet.
 */
public class AttPersPersonInfoBean {
}
