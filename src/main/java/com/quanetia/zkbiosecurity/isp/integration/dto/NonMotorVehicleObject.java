package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * @Description 非机动车对象信息类
 */
@Data
public class NonMotorVehicleObject {
}
