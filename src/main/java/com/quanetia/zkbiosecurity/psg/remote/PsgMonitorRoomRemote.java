/*
 * Declares the Spring MVC endpoints under /psgMonitorRoom.do behind a monitoring page. Cascading
 * selects narrow from area to passage to device, each call taking the id chosen in the step before
 * it. getListItems then fetches rows for all three chosen ids. The remaining calls send gate
 * commands for one id: opening in or out, cancelling an alarm, or changing the normal-open state.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/psgMonitorRoom.do")
public interface PsgMonitorRoomRemote {

  /**
   * The bare mapping has no params condition, so it serves the page when none of the action
   * parameters below is sent.
   */
  @RequestMapping
  ModelAndView index();

  // 根据选择的区域，获取关联通道
  @RequestMapping(params = "getPassageSelect")
  @ResponseBody
  ZKResultMsg getPassageSelect(
      @RequestParam(value = "authAreaId") String authAreaId);

  // 根据选择的通道，获取关联设备
  @RequestMapping(params = "getDeviceSelect")
  @ResponseBody
  ZKResultMsg getDeviceSelect(
      @RequestParam(value = "passageId") String passageId);

  // 获取列表
  @RequestMapping(params = "getListItems")
  @ResponseBody
  ZKResultMsg getListItems(@RequestParam(value = "areaId") String areaId,
                           @RequestParam(value = "passageId") String passageId,
                           @RequestParam(value = "deviceId") String deviceId);

  // 远程开闸（进）
  @RequestMapping(params = "openInGate")
  @ResponseBody
  ZKResultMsg openInGate(String id);

  // 远程开闸（出）
  @RequestMapping(params = "openOutGate")
  @ResponseBody
  ZKResultMsg openOutGate(String id);

  // 取消报警
  @RequestMapping(params = "cancelAlarm")
  @ResponseBody
  ZKResultMsg cancelAlarm(String id);

  // 设置进出门恢复常开
  @RequestMapping(params = "normalOpenGate")
  @ResponseBody
  ZKResultMsg normalOpenGate(String id);

  // 开启进出门常开
  @RequestMapping(params = "enableNormalOpenGate")
  @ResponseBody
  ZKResultMsg enableNormalOpenGate(String id);

  // 设置进出门常闭
  @RequestMapping(params = "disableNormalOpenGate")
  @ResponseBody
  ZKResultMsg disableNormalOpenGate(String id);

}
