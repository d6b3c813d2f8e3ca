/*
 * Holds one device's identity, area, network endpoint, type, channel count, connection state and
 * enabled flag. It is the type of both the filter argument and the result items of the device
 * lookup service. All fields start null, getters return stored values, and setters store them
 * unchanged, each returning the instance so calls chain.
 */
package com.quanetia.zkbiosecurity.cva.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class CvaGetVmsDeviceItem extends BaseItem {

	    private String id;
	    private String alias;
		private String sn;
		private String areaName;
		
	    private String host;
	    /**
	     * Port is a boxed Integer, and protocol, deviceType and channelCount are boxed Short, so
	     * each can be null when unset.
	     */
	    private Integer port;
	    private Short protocol;
	    private Short deviceType;
		
		private Short channelCount;
		private String connectState;
		/**
		 * Boolean rather than boolean gives three states: true, false, or null for a value never
		 * set.
		 */
		private Boolean enabled;
		
	    //indicate which id is included or not included
	    private String inId;
	    private String notId;

	    public String getId() {
	        return id;
	    }

	    public String getAlias() {
	        return alias;
	    }

	    public String getSn() {
	        return sn;
	    }

	    public String getAreaName() {
	        return areaName;
	    }
	    
	    public String getHost() {
	        return host;
	    }
	    
	    public Integer getPort() {
	        return port;
	    }
	    
	    public Short getProtocol() {
	        return protocol;
	    }

		public Short getDeviceType() {
			return deviceType;
		}
		
		public Short getChannelCount() {
			return channelCount;
		}
		
		public String getConnectState() {
			return connectState;
		}

	    public Boolean getEnabled() {
	        return enabled;
	    }

	    public String getInId() {
	        return inId;
	    }

	    public String getNotId() {
	        return notId;
	    }

		/**
		 * Like every setter here, this returns the instance so calls can be chained on one item.
		 */
		public CvaGetVmsDeviceItem setId(String id) {
	        this.id = id;
	        return this;
	    }
		
	    public CvaGetVmsDeviceItem setAlias(String alias) {
	        this.alias = alias;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setSn(String sn) {
	        this.sn = sn;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setAreaName(String areaName) {
	        this.areaName = areaName;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setHost(String host) {
	        this.host = host;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setPort(Integer port) {
	        this.port = port;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setProtocol(Short protocol) {
	        this.protocol = protocol;
	        return this;
	    }
	    
	    public CvaGetVmsDeviceItem setDeviceType(Short deviceType) {
			this.deviceType = deviceType;
			return this;
		}

		/**
		 * Takes a Short, so a larger count must be narrowed by the caller first: casting 40000 to
		 * short yields -25536.
		 */
		public CvaGetVmsDeviceItem setChannelCount(Short channelCount) {  
			this.channelCount = channelCount;
	        return this;
		}
		
		public CvaGetVmsDeviceItem setConnectState(String connectState) {  
			this.connectState = connectState;
	        return this;
		}

	    public CvaGetVmsDeviceItem setEnabled(Boolean enabled) {
	        this.enabled = enabled;
	        return this;
	    }

		public CvaGetVmsDeviceItem setInId(String inId) {
	        this.inId = inId;
	        return this;
		}
	    
		public CvaGetVmsDeviceItem setNotId(String notId) {
	        this.notId = notId;
	        return this;
		}
	}
