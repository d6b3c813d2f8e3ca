/*
 * Maps module keys to one-letter device event codes, and defines event level and protocol enums
 * that each pair a short index with a label. The static lookups scan the enum values linearly and
 * fall back to a caller-supplied default. Protocol lookups treat UNDEFINED and unknown indexes the
 * same way.
 */
package com.quanetia.zkbiosecurity.system.constants;

import java.util.HashMap;
import java.util.Map;

public class SystemDeviceEventConstants {

	//device event number not defined
	public static final String SYSTEM_EVENT_NO_UNDEFINED = "-1";
	
	//device event number default fill value
	public static final String EVENT_NO_MAP_FILL_VALUE = "%04d";
	
	//separator between module and protocol in a device event number
	public static final String MODULE_PROTOCOL_SPLIT = "#";
	
	//access device event module field
	private static final String ACC_DEVICE_EVENT_OFFSET = "A";
	
	//elevator device event module field
	private static final String ELE_DEVICE_EVENT_OFFSET = "E";
	
	//passage device event module field
	private static final String PSG_DEVICE_EVENT_OFFSET = "P";
	
	/**
	 * HashMap.get returns null for any key other than "acc", "ele" or "psg".
	 */
	public static final Map<String, String> MODULE_DEVICE_EVENT_OFFSET = new HashMap<String, String>();
	
	static {
		MODULE_DEVICE_EVENT_OFFSET.put("acc", ACC_DEVICE_EVENT_OFFSET);
		MODULE_DEVICE_EVENT_OFFSET.put("ele", ELE_DEVICE_EVENT_OFFSET);
		MODULE_DEVICE_EVENT_OFFSET.put("psg", PSG_DEVICE_EVENT_OFFSET);
	}
	
	/**
	 * Device event level definition
	 */
	public enum DeviceEventLevel {
		
		NORMAL((short) 0, "N"),
		
		WARNING((short) 1, "E"),
		
		ALARM((short) 2, "A");
		
		private final String level;
		
		private final short index;
		
		private DeviceEventLevel(short index, String level) {
			this.index = index;
			this.level = level;
		}
		
		public String getLevel() {
			return level;
		}

		public short getIndex() {
			return index;
		}
		
		/**
		 * A linear scan over the three levels: index 1 returns "E", and index 5 matches nothing
		 * and returns defaultValue.
		 */
		public static String getLevelOrDefault(short index, String defaultValue) {
			for (DeviceEventLevel l : DeviceEventLevel.values()) {
				if (l.getIndex() == index) {
					return l.level;
				}
			}
			return defaultValue;
		}
	}
	
	/**
	 * Device event protocol definition
	 */
	public enum DeviceEventProtocol {
		
		UNDEFINED((short) 0, "UNKNOWN"),
		
		MQTT((short) 1, "Spada-MQTT"),
		
		PUSH((short) 2, "Gladius"),
		
		SOFTWARE((short) 3, "SOFTWARE"),

		PULL((short) 4, "PULL");

		private final String protocol;
				
		private final short index;
		
		private DeviceEventProtocol(short index, String protocol) {
			this.index = index;
			this.protocol = protocol;
		}
		
		public String getProtocol() {
			return protocol;
		}

		public short getIndex() {
			return index;
		}
		
		public static String getProtocolOrDefault(short index, String defaultValue) {
			DeviceEventProtocol p = getProtocol(index);
			// Index 2 returns PUSH's label, and index 9 falls through to UNDEFINED and returns
			// defaultValue. Index 0 also returns defaultValue, because it resolves to UNDEFINED
			// itself.
			return DeviceEventProtocol.UNDEFINED.equals(p) ? defaultValue : p.getProtocol();
		}
		
		public static DeviceEventProtocol getProtocol(short index) {
			for (DeviceEventProtocol l : DeviceEventProtocol.values()) {
				if (l.getIndex() == index) {
					return l;
				}
			}
			return DeviceEventProtocol.UNDEFINED;
		}
	}
	
	/**
	 * Starts empty, and this class adds no entries to it.
	 */
	public final static Map<String, String> SYS_EVENT_I18N = new HashMap<String, String>();
}
