/*
 * Defines string constants for device subset types (door, gate, reader, defend area, space, IPC)
 * so that callers share one spelling.
 */
package com.quanetia.zkbiosecurity.device.constants;

public class DeviceCenterConstants {

    public static final String SUBSET_TYPE_DOOR = "door";

    public static final String SUBSET_TYPE_GATE = "gate";

    public static final String SUBSET_TYPE_READER = "reader";

    public static final String SUBSET_TYPE_DEFEND_AREA = "defendArea";

    public static final String SUBSET_TYPE_SPACE = "space";

    public static final String SUBSET_TYPE_IPC = "ipc";

}
