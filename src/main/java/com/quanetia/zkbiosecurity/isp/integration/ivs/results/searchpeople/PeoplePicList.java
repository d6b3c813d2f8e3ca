/*
 * No fields, so Lombok's hashCode is the same for every instance.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

@Data
public class PeoplePicList {
}
