package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 * A person of pers as vis's person hooks take it (Vis4PersPersonService, VisGetPersService); nothing
 * reads a member of it yet.
 */
public class Vis4PersPersonItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
