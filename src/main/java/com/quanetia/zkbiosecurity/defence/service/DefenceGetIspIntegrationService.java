/*
 * Declares calls to integrated platform servers: a face repository search that takes a url and a
 * search param, one platform item by id, and the platforms enabled for sending messages.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.params.DefenceFaceRepositoriesSearchParam;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetIspIntegrationServerItem;

import java.util.List;

public interface DefenceGetIspIntegrationService {

  public ZKResultMsg faceSearchFaceRepositories(String url, DefenceFaceRepositoriesSearchParam param);
  /**
   *根据ID查询平台信息
   *
   * @param id
   */
  public DefenceGetIspIntegrationServerItem getItemById(String id);
  /**
   *获取支持发送消息的第三方平台
   */

  public List<DefenceGetIspIntegrationServerItem> getEnableSendMessagePlatform();
}
