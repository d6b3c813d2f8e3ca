/*
 * Declares the Spring MVC endpoints under /psgHoliday.do for holiday records: page views, save,
 * paged listing, deletion, a name check, and template download, file import and export. Import
 * takes the multipart part named upload and may throw IOException while reading it. Template
 * download and export return void and write to the servlet response directly.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * del requires the ids parameter, so a request without it fails parameter binding before the
 * implementation runs. edit and isNotExist accept a missing value as null.
 */
@RequestMapping(value = "/psgHoliday.do")
public interface PsgHolidayRemote {

  // 假期
  @RequestMapping()
  ModelAndView index();

  // 保存或编辑假期
  @RequestMapping(params = "edit")
  ModelAndView edit(
      @RequestParam(value = "id", required = false) String id);

  // 保存假期
  @RequestMapping(params = "save")
  @ResponseBody
  ZKResultMsg save(PsgHolidayItem item);

  // 分页查询假期
  @RequestMapping(params = "list")
  @ResponseBody
  DxGrid list(PsgHolidayItem item);

  // 删除假期
  @RequestMapping(params = "del")
  @ResponseBody
  ZKResultMsg del(
      @RequestParam(value = "ids") String ids);

  // 唯一性校验
  @RequestMapping(params = "isNotExist")
  @ResponseBody
  boolean isNotExist(
      @RequestParam(value = "name", required = false) String name);

  // 模板下载
  @RequestMapping(params = "exportTemplate")
  void exportTemplate(HttpServletRequest request, HttpServletResponse response);

  //导入假期
  @RequestMapping(params = "import")
  @ResponseBody
  ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

  //导出假期
  @RequestMapping(params = "export")
  void export(HttpServletRequest request, HttpServletResponse response);
}
