/*
 * Maps /baseLogRecord.do to a page view, a filtered grid, an export, a service-object lookup and
 * an edit view. A bare request falls through to index, and any other request must carry the flag
 * parameter of the method it wants.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/baseLogRecord.do")
public interface BaseLogRecordRemote {

  /**
   * This mapping has no params condition, so it only handles requests that match none of the
   * flagged mappings below.
   */
  @RequestMapping
  public ModelAndView index();

  /**
   * item is populated from request fields by name.
   */
  @RequestMapping(params = "list")
  public @ResponseBody DxGrid list(BaseLogRecordItem item);

  @RequestMapping(params = "export")
  public @ResponseBody void export(HttpServletRequest request, HttpServletResponse response);

  @RequestMapping(params = "getServiceObjectList")
  public @ResponseBody ZKResultMsg getServiceObjectList();

  /**
   * id is optional; when the request omits it, the implementation receives null.
   */
  @RequestMapping(params = "edit")
  public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

}
