/*
 * Holds the parameters for one channel's heat map: two int switches, a PTZ position, an area list
 * and a reserved string. It does not extend BaseAreaParam, so it has to write the nested AreaList
 * type with its owner's prefix. Lombok's @ToString builds toString from all six fields.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PTZCurrentLocation;
import lombok.ToString;

@ToString
public class HotMapParasRequest  {

  private String channelId;
  /**
   * enEnable and enSendMeta are ints, so a new request carries 0 for both until they are set.
   */
  private int enEnable;
  private int enSendMeta;
  private PTZCurrentLocation ptzPara;
  private BaseAreaParam.AreaList areaList;
  private String szReserved;

  public String getChannelId() {
    return channelId;
  }

  public int getEnEnable() {
    return enEnable;
  }

  public int getEnSendMeta() {
    return enSendMeta;
  }

  public PTZCurrentLocation getPtzPara() {
    return ptzPara;
  }

  public BaseAreaParam.AreaList getAreaList() {
    return areaList;
  }

  public String getSzReserved() {
    return szReserved;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setEnEnable(int enEnable) {
    this.enEnable = enEnable;
  }

  public void setEnSendMeta(int enSendMeta) {
    this.enSendMeta = enSendMeta;
  }

  public void setPtzPara(PTZCurrentLocation ptzPara) {
    this.ptzPara = ptzPara;
  }

  public void setAreaList(BaseAreaParam.AreaList areaList) {
    this.areaList = areaList;
  }

  public void setSzReserved(String szReserved) {
    this.szReserved = szReserved;
  }
}
