package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Description: 子系统</p>
 */
@RequestMapping("baSubsystem.do")
public interface BaSubsystemRemote
{

    /**
     * 视图加载<p>Description: </p>
     *
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 列表数据查询<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaSubsystemItem item);

    /** 编辑 <p>Description: </p>
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    @ResponseBody
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 新建<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "add")
    @ResponseBody
    ModelAndView add();

    /**
     * 树查询<p>Description: </p>
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree(@RequestParam(value = "id", required = false) String id);

    /**
     * 子系统保存<p>Description: </p>
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(BaSubsystemItem item);

    /**
     * 判断子系统名称是否已经存在<p>Description: </p>
     *
     * @param name
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam(value = "name", required = false) String name);

    /**
     * 子系统代码已经存在<p>Description: </p>
     *
     * @param code
     * @return
     */
    @RequestMapping(params = "isExistCode")
    @ResponseBody
    String isExistCode(@RequestParam(value = "code", required = false) String code);

    /**
     * 列表数据删除操作<p>Description: </p>
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);
    
    /**
     * 判断子系统下面是否有设备存在<p>Description: </p>
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "isExistSubsystem")
    @ResponseBody
    ZKResultMsg isExistSubsystem(@RequestParam(value = "ids", required = false) String ids);
    
    /**
     * 子系统没有初始化操作<p>Description: </p>
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "isInitSubsystem")
    @ResponseBody
    ZKResultMsg isInitSubsystem(@RequestParam(value = "ids", required = false) String ids);

    /**
     * 树查询<p>Description: </p>
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "dynaTree", produces = "application/xml;charset=UTF-8")
    @ResponseBody
    Tree dynaTree(@RequestParam(value = "id", required = false) String id);

}
