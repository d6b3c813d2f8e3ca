/*
 * Plain data holder that wraps the list of camera devices under cameraObjs.
 */
package com.quanetia.zkbiosecurity.isp.integration.usc;

import java.util.List;

import lombok.Data;

@Data
public class UscCameraDeviceItem {
    private List<UscCameraDevice> cameraObjs;
}
