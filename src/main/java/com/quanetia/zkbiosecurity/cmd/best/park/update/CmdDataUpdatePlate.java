package com.quanetia.zkbiosecurity.cmd.best.park.update;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A plate number of a list of the parking devices.
 */
@Getter
@Setter
public class CmdDataUpdatePlate implements Serializable {

    private String plate;
}
