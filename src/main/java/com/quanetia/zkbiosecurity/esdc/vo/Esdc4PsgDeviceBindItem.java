/*
 * Lombok @Data bean for one channel binding, where only channelAlias and enabled are marked
 * nullable.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Data;
import org.springframework.lang.Nullable;

@Data
public class Esdc4PsgDeviceBindItem {

    private String channelId;

    @Nullable
    private String channelAlias;

    private String timeSegId;

    @Nullable
    private Boolean enabled;

    private String readerId;
}
