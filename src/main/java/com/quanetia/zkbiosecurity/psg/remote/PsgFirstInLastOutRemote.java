/*
 * Declares the Spring MVC endpoints under /psgFirstInLastOut.do: the bare path returns the page
 * view, and a list or export request parameter selects a grid query bound from request fields or
 * an export.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.psg.vo.PsgFirstInLastOutItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/psgFirstInLastOut.do")
public interface PsgFirstInLastOutRemote {

  @RequestMapping
  ModelAndView index();

  @RequestMapping(params = "list")
  @ResponseBody
  DxGrid list(PsgFirstInLastOutItem item);

  /**
   * Because it returns void and takes the response as a parameter, the implementation writes the
   * export output to the response itself.
   */
  @RequestMapping(params = "export")
  void export(HttpServletRequest request, HttpServletResponse response);
}
