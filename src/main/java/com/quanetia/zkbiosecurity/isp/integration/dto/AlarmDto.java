/*
 * Wraps a single DispositionNotificationListObjectDto, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class AlarmDto {
    private DispositionNotificationListObjectDto DispositionNotificationListObject;
}
