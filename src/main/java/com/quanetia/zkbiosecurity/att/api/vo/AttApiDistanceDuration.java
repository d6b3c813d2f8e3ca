package com.quanetia.zkbiosecurity.att.api.vo;

/**
 * The travel time of one element of a distance row (AttApiDistanceElements); nothing reads its parts yet.
 */
public class AttApiDistanceDuration {
}
