/*
 * Declares no fields; its Lombok-made equals treats all instances as equal.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode;

import lombok.Data;

@Data
public class PlatformSnapshotParams {
}
