/*
 * Declares the Spring MVC endpoints under /psgGlobalApb.do for managing global APB records and the
 * persons bound to them. Every method shares the one path and is chosen by which request parameter
 * is present, such as edit, save or addPerson. Ids travel as single string parameters.
 * globalApbId, personIds and deptIds are required on addPerson and delPerson, while edit, del and
 * isNotExist accept a missing value, which reaches the implementation as null.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A request with none of the action parameters falls to index, whose mapping has no params
 * condition. isNotExist returns a bare boolean in the response body rather than a ZKResultMsg like
 * the other data calls.
 */
@RequestMapping(value = "/psgGlobalApb.do")
public interface PsgGlobalApbRemote {

  // 全局反潜
  @RequestMapping()
  ModelAndView index();

  // 编辑全局反潜信息
  @RequestMapping(params = "edit")
  ModelAndView edit(
      @RequestParam(value = "id", required = false) String id);

  // 保存全局反潜信息
  @RequestMapping(params = "save")
  @ResponseBody
  ZKResultMsg save(PsgGlobalApbItem item);

  // 分页查询全局反潜信息
  @RequestMapping(params = "list")
  @ResponseBody
  DxGrid list(PsgGlobalApbItem item);

  // 删除全局反潜信息
  @RequestMapping(params = "del")
  @ResponseBody
  ZKResultMsg del(
      @RequestParam(value = "ids", required = false) String ids);

  // 获取所有反潜设备
  @RequestMapping(params = "validDevAntipb")
  @ResponseBody
  ZKResultMsg validDevAntipb();

  // 获取所有门禁反潜设备
  @RequestMapping(params = "validEntranceApb")
  @ResponseBody
  ZKResultMsg validEntranceApb();

  // 查询名称是否存在
  @RequestMapping(params = "isNotExist")
  @ResponseBody
  boolean isNotExist(
      @RequestParam(value = "name", required = false) String name);

  // 为人员添加全局反潜
  @RequestMapping(params = "addPerson")
  @ResponseBody
  ZKResultMsg addPerson(@RequestParam(value = "globalApbId") String globalApbId,
                        @RequestParam(value = "personIds") String personIds,
                        @RequestParam(value = "deptIds") String deptIds);

  // 从全局反潜中删除人
  @RequestMapping(params = "delPerson")
  @ResponseBody
  ZKResultMsg delPerson(@RequestParam(value = "globalApbId") String globalApbId,
                        @RequestParam(value = "personIds") String personIds);

  // 查询所有全局反潜的人员
  @RequestMapping(params = "personList")
  @ResponseBody
  DxGrid personList(PsgGlobalApbPersonItem item);
}
