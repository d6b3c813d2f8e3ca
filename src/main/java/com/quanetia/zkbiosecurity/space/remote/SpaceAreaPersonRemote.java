/*
 * Declares the endpoints for people authorised in space areas under one .do path, each chosen by
 * the request parameter it names: list as a grid, delete, add, export, template download and
 * spreadsheet import. Delete takes its targets as a single ids string, which Spring requires to be
 * present.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceAreaPerson.do")
public interface SpaceAreaPersonRemote {
	

    /**
     * Serves the bare path; a request carrying one of the named params goes to that more specific
     * mapping instead.
     */
    @RequestMapping
    ModelAndView index();

    //空间授权人员查询
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SpaceAreaPersonItem condition);

    //空间授权人员删除
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    
    /**
     * Like the template export, this returns nothing and writes its output through the supplied
     * response.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
    
    
  //空间授权人员新增
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson();

    //空间授权人员模板导出
    @RequestMapping(params = "exportTemplate")
    @ResponseBody
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    //空间授权人员导入
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(MultipartFile file) ;



}
