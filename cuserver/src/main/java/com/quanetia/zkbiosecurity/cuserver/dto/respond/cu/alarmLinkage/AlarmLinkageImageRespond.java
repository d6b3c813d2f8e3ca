/*
 * Holds one linkage snapshot: channel, domain, image id, snap time and type, and the image itself
 * as a string.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AlarmLinkageImageRespond {
    private String channelCode;

    private String imageId;

    private String snapTime;

    private Integer snapType;

    private String image;

    private String domainCode;
}
