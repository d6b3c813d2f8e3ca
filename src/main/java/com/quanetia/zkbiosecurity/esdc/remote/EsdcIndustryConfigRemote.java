package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 行业配置管理 Remote
 */
@RequestMapping("/esdcIndustryConfig.do")
public interface EsdcIndustryConfigRemote {

    /**
     * 构建行业配置页面框架
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获得所有的行业配置数据
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcIndustryConfigItem item);

    /**
     * 保存行业配置数据
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcIndustryConfigItem item);

    /**
     * 编辑行业配置信息
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    @ResponseBody
    public ModelAndView edit(String id);

    /**
     * 删除行业配置
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(String ids);

    /**
     * 获得行业应用配置（用于用户-应用关联界面）
     *
     * @return
     */
    @RequestMapping(params = "getIndustryCofigs")
    @ResponseBody
    public List<SelectItem> getIndustryCofigs();


}
