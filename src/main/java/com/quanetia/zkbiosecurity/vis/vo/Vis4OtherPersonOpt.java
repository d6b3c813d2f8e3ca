package com.quanetia.zkbiosecurity.vis.vo;

/**
 * A visitor as vis hands it to other modules (their levels and devices): the same person options as
 * VisPersonOpt, under the name of the hand-over items.
 */
public class Vis4OtherPersonOpt extends VisPersonOpt {

    private static final long serialVersionUID = 1L;
}
