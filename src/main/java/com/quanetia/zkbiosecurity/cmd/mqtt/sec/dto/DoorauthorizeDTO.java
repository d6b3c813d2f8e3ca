/*
 * Holds a door authorization for either a single door or a set of door numbers on one device,
 * together with the authorization detail number; the two three-argument constructors pick the
 * form.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@Accessors(chain = true)
@AllArgsConstructor
@ToString
public class DoorauthorizeDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 点位ID
     */
    private String doorNum;

    /**
     * 总控ID
     */
    private String devNum;

    /**
     * 授权组明细表ID
     */
    private String authNum;

    /**
     * 取控制点位编号，并放入Set集合
     */
    private Set<Short> doorNums;

    /**
     * Single-door form; doorNums stays null.
     */
    public DoorauthorizeDTO(String doorNum, String devNum, String authNum) {
        this.doorNum = doorNum;
        this.devNum = devNum;
        this.authNum = authNum;
    }

    /**
     * Multi-door form; doorNum stays null, and the caller's set is stored as given rather than
     * copied, so later changes to it show here.
     */
    public DoorauthorizeDTO(String devNum, String authNum, Set<Short> doorNums) {
        this.devNum = devNum;
        this.authNum = authNum;
        this.doorNums = doorNums;
    }
}
