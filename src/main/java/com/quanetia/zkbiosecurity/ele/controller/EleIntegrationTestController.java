/*
 * Exposes three JSON endpoints under /token/eleIntegrationTest: connect, heartbeat and disconnect.
 * Each reads an EleServiceConfigItem from the request body and returns the
 * EleIntegrationTestService result unchanged.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationTestService;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/token/eleIntegrationTest")
public class EleIntegrationTestController {
  private static final Logger log = LoggerFactory.getLogger(EleIntegrationTestController.class);

  @Autowired
  private EleIntegrationTestService eleIntegrationTestService;

  /**
   * Spring picks the handler by which parameter is present, so any request carrying a connect
   * parameter reaches this method, whatever its value.
   */
  @RequestMapping(params = "connect")
  @ResponseBody
  public ZKResultMsg connect(@RequestBody EleServiceConfigItem eleServiceConfigItem) {
    return eleIntegrationTestService.connect(eleServiceConfigItem);
  }

  /**
   * Uses the same body binding as connect, keyed by the heartBeat parameter instead.
   */
  @RequestMapping(params = "heartBeat")
  @ResponseBody
  public ZKResultMsg heartBeat(@RequestBody EleServiceConfigItem eleServiceConfigItem) {
    return eleIntegrationTestService.heartBeat(eleServiceConfigItem);
  }

  @RequestMapping(params = "disconnect")
  @ResponseBody
  public ZKResultMsg disconnect(@RequestBody EleServiceConfigItem eleServiceConfigItem) {
    return eleIntegrationTestService.disconnect(eleServiceConfigItem);
  }
}
