/*
 * Holds platform connection settings: an enable flag, a mode, a device id, and primary and backup
 * addresses, each made of an IP string and an int port. It also has a connect type, a mesh index
 * and a reserved string. Accessors are paired with no checks, so a port outside 0 to 65535 or an
 * empty address is stored unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class PlatformParaRequest {

  private boolean enable;
  private int mode;
  private String deviceId;
  private String platformIp;
  private int platformPort;
  /**
   * The backup address mirrors the primary one field for field; it stays null with port 0 unless
   * it is set.
   */
  private String backupPlatformIp;
  private int backupPlatformPort;
  private int connectType;
  private int meshIndex;
  private String reserved;

  public boolean isEnable() {
    return enable;
  }

  public int getMode() {
    return mode;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getPlatformIp() {
    return platformIp;
  }

  public int getPlatformPort() {
    return platformPort;
  }

  public String getBackupPlatformIp() {
    return backupPlatformIp;
  }

  public int getBackupPlatformPort() {
    return backupPlatformPort;
  }

  public int getConnectType() {
    return connectType;
  }

  public int getMeshIndex() {
    return meshIndex;
  }

  public String getReserved() {
    return reserved;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setPlatformIp(String platformIp) {
    this.platformIp = platformIp;
  }

  public void setPlatformPort(int platformPort) {
    this.platformPort = platformPort;
  }

  public void setBackupPlatformIp(String backupPlatformIp) {
    this.backupPlatformIp = backupPlatformIp;
  }

  public void setBackupPlatformPort(int backupPlatformPort) {
    this.backupPlatformPort = backupPlatformPort;
  }

  public void setConnectType(int connectType) {
    this.connectType = connectType;
  }

  public void setMeshIndex(int meshIndex) {
    this.meshIndex = meshIndex;
  }

  public void setReserved(String reserved) {
    this.reserved = reserved;
  }
}
