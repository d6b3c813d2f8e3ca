package com.quanetia.zkbiosecurity.ad.vo;

import java.io.Serializable;

/**
 * The filter and the answer of Ad4PersService; no caller in the build fills it yet.
 */
public class AdGetPersPersionItem implements Serializable {
}
