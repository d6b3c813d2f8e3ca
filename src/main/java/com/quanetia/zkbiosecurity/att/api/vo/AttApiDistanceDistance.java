package com.quanetia.zkbiosecurity.att.api.vo;

/**
 * The distance of one element of a distance row (AttApiDistanceElements); nothing reads its parts yet.
 */
public class AttApiDistanceDistance {
}
