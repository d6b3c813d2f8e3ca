/*
 * Lombok @Data class with no fields, so any two instances are equal.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.staticlibraries;

import lombok.Data;

@Data
public class IVSPeopleStaticLibrariesResult {
}
