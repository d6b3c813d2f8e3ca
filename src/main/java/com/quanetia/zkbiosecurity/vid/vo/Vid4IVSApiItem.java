/*
 * Holds camera and NVR codes, a from and to index, a start and end time as strings, a reserve
 * value, and a file path, name and snapshot type, all set through chaining Lombok setters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class Vid4IVSApiItem implements Serializable {
    private String id;
    private String cameracode;
    private String nvrcode;
    private Integer toindex;
    private Integer fromindex;
    private String starttime;
    private String endtime;
    private String reserve;

    private String filePath ;
    private String fileName ;
    private Integer snaptype;
}
