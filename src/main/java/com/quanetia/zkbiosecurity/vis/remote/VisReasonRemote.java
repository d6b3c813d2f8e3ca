/*
 * Declares the endpoints for managing visit reasons: page and edit views, save, list, delete, a
 * name check and a reason tree. validName returns a bare String body, while getReasonTree wraps
 * the tree in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A request carrying only the path, or only unrecognised parameters, falls through to index,
 * because it is the only handler with no params condition.
 */
@RequestMapping("/visReason.do")
public interface VisReasonRemote {

    /**
     * 进入到访事由管理页面 
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 获取到访事由编辑页
     */
    @RequestMapping(params="edit")
    ModelAndView edit(@RequestParam(value="id", required=false) String id);

    /**
     * 保存到访事由
     */
    @RequestMapping(params="save")
    public @ResponseBody ZKResultMsg save(VisReasonItem item);

    /**
     * 获取到访事由列表
     */
    @RequestMapping(params="list")
    public @ResponseBody DxGrid list(VisReasonItem item);

    /**
     * 删除到访事由
     */
    @RequestMapping(params="del")
    public @ResponseBody ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 验证名字
     * @param name
     * @return
     */
    @RequestMapping(params="validName")
    public @ResponseBody String validName(@RequestParam("name") String name);

    /**
     * 获取到访事由树
     */
    @RequestMapping(params = "getReasonTree")
    public @ResponseBody
    ZKResultMsg getReasonTree();

}
