package com.quanetia.zkbiosecurity.vis.vo;

/**
 * A visitor's biometric template as vis hands it to other modules: the same as VisBioTemplate, under
 * the name of the hand-over items.
 */
public class Vis4OtherBioTemplate extends VisBioTemplate {

    private static final long serialVersionUID = 1L;
}
