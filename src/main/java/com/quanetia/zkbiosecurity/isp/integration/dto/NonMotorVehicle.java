package com.quanetia.zkbiosecurity.isp.integration.dto;

/**
 * @Description 非机动车信息类
 */
public class NonMotorVehicle {
}
