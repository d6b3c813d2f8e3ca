/*
 * Carries a biometric photo that a device uploads, with every field, the numeric ones included,
 * kept as a String; Lombok @Data adds equals and hashCode over all eight fields, and each setter
 * returns this.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * A biometric photo that a device uploads.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class BioPhotoDTO implements Serializable {

    private String pin;
    private String type;
    private String no;
    private String index;
    private String size;
    private String content;
    private String format;
    private String url;
}
