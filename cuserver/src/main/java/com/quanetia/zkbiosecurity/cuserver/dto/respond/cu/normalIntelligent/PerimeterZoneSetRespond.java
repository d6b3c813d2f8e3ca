/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

public class PerimeterZoneSetRespond {
}
