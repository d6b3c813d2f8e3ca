/*
 * Declares no fields; its Lombok-made equals treats all instances as equal.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask;

import lombok.Data;

@Data
public class SuspectTaskEnableParams {
}
