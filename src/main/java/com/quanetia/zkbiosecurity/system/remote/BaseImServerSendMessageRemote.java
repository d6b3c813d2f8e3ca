/*
 * Declares the /baseImServerSendMessage.do endpoints that read, count and remove user send
 * messages. Each is chosen by a flag parameter and answers with a ZKResultMsg in the response
 * body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/baseImServerSendMessage.do")
public interface BaseImServerSendMessageRemote {

  @RequestMapping(params = "getUserSendMessage")
  public @ResponseBody ZKResultMsg getUserSendMessage();

  /**
   * alarmId is required, so a request without it is rejected with a missing-parameter error before
   * the method runs.
   */
  @RequestMapping(params = "deleteUserSendMessage")
  public @ResponseBody ZKResultMsg deleteUserSendMessage(
      @RequestParam(value = "alarmId") String alarmId);

  @RequestMapping(params = "getUserSendMessageTotal")
  public @ResponseBody ZKResultMsg getUserSendMessageTotal();
}
