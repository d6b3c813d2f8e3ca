/*
 * Links one time-zone sub-table entry to a reader and a device by their mqttDevNum strings; @Data
 * makes equality compare all three fields.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class DiffTimezoneVSReaderDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 差异时区附表 mqttDevNum
     */
    private String tzVSAuthNum;

    /**
     * 读卡器 mqttDevNum
     */
    private String readerNum;

    /**
     * 设备 mqttDevNum
     */
    private String devNum;
}
