/*
 * Backs the LED layout-model pages. index and edit return view names, and edit puts the model and
 * its block layouts into request attributes as JSON. save, del, list, validName,
 * getLayoutModelData and saveBlockModel answer the page's calls through the two services. Block
 * layout configuration arrives as the string parameter blockLayoutJson and goes to the
 * layout-model service unchanged; save and saveBlockModel store nothing when it is blank. Results
 * return as ZKResultMsg objects, a grid for list, or a "true"/"false" string for validName.
 */
package com.quanetia.zkbiosecurity.led.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.led.remote.LedLayoutModelRemote;
import com.quanetia.zkbiosecurity.led.service.LedLayoutModelService;
import com.quanetia.zkbiosecurity.led.service.LedTemplateLayoutService;
import com.quanetia.zkbiosecurity.led.vo.LedLayoutModelItem;
import com.quanetia.zkbiosecurity.led.vo.LedTemplateLayoutItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * LED模板布局设置
 * module: Led管理
 * subModule: 对接模式管理
 */
@Controller
public class LedLayoutModelController extends BaseController implements LedLayoutModelRemote {

    @Autowired
    private LedLayoutModelService ledLayoutModelService;
    @Autowired
    private LedTemplateLayoutService ledTemplateLayoutService;

    @RequiresPermissions("led:layoutModel")
    @Override
    public ModelAndView index() {
        return new ModelAndView("led/layoutModel/ledLayoutModel");
    }

    @Override
    public ModelAndView edit(String id) {
        // With a blank id the view opens without the item or blockLayoutJsonArray attributes, so
        // the page starts as a new model.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", ledLayoutModelService.getItemById(id));
            List<LedTemplateLayoutItem> templateLayoutlist = ledTemplateLayoutService.findItemByLayoutModelId(id);
            // Serializing the list and parsing it back gives a plain JSON array, and its toString
            // is the JSON text the view reads.
            JSONArray blockLayoutJsonArray = JSONArray.parseArray(JSON.toJSONString(templateLayoutlist));
            request.setAttribute("blockLayoutJsonArray", blockLayoutJsonArray.toString());
        }
        return new ModelAndView("led/layoutModel/editLedLayoutModel");
    }

    @LogRequest(module = "base_module", object = "docking_model_management", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    @Override
    public ZKResultMsg save(LedLayoutModelItem item) {
        String blockLayoutJSON = request.getParameter("blockLayoutJson");//布局模板每个块的布局配置
        if (StringUtils.isNotBlank(blockLayoutJSON)) {
            // Only a model that already has an id goes through synBlockLayoutToLed, and that runs
            // before saveItem stores the new block layout.
            if (StringUtils.isNotBlank(item.getId())) {
                ledLayoutModelService.synBlockLayoutToLed(item, blockLayoutJSON);
            }
            ledLayoutModelService.saveItem(item, blockLayoutJSON);
        }
        // A success message comes back even when blockLayoutJson was blank and nothing was saved.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid list(LedLayoutModelItem condition) {
        Pager pager = ledLayoutModelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "base_module", object = "docking_model_management", opType = "common_op_del", requestParams = {"codes", "names"}, opContent = "docking_model_code")
    @Override
    public ZKResultMsg del(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String useModelName = ledLayoutModelService.delByLayoutModelIds(ids);
        // A non-blank return turns the result into a failure whose message names those models; the
        // last character is dropped first, so a value like "A,B," appears as "A,B".
        if (StringUtils.isNotBlank(useModelName)) {
            useModelName = useModelName.substring(0, useModelName.length() - 1);
            zkResultMsg.setRet("fail");
            zkResultMsg.setMsg(I18nUtil.i18nCode("docking_model_delWarnMsg", useModelName));
        }
        return zkResultMsg;
    }

    @Override
    public String validName(@RequestParam("name") String name) {
        LedLayoutModelItem item = ledLayoutModelService.getItemByName(name);
        // "true" means no model has this name yet, so the name is free to use.
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public ZKResultMsg getLayoutModelData(@RequestParam("id") String id) {
        ZKResultMsg msg = new ZKResultMsg();
        List<LedTemplateLayoutItem> blockLayoutItemlist = ledTemplateLayoutService.findItemByLayoutModelId(id);
        JSONArray blockLayoutJsonArray = JSONArray.parseArray(JSON.toJSONString(blockLayoutItemlist));
        // Double quotes become single quotes, e.g. {"id":"1"} becomes {'id':'1'}, so the message
        // text holds no double quotes.
        msg.setMsg(blockLayoutJsonArray.toString().replaceAll("\"","'"));
        return msg;
    }

    @Override
    public ZKResultMsg saveBlockModel() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String name = request.getParameter("name");
        String blockCount = request.getParameter("blockCount");
        String screenHeight = request.getParameter("screenHeight");
        String screenWidth = request.getParameter("screenWidth");
        String isShowTime = request.getParameter("isShowTime");
        String isShowTitle = request.getParameter("isShowTitle");
        String blockLayoutJSON = request.getParameter("blockLayoutJson");//布局模板每个块的布局配置
        String isShowMultiLine = request.getParameter("isShowMultiLine");//是否多行

        LedLayoutModelItem ledLayoutModelItem = new LedLayoutModelItem();
        ledLayoutModelItem.setName(name);
        // Short.parseShort throws NumberFormatException when blockCount, a screen size or
        // isShowMultiLine is missing or not a number; no default is used.
        ledLayoutModelItem.setBlockCount(Short.parseShort(blockCount));
        ledLayoutModelItem.setScreenHeight(Short.parseShort(screenHeight));
        ledLayoutModelItem.setScreenWidth(Short.parseShort(screenWidth));
        ledLayoutModelItem.setIsShowMultiLine(Short.parseShort(isShowMultiLine));
        // Show time is set only for the exact value "1"; any other value, or none, clears it.
        if (StringUtils.isNotBlank(isShowTime) && "1".equals(isShowTime)) {
            ledLayoutModelItem.setShowTime(true);
        } else {
            ledLayoutModelItem.setShowTime(false);
        }

        // Any non-blank isShowTitle, including "0", turns the title on.
        if (StringUtils.isNotBlank(isShowTitle)) {
            ledLayoutModelItem.setShowTitle(true);
        } else {
            ledLayoutModelItem.setShowTitle(false);
        }

        // Without block layout JSON nothing is saved and the result carries no data.
        if (StringUtils.isNotBlank(blockLayoutJSON)) {
            LedLayoutModelItem item = ledLayoutModelService.saveItem(ledLayoutModelItem, blockLayoutJSON);
            zkResultMsg.setData(item);
        }
        return zkResultMsg;
    }
}
