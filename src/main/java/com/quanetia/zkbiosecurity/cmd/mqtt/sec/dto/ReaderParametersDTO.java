/*
 * Carries one named parameter value with the reader number and device id; setters chain, and
 * equals and hashCode compare all four fields.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One parameter of a reader.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ReaderParametersDTO implements Serializable {

    private Short readerNo;
    private Long devId;
    private String name;
    private String value;
}
