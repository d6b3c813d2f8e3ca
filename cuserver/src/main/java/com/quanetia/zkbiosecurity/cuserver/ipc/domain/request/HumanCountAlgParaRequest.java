/*
 * Groups the counting algorithm settings that HumanCountParasRequest carries as its algParams.
 * These are three boolean switches, an on-screen display location, a reference line with an int
 * direction, and numeric limits on sensitivity, repeat time, alarm count and head size. The
 * setters store values unchecked, so the caller must keep every range noted on the fields.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtLine;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;

public class HumanCountAlgParaRequest {

  /**
   * Booleans default to false, so counting and on-screen display stay off on a new instance until
   * they are enabled.
   */
  private boolean enHCEnable;
  private boolean enOSDEnable;
  private boolean enClearAtZero;
  /**
   * stOSDLocation and stRefLine are objects and stay null until their setters run. Every numeric
   * field starts at 0, which lies below the [1, 9] sensitivity range.
   */
  private IgtPoint stOSDLocation;
  //灵敏度等级，参数取值范围为[1, 9],值越大灵敏度越高
  private long sensitivity;
  //同一目标多久统计一次，单位秒
  private long alarmTime;
  //告警绊马次数
  private long alarmHumanNum;
  //最小头尺寸，单位像素
  private long minHeadSize;
  private IgtLine stRefLine;
  private int enInDir;

  public boolean isEnHCEnable() {
    return enHCEnable;
  }

  public boolean isEnOSDEnable() {
    return enOSDEnable;
  }

  public boolean isEnClearAtZero() {
    return enClearAtZero;
  }

  public IgtPoint getStOSDLocation() {
    return stOSDLocation;
  }

  public long getSensitivity() {
    return sensitivity;
  }

  public long getAlarmTime() {
    return alarmTime;
  }

  public long getAlarmHumanNum() {
    return alarmHumanNum;
  }

  public long getMinHeadSize() {
    return minHeadSize;
  }

  public IgtLine getStRefLine() {
    return stRefLine;
  }

  public int getEnInDir() {
    return enInDir;
  }

  public void setEnHCEnable(boolean enHCEnable) {
    this.enHCEnable = enHCEnable;
  }

  public void setEnOSDEnable(boolean enOSDEnable) {
    this.enOSDEnable = enOSDEnable;
  }

  public void setEnClearAtZero(boolean enClearAtZero) {
    this.enClearAtZero = enClearAtZero;
  }

  public void setStOSDLocation(IgtPoint stOSDLocation) {
    this.stOSDLocation = stOSDLocation;
  }

  public void setSensitivity(long sensitivity) {
    this.sensitivity = sensitivity;
  }

  public void setAlarmTime(long alarmTime) {
    this.alarmTime = alarmTime;
  }

  public void setAlarmHumanNum(long alarmHumanNum) {
    this.alarmHumanNum = alarmHumanNum;
  }

  public void setMinHeadSize(long minHeadSize) {
    this.minHeadSize = minHeadSize;
  }

  public void setStRefLine(IgtLine stRefLine) {
    this.stRefLine = stRefLine;
  }

  public void setEnInDir(int enInDir) {
    this.enInDir = enInDir;
  }
}
