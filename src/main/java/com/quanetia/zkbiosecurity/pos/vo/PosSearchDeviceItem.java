/*
 * Plain holder for one device's network settings and identity. It has no base class or
 * annotations, keeps every value as a string, and is filled through chained setters.
 */
package com.quanetia.zkbiosecurity.pos.vo;

public class PosSearchDeviceItem
{
  /**
   * Every field is a String with no format checks, so any text, an empty string or null is stored
   * as given.
   */
  private String ip;
  private String sn;
  private String macAddress;
  private String subnetMask;
  private String gateway;
  private String deviceType;
  private String serverUrl;
  private String deviceName;
  
  public String getIp()
  {
    return this.ip;
  }
  
  public String getSn()
  {
    return this.sn;
  }
  
  public String getMacAddress()
  {
    return this.macAddress;
  }
  
  public String getSubnetMask()
  {
    return this.subnetMask;
  }
  
  public String getGateway()
  {
    return this.gateway;
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getServerUrl()
  {
    return this.serverUrl;
  }
  
  public String getDeviceName()
  {
    return this.deviceName;
  }
  

  /**
   * Each setter returns this, so a record can be filled in one expression such as new
   * PosSearchDeviceItem().setIp(a).setSn(b).
   */
  public PosSearchDeviceItem setIp(String ip)
  {
    this.ip = ip;return this;
  }
  
  public PosSearchDeviceItem setSn(String sn)
  {
    this.sn = sn;return this;
  }
  
  public PosSearchDeviceItem setMacAddress(String macAddress)
  {
    this.macAddress = macAddress;return this;
  }
  
  public PosSearchDeviceItem setSubnetMask(String subnetMask)
  {
    this.subnetMask = subnetMask;return this;
  }
  
  public PosSearchDeviceItem setGateway(String gateway)
  {
    this.gateway = gateway;return this;
  }
  
  public PosSearchDeviceItem setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;return this;
  }
  
  public PosSearchDeviceItem setServerUrl(String serverUrl)
  {
    this.serverUrl = serverUrl;return this;
  }
  
  public PosSearchDeviceItem setDeviceName(String deviceName)
  {
    this.deviceName = deviceName;return this;
  }
  
  /**
   * Lists all eight fields in declaration order; a null field prints as null.
   */
  public String toString()
  {
    return "PosSearchDeviceItem(ip=" + getIp() + ", sn=" + getSn() + ", macAddress=" + getMacAddress() + ", subnetMask=" + getSubnetMask() + ", gateway=" + getGateway() + ", deviceType=" + getDeviceType() + ", serverUrl=" + getServerUrl() + ", deviceName=" + getDeviceName() + ")";
  }
}
