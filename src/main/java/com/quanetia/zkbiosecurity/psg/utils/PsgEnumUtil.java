/*
 * Maps numeric state codes to display labels and icon names. Each nested enum pairs a state index
 * (0 to 2, plus 3 for GateImage) with an array of entries. Its static getValue scans the constants
 * for the matching index, then picks an entry by a second argument. Alarm and GateImage first
 * reduce a bit mask to an array position through getAlarmType or getAlarmState, so those helpers
 * and the array layouts must change together. The I18nUtil.i18nCode calls run once, when each enum
 * is first initialised, and their results stay in the arrays.
 */
package com.quanetia.zkbiosecurity.psg.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

public class PsgEnumUtil {
	/**
	 * 继电器状态
	 */
	public enum Relay {
		OFFLINE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_unknown")}, 0),
		ONLINE(new String[] {I18nUtil.i18nCode("common_close"), I18nUtil.i18nCode("common_open")}, 1),
		DISABLE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_unknown")}, 2);

		/**
		 * Single-entry arrays stand for states whose label ignores the second argument of
		 * getValue.
		 */
		private String[] values;
		private int index;
		
		private Relay(String[] values, int index) {
			this.values = values;
			this.index = index;
		}
		
		//获取门继电器状态
		public static String getValue(int index, int valueIndex) {
			for (Relay c : Relay.values()) {
				if(c.getIndex() == index) {
					return c.values.length == 1 ? c.values[0] : c.values[valueIndex];
				}
			}
			return null;
		}
		
		public int getIndex() {
			return index;
		}

		public String[] getValues() {
			return values;
		}
	}
	
	/**
	 * 报警状态
	 */
	public enum Alarm {
		OFFLINE(new String[] {I18nUtil.i18nCode("common_none")}, 0),
		ONLINE(new String[] {
		                         I18nUtil.i18nCode("common_none"),
		                         I18nUtil.i18nCode("psg_rtMonitor_openForce"),
		                         I18nUtil.i18nCode("psg_rtMonitor_tamper"),
		                         I18nUtil.i18nCode("psg_rtMonitor_duressPwdOpen"),
		                         I18nUtil.i18nCode("psg_rtMonitor_duressFingerOpen"),
		                         I18nUtil.i18nCode("psg_rtMonitor_duressOpen"),
				I18nUtil.i18nCode("psg_rtMonitor_infraredAlarm"), I18nUtil.i18nCode("psg_rtMonitor_gateError")}, 1),
		DISABLE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_unknown")}, 2);

		private String[] values;
		private int index;
		
		private Alarm(String[] values, int index) {
			this.values = values;
			this.index = index;
		}

		/**
		 * Reduces an alarm bit mask to one ONLINE label position by fixed priority: 0x08 and 0x04
		 * together give 5, then 0x08, 0x04, 0x02, 0x01, 0x10 and 0x20 on their own. For example,
		 * 0x09 gives 4 because 0x08 is tested before 0x01, and 0x30 gives 6. Bits above 0x20 are
		 * ignored, and an empty mask gives 0.
		 */
		public static int getAlarmType(int alarm) {
			if ((alarm & 0x08) == 0x08 && (alarm & 0x04) == 0x04) {                                                    
				return 5;
			}
			if ((alarm & 0x08) == 0x08) {  
				return 4;
			}
			if ((alarm & 0x04) == 0x04) {
				return 3;
			}
			if ((alarm & 0x02) == 0x02) {                                                         
				return 2;
			}
			if ((alarm & 0x01) == 0x01) {
				return 1;
			}
			if ((alarm & 0x10) == 0x10) {
				return 6;
			}
			if ((alarm & 0x20) == 0x20) {
				// 门红外线报警-人
				return 7;
			}
			return 0;
		}
		
		public static String getValue(int index, int alarmIndex) {
			for (Alarm c : Alarm.values()) {
				if(c.getIndex() == index) {
					// OFFLINE and DISABLE have a single label, so the mask is not consulted for
					// them.
					if(index == 0 || index == 2)
						return c.values[0];
					
					alarmIndex = getAlarmType(alarmIndex);
					return c.values[alarmIndex];
				}
			}
			return null;
		}
		
		public int getIndex() {
			return index;
		}

		public String[] getValues() {
			return values;
		}
	}
	
	/**
	 * 探头图标
	 */
	public enum AuxInImage {
		OFFLINE(new String[] {"off"}, 0),
		ONLINE(new String[] {"on"}, 1),
		DISABLE(new String[] {"disable"}, 2);

