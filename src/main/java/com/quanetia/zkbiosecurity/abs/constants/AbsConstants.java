/*
 * Shared constants for the broadcast (ABS) module: a success code, key names for stored data, REST
 * paths on the broadcast server, command names (the c2ls_ values), broadcast type codes and
 * terminal status codes. Each value is compared or sent exactly as written, so changing one
 * changes what is requested or matched.
 */
package com.quanetia.zkbiosecurity.abs.constants;

public class AbsConstants {

	public static final int ABS_SUCCESS = 200;

	// Key names and values used to store information
	public static final String ABS_TOKEN  = "abs:token";
	public static final String ABS_DEFAULT_DIRID = "abs:dirId";
	public static final String ABS_ENGINEINFO = "abs:engineInfo";

	//Interface address
	public static final String ABS_GETTOKEN = "/api/v29+/auth";
	public static final String ABS_FORWARDER ="/api/v29+/ws/forwarder";
	/**
	 * ABS_SYNC_TERMINAL and ABS_TERMINAL_BYIDS below hold the same command string.
	 */
	public static final String ABS_SYNC_TERMINAL ="c2ls_get_server_terminals_status";
	public static final String ABS_GET_MEDIALIST ="c2ls_get_server_music_list";
	public static final String ABS_GET_ENGINEINFO = "c2ls_get_tts_engine_info";
	public static final String ABS_UPLOAD_MEDIAFILE = "/api/v29+/medias/upload/";
	public static final String ABS_DEMAND_MUSIC = "c2ls_mobile_terminal_damand_music";
	public static final String ABS_TTS_PLAY = "c2ls_server_tts_mp3_play";
	public static final String ABS_TERMINAL_BYIDS ="c2ls_get_server_terminals_status";

	//Broadcast type
	public static final String BROADCASTTYPE_MEDIA = "0";
	public static final String BROADCASTTYPE_TEXT = "3";

	// Abnormal terminal states
	public static final String STATUS_DISABLE = "1000";
	public static final String STATUS_OFFLINE = "0";
}
