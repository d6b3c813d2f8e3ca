/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

public class FeatureInfoList {
}
