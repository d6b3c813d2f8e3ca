/*
 * Mirrors most fields of the annotated server grid item (id, idIn, serverName, authAreaId,
 * platform id, serverCode, platformName, platformCode, platformCodeIn, areaIdIn) but carries no
 * query annotations, adds serverNameEqual and platformGroup, and has no enabled or
 * serverDescription. Every field is a String with a plain getter and void setter, and no method
 * combines or checks them.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

public class IspIntegrationServer4DataCenterItem {
	private String id; //主键id                     
	/**
	 * A single String, not a list; in the grid item a field of this name is quoted into an IN
	 * clause, but here nothing splits or formats it.
	 */
	private String idIn;                   
    private String serverName;     //服务名称         
    /**
     * Held apart from serverName, so the bean can carry both at once; nothing here relates the two
     * values.
     */
    private String serverNameEqual;        
    
    private String areaIdIn;
    private String authAreaId; //允许访问的区域ID                                      
    private String ispIntegrationPlatformId; //外围视频服务器所属厂商                                        
    private String serverCode; //外围视频集成服务编码                                    
     
    private String platformName; //对应平台名字
    private String platformCode; //平台code                                   
    private String platformCodeIn;
    
    /**
     * Has no counterpart in the grid item, whose query selects no platform group column.
     */
    private String platformGroup; //对应的所属分组
    
   	public String getId() {
   		return id;
   	}
   	public String getIdIn() {
   		return idIn;
   	}
   	public String getServerName() {
   		return serverName;
   	}
   	public String getServerNameEqual() {
   		return serverNameEqual;
   	}
   	public String getAreaIdIn() {
   		return areaIdIn;
   	}
   	public String getAuthAreaId() {
   		return authAreaId;
   	}
   	public String getIspIntegrationPlatformId() {
   		return ispIntegrationPlatformId;
   	}
   	public String getServerCode() {
   		return serverCode;
   	}
   	public String getPlatformName() {
   		return platformName;
   	}
   	public String getPlatformCode() {
   		return platformCode;
   	}
   	public String getPlatformCodeIn() {
   		return platformCodeIn;
   	}
   	public String getPlatformGroup() {
   		return platformGroup;
   	}
   	public void setId(String id) {
   		this.id = id;
   	}
   	public void setIdIn(String idIn) {
   		this.idIn = idIn;
   	}
   	public void setServerName(String serverName) {
   		this.serverName = serverName;
   	}
   	public void setServerNameEqual(String serverNameEqual) {
   		this.serverNameEqual = serverNameEqual;
   	}
   	public void setAreaIdIn(String areaIdIn) {
   		this.areaIdIn = areaIdIn;
   	}
   	public void setAuthAreaId(String authAreaId) {
   		this.authAreaId = authAreaId;
   	}
   	public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
   		this.ispIntegrationPlatformId = ispIntegrationPlatformId;
   	}
   	public void setServerCode(String serverCode) {
   		this.serverCode = serverCode;
   	}
   	public void setPlatformName(String platformName) {
   		this.platformName = platformName;
   	}
   	public void setPlatformCode(String platformCode) {
   		this.platformCode = platformCode;
   	}
   	public void setPlatformCodeIn(String platformCodeIn) {
   		this.platformCodeIn = platformCodeIn;
   	}
   	public void setPlatformGroup(String platformGroup) {
   		this.platformGroup = platformGroup;
   	}	
    
}
