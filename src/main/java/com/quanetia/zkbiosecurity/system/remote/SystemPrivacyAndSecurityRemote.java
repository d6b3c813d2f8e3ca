/*
 * Maps /systemPrivacyAndSecurity.do to a page view, policy lookup and save, and a reset. The flag
 * parameter selects the handler. The save action accepts an optional uploaded file, so it can also
 * arrive as a multipart request.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemPrivacyAndSecurity.do")
public interface SystemPrivacyAndSecurityRemote {

  @RequestMapping
  public ModelAndView index();

  /**
   * privacyAndSecurityType is required here, so the lookup fails when it is missing.
   */
  @RequestMapping(params = "getSystemServicePolicy")
  public @ResponseBody ZKResultMsg getSystemServicePolicy(
      @RequestParam(value = "privacyAndSecurityType") String privacyAndSecurityType);

  @RequestMapping(params = "saveSystemServicePolicy")
  public @ResponseBody void saveSystemServicePolicy(String privacyAndSecurityType,
      @RequestParam(value = "file", required = false) MultipartFile file);

  /**
   * Takes no parameters, so a reset applies without any type selector.
   */
  @RequestMapping(params = "resetToDefault")
  public @ResponseBody ZKResultMsg resetToDefault();

}