		private String[] values;
		private int index;
		
		private AuxInImage(String[] values, int index) {
			this.values = values;
			this.index = index;
		}
		
		/**
		 * Position 0 is the only entry every state has.
		 */
		public static String getValue(int index) {
			return getValue(index, 0);
		}
		
		public static String getValue(int index, int valueIndex) {
			for (AuxInImage c : AuxInImage.values()) {
				if(c.getIndex() == index) {
					return c.values[valueIndex];
				}
			}
			return null;
		}
		
		public int getIndex() {
			return index;
		}

		public String[] getValues() {
			return values;
		}
	}
	
	/**
	 * 探头情况
	 */
	public enum Sensor {
		OFFLINE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_unknown")}, 0),
		ONLINE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_noSensor"), I18nUtil.i18nCode("common_close"),
				I18nUtil.i18nCode("common_open")}, 1),
		DISABLE(new String[] {I18nUtil.i18nCode("psg_rtMonitor_unknown")}, 2);

		private String[] values;
		private int index;
		private Sensor(String[] values, int index) {
			this.values = values;
			this.index = index;
		}
		
		/**
		 * Same lookup as Relay.getValue, but ONLINE has three entries, so valueIndex 0 to 2 is
		 * valid there.
		 */
		public static String getValue(int index, int valueIndex) {
			for (Sensor c : Sensor.values()) {
				if(c.getIndex() == index) {
					return c.values.length == 1 ? c.values[0] : c.values[valueIndex];
				}
			}
			return null;
		}
		
		public int getIndex() {
			return index;
		}

		public String[] getValues() {
			return values;
		}
		
	}
	
	/**
	 * 门图标
	 */
	public enum GateImage {
		OFFLINE(new String[][] {{"offline","offline_to_gate"}}, 0),
		/**
		 * Rows are chosen by getAlarmState and columns by the relay index.
		 */
		ONLINE(new String[][] {
		                              {"nosensor", "opened_out", "opened_in"},
		                              {"alarm_nosensor", "alarm_nosensor", "alarm_nosensor"},
		                              {"alarm_infrared_exception", "alarm_infrared_exception", "alarm_infrared_exception"},
		                              {"alarm_error", "alarm_error", "alarm_error"},
		                              {"normalOpened", "normalOpened", "normalOpened"}
							       }, 1),
		DISABLE(new String[][] {{"disabled","disabled"}}, 2), LOCK(new String[][] {{"alwayslocked"}}, 3);

		private String[][] values;
		private int index;
		
		private GateImage(String[][] values, int index) {
			this.values = values;
			this.index = index;
		}
		
		public static int getAlarmState(int alarmIndex) {
			// Any of the low four bits wins over the higher ones: 0x11 gives 1, 0x50 gives 2, and
			// 0x40 alone gives 4, the normalOpened row.
			if ((alarmIndex & 0x0f) != 0) {//门磁告警
				return 1;
			} else if ((alarmIndex & 0x10) == 0x10) {
				return 2;
			} else if ((alarmIndex & 0x20) == 0x20) {
				// 门红外告警人
				return 3;
			} else if ((alarmIndex & 0x40) == 0x40) {
				return 4;
			} else {
				return 0;
			}
		}
		
		/**
		 * index is checked only when devOnline is 1, where 3 yields the always-locked icon and 0
		 * the offline_to_gate icon. Otherwise devOnline picks the constant, and for ONLINE the
		 * alarm row and the relayIndex column pick the icon. For example, alarm 0x10 with relay 1
		 * gives alarm_infrared_exception, and alarm 0 with relay 2 gives opened_in.
		 */
		public static String getValue(int index, int devOnline, int alarmIndex, int relayIndex) {
			// Checked before the loop, since the loop matches on devOnline and would choose ONLINE
			// rather than LOCK.
			if(devOnline == 1 && index == 3) {
				return LOCK.values[0][0];
			}
			for (GateImage c : GateImage.values()) {
				if(c.getIndex() == devOnline) {
					if(devOnline == 0 || devOnline == 2) {
						return c.values[0][0];
					}else if(devOnline == 1 && index == 0){
						return OFFLINE.values[0][1];
					}
					
					alarmIndex = getAlarmState(alarmIndex);
					return c.values[alarmIndex][relayIndex];
				}
			}
			return null;
		}
		
		public int getIndex() {
			return index;
		}

		public String[][] getValues() {
			return values;
		}
	}
}
