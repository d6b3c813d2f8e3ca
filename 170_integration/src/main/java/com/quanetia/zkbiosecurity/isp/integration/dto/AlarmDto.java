/*
 * Wraps one nested notification object; Lombok generates the constructor and accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AlarmDto {
    private DispositionNotificationListObject DispositionNotificationListObject;

    /**
     * This class is not static, so each instance needs an enclosing AlarmDto.
     */
    @NoArgsConstructor
    @Data
    public class DispositionNotificationListObject {
    }
}
