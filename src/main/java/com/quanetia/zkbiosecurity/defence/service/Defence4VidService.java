/*
 * Declares three video calls: one takes an alarm id, one sends a message to users by camera codes,
 * and one looks up a video by serial.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKSendUserMsg;

import java.util.Set;

public interface Defence4VidService {

  public ZKResultMsg saveAlertsAlarmAndRedis(String alarmId);

  void sendLoginUserMessageByCameraCode(Set<String> cameraCodes,ZKSendUserMsg msg);
  /**
   * 根据视频sn查询视频信息
   *
   * @param sn
   */
  public ZKResultMsg getVideoBySn(String sn);
}
