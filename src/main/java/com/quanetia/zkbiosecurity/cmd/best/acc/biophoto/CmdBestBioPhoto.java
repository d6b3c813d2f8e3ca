package com.quanetia.zkbiosecurity.cmd.best.acc.biophoto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A biometric photo of a user, given by its address.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CmdBestBioPhoto implements Serializable {

    private String pin;
    private Short no;
    private Short index;
    private Short type;
    private String url;
}
