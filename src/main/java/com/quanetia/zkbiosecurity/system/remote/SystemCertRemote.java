/*
 * Maps /systemCert.do to a check action and a create action. Each is selected by its flag
 * parameter and returns a ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/systemCert.do")
public interface SystemCertRemote {

  @RequestMapping(params = "check")
  public @ResponseBody ZKResultMsg check();

  @RequestMapping(params = "create")
  public @ResponseBody ZKResultMsg create(String cert);

}
