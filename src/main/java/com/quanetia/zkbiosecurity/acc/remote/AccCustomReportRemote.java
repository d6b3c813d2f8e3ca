/*
 * Declares the routes for custom reports: a page, an edit view, save, list, delete, a field
 * lookup, a report view and a tree, each picked by its request parameter key.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accCustomReport.do")
public interface AccCustomReportRemote {

    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required = false) String id);

    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(AccCustomReportItem item);

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccCustomReportItem item);

    /**
     * The Java method is named delete but is reached with the del key. ids is required here,
     * unlike id in edit, so a del request without it gets a bad-request error.
     */
    @RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    /**
     * 获得自定义报表的列
     *
     * @param id
     * @param type
     */
    @RequestMapping(params="getCustomReportField")
	@ResponseBody
    public ZKResultMsg getCustomReportField(@RequestParam(value="id",required = false) String id,
    									@RequestParam(value="type",required = false) String type);

    /**
     * id has no annotation, so it binds from an id request parameter when present and is null
     * otherwise.
     */
    @RequestMapping(params="toCustomReport")
    public ModelAndView toCustomReport(String id);

    /**
     * The TreeItem result is serialized into the response body as it is, not wrapped in a
     * ZKResultMsg.
     */
    @RequestMapping(params="tree")
	@ResponseBody
	public TreeItem tree();
}
