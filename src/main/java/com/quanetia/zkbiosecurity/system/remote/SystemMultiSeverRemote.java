/*
 * Maps /systemMultiSever.do?tree to a single endpoint that returns a TreeItem in the response
 * body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/systemMultiSever.do")
public interface SystemMultiSeverRemote {

  /**
   * Takes no input, so every call returns a tree built without request filters.
   */
  @RequestMapping(params = "tree")
  public @ResponseBody TreeItem tree();
}
