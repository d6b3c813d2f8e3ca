/*
 * Jackson maps the capitalized JSON keys Id, Name, Disabled, OwnerServerId and ParentSecObjectId
 * onto these fields; a missing Disabled key leaves the primitive false.
 */
package com.quanetia.zkbiosecurity.vid.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class EocortexDeviceDTO {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Disabled")
    private boolean disabled;

    @JsonProperty("OwnerServerId")
    private String ownerServerId;

    @JsonProperty("ParentSecObjectId")
    private String parentSecObjectId;
}
