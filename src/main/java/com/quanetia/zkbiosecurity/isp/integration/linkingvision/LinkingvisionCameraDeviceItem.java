/*
 * Wraps a list of camera records in one Lombok-generated bean.
 */
package com.quanetia.zkbiosecurity.isp.integration.linkingvision;

import java.util.List;

import lombok.Data;

@Data
public class LinkingvisionCameraDeviceItem {
	private List<LinkingvisionCameraDevice> cameraObjs;
}
