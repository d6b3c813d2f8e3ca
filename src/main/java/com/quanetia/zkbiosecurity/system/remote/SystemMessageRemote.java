/*
 * Maps /systemMessage.do to page views, grid queries, message and event lookups, and an export. A
 * bare request renders index, and every other request must carry exactly one flag parameter naming
 * its method. Grid and lookup results go into the response body, while export writes to the
 * servlet response.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessagePopupsItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemMessage.do")
public interface SystemMessageRemote {

  /**
   * With no params condition, this is the fallback for requests carrying none of the flags below.
   */
  @RequestMapping
  public ModelAndView index();

  @RequestMapping(params = "sysMessageView")
  public ModelAndView sysMessageView();

  /**
   * msgId is required; a request without it is rejected before this view is built.
   */
  @RequestMapping(params = "sysMessageDetailsView")
  public ModelAndView sysMessageDetailsView(@RequestParam(value = "msgId") String msgId);

  /**
   * The flag is matched exactly as sysMessagelist, with a lowercase l, so it is distinct from list
   * below. It also binds a different item type.
   */
  @RequestMapping(params = "sysMessagelist")
  public @ResponseBody DxGrid sysMessagelist(SystemMessagePopupsItem item);

  @RequestMapping(params = "list")
  public @ResponseBody DxGrid list(SystemMessageItem item);

  /**
   * getSysMsg and getPendingMsg bind the same SystemMessageItem fields and differ only in their
   * flag.
   */
  @RequestMapping(params = "getSysMsg")
  public @ResponseBody ZKResultMsg getSysMsg(SystemMessageItem item);

  @RequestMapping(params = "getPendingMsg")
  public @ResponseBody ZKResultMsg getPendingMsg(SystemMessageItem item);

  /**
   * eventGroup is optional and arrives as null when absent.
   */
  @RequestMapping(params = "getSystemEventList")
  public @ResponseBody ZKResultMsg getSystemEventList(
      @RequestParam(value = "eventGroup", required = false) String eventGroup);

  @RequestMapping(params = "export")
  public @ResponseBody void export(HttpServletRequest request, HttpServletResponse response);

}
