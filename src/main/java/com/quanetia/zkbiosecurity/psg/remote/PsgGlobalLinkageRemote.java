package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalLinkageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 全局联动
 */
@RequestMapping(value = "/psgGlobalLinkage.do")
public interface PsgGlobalLinkageRemote {

  //全局联动信息列表
  @RequestMapping()
  ModelAndView index();

  // 编辑全局联动信息
  @RequestMapping(params = "edit")
  ModelAndView edit(
      @RequestParam(value = "id", required = false) String id);

  // 保存全局联动信息
  @RequestMapping(params = "save")
  @ResponseBody
  ZKResultMsg save(PsgGlobalLinkageItem item);

  // 分页查询全局联动信息
  @RequestMapping(params = "list")
  @ResponseBody
  DxGrid list(PsgGlobalLinkageItem item);

  // 删除全局联动信息
  @RequestMapping(params = "del")
  @ResponseBody
  ZKResultMsg del(
      @RequestParam(value = "ids") String ids);

  // 唯一性校验
  @RequestMapping(params = "isExistName")
  @ResponseBody
  boolean isExistName(@RequestParam(value = "name") String name);

  // 获取联动触发条件
  @RequestMapping(params = "getLinkTriggerOpt")
  @ResponseBody
  ZKResultMsg getLinkTriggerOpt(@RequestParam(value = "globalLinkageId") String globalLinkageId);

  // 获取输入信息
  @RequestMapping(params = "getInputInfo")
  @ResponseBody
  ZKResultMsg getInputInfo(@RequestParam(value = "triggerNos") String triggerNos);

  // 获取输出信息
  @RequestMapping(params = "getOutputInfo")
  @ResponseBody
  ZKResultMsg getOutputInfo(@RequestParam(value = "outputType") String outputType);

  // 检验是否可以创建全局联动
  @RequestMapping(params = "checkGlobalTriggerOpt")
  @ResponseBody
  ZKResultMsg checkGlobalTriggerOpt();

  // 为人加入全局联动
  @RequestMapping(params = "addPerson")
  @ResponseBody
  ZKResultMsg addPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
                        @RequestParam(value = "personIds") String personIds,
                        @RequestParam(value = "deptIds") String deptIds);

  // 从全局联动删除人
  @RequestMapping(params = "delPerson")
  @ResponseBody
  ZKResultMsg delPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
                        @RequestParam(value = "personIds") String personIds);
}
