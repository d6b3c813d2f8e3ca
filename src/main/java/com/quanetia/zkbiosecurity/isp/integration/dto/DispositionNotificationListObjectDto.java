/*
 * Holds a list of DispositionNotificationObject entries, with Lombok-generated accessors and
 * equality.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import java.util.List;

import lombok.Data;

@Data
public class DispositionNotificationListObjectDto {
    private List<DispositionNotificationObject> DispositionNotificationObject;
}
