package com.quanetia.zkbiosecurity.office.param;

import lombok.Data;

/**
 * One addressee of a meeting's mail: a name and the mail address.
 */
@Data
public class PersonMailParams {

    private String name;

    private String mail;
}
