/*
 * Declares the Spring MVC endpoints under /psgOccupancy.do for occupancy-control records. They
 * follow the same page, edit, save, list, delete and name-check pattern as the other psg remotes,
 * with each call chosen by the request parameter it names.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * edit, del and isNotExist mark their parameter optional, so an absent id, ids or name reaches the
 * implementation as null instead of failing the request.
 */
@RequestMapping(value = "/psgOccupancy.do")
public interface PsgOccupancyRemote {

  // 人数控制
  @RequestMapping()
  ModelAndView index();

  // 编辑人数控制信息
  @RequestMapping(params = "edit")
  ModelAndView edit(
      @RequestParam(value = "id", required = false) String id);

  // 保存人数控制信息
  @RequestMapping(params = "save")
  @ResponseBody
  ZKResultMsg save(PsgOccupancyItem item);

  // 分页查询人数控制信息
  @RequestMapping(params = "list")
  @ResponseBody
  DxGrid list(PsgOccupancyItem item);

  // 删除人数控制信息
  @RequestMapping(params = "del")
  @ResponseBody
  ZKResultMsg del(
      @RequestParam(value = "ids", required = false) String ids);

  // 查询名称是否存在
  @RequestMapping(params = "isNotExist")
  @ResponseBody
  boolean isNotExist(
      @RequestParam(value = "name", required = false) String name);
}
