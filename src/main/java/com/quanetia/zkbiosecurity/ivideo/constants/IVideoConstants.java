/*
 * Shared iVideo constants: a batch size, the three access-control entity class names and a list of
 * all three, and event levels 0, 1 and 2.
 */
package com.quanetia.zkbiosecurity.ivideo.constants;

import java.util.ArrayList;
import java.util.List;

public class IVideoConstants {

	// 分批处理的数量
	public final static int IVIDEO_SPLIT_COUNT = 200;

	public final static String ENTITY_CLASS_NAME_DOOR = "AccDoor";
	public final static String ENTITY_CLASS_NAME_AUXIN = "AccAuxIn";
	public final static String ENTITY_CLASS_NAME_AUXOUT = "AccAuxOut";

	/**
	 * Filled by the static block below in the order door, aux in, aux out.
	 */
	public final static List<String> ENTITY_CLASS_NAME = new ArrayList<>();

	static {
		ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_DOOR);
		ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_AUXIN);
		ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_AUXOUT);
	}
	
	//正常
	public final static short EVENT_NORMAL = 0;
	//告警
	public final static short EVENT_WARNING = 1;
	//报警
	public final static short EVENT_ALARM = 2;
}
