package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateEditVOItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All actions share this path and are chosen by the params key. A request without id on edit or
 * the template editors still matches, with id null.
 */
@RequestMapping("/eleBuilding.do")
public interface EleBuildingRemote {
    /**
     * This has no params condition, so it serves the bare path. When a request carries one of the
     * keys below, the more specific mapping wins.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 验证名称
     * @param name 名称
     * @return true:同名、false:不同名
     */
    @RequestMapping(params = "validateName")
    @ResponseBody
    String validateName(@RequestParam("name") String name);

    /**
     * 楼宇新增、编辑
     * @param id  楼宇id
     * @return 展示楼宇页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 编辑外部模板
     * @param id  楼宇id
     * @return 展示楼宇模板页面
     */
    @RequestMapping(params = "editExternalTemplate")
    ModelAndView editExternalTemplate(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存外部模板
     * @param externalTemplate 外部模板
     * @return 保存结果
     */
    @RequestMapping(params = "saveExternalTemplate")
    @ResponseBody
    ZKResultMsg saveExternalTemplate(EleExternalTemplateEditVOItem externalTemplate);

    /**
     * 编辑内部模板
     * @param id  楼宇id
     * @return 展示内部模板页面
     */
    @RequestMapping(params = "editInternalTemplate")
    ModelAndView editInternalTemplate(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存内部模板
     * @param internalTemplate 内部模板
     * @return 保存结果
     */
    @RequestMapping(params = "saveInternalTemplate")
    @ResponseBody
    ZKResultMsg saveInternalTemplate(EleInternalTemplateEditVOItem internalTemplate);

    /**
     * 保存楼宇
     * @param building 楼宇信息
     * @return 保存结果
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleBuildingItem building);

    /**
     * 分页查找楼宇信息
     * @param building 楼宇信息
     * @return 楼宇信息
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleBuildingItem building);

    /**
     * 获取楼宇信息
     * @param building 楼宇信息
     * @return 楼宇信息
     */
    @RequestMapping(params = "getBuildingList")
    @ResponseBody
    ZKResultMsg getBuildingList(EleBuildingItem building);

    /**
     * 获取楼宇信息
     * @return 楼宇信息树
     */
    @RequestMapping(params = "getBuildingTree")
    @ResponseBody
    TreeItem getBuildingTree();

    /**
     * 删除楼宇
     *
     * @param id 数据ID
     * @return 删除结果
     */
    @RequestMapping(params = "delete")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("id") String id);
}
