/*
 * Endpoints under persLeavePerson.do for records of people who have left: page entry, an edit
 * form, save, grid, delete and export. The edit form and save can act on one record by id or on
 * several people passed together as strings.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persLeavePerson.do")
public interface PersLeavePersonRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * All four parameters are optional and null when absent, so the form can open for a single
     * record by id or be pre-filled with the ids, pins and names of several people.
     */
    @RequestMapping(params = {"edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                             @RequestParam(value = "ids", required = false) String ids,
                             @RequestParam(value = "pins", required = false) String pins,
                             @RequestParam(value = "names", required = false) String names);


    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequestMapping(params = {"save"})
    @ResponseBody
    public ZKResultMsg save(PersLeavePersonItem item,@RequestParam(value = "personIds", required = false) String personIds);

    /**
     * Grid filters are bound onto the item by property name.
     */
    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersLeavePersonItem item);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);
    /**
     * 导出
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = {"export"})
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);
}
