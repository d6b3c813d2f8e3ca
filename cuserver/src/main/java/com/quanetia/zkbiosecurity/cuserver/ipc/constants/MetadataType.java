/*
 * Numeric metadata type codes for face, crowd density and people counting.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.constants;

public class MetadataType {

    public static final int FACE = 2; // 人脸
    public static final int CROWD_DENSITY = 12; // 人群密度
    public static final int HUMAN_COUNT = 15; //人员统计
}
