package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 *  访客详细信息
 */
public class Vis4InsVisitorInfo implements Serializable {

}
