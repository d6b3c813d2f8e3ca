/*
 * Holds one camera's connection address, credentials, group membership and status flags as a
 * mutable bean. Lombok's @Data generates its getters, setters, equals, hashCode and toString from
 * these fields.
 */
package com.quanetia.zkbiosecurity.isp.integration.linkingvision;

import lombok.Data;

@Data
public class LinkingvisionCameraDevice {
	private String nType;
	private String strName;
	private String strToken;
	private String strDevIpAddress;
	private String strUser;
	private String strPasswd;
	private String strSrcIpAddress;
	private boolean bDisable; 
	private String strSnapshotUrl;
	private boolean bEnableAudio;
	private boolean bOnline;
	private String cameraType;
	private String groupId;
	private String groupAdress;
	private String groupUser;
	private String groupPasswd;
	private short nChannelNumber;
	private String bPasswdEncrypt;
	private String strDevPort;
	/**
	 * Unlike the primitive channel number above, which defaults to 0, this boxed count stays null
	 * until set.
	 */
	private Integer nMaxChannel;
	private boolean bCentralRecord;
	private boolean bSandbox;
	private boolean bISAPI;
	private boolean bVMS;

}
