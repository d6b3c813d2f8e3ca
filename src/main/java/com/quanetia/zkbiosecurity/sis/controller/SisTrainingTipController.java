/*
 * Serves the training picture screens: the list page, a parameter page for the maximum saved and
 * sent image counts, paged listing, deletion and loading of pictures. Listing, loading and
 * deletion go through SisTrainingTipService. The two count parameters are read through
 * SisParamsService and written back in one call through SisDeviceService. Deletion takes one
 * string of ids joined by "box_" and removes each id's photo before its record.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisTrainingTipRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.vo.SisTrainingTipItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * `@description:`
 * 训练图片
 */
@Controller
public class SisTrainingTipController extends BaseController implements SisTrainingTipRemote {

    /**
     * Pages, loads and deletes training pictures and their photos.
     */
    @Autowired
    private SisTrainingTipService sisTrainingTipService;

    /**
     * Reads the stored count parameters shown on the parameter page.
     */
    @Autowired
    private SisParamsService sisParamsService;

    /**
     * Writes both count parameters in a single call.
     */
    @Autowired
    private SisDeviceService sisDeviceService;

    /**
     * 页面入口
     */
    @Override
    @RequiresPermissions(value = "sis:trainingTip")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceInfo/xDevice/children/trainingTip/sisTrainingTip");
    }

    @Override
    @RequiresPermissions(value = "sis:trainingTip:edit")
    public ModelAndView edit(String id) {
        return new ModelAndView("sis/trainingTip/editSisTrainingTip");
    }

    /**
     * 入口：训练图片最大保存/下发数量参数页面
     */
    @RequiresPermissions(value = "sis:trainingTip:saveImg")
    @Override
    public ModelAndView saveImg() {
        // Both values are read by parameter key and put on the request as "saveImg" and "sendImg"
        // for the page to show.
        String saveImg = sisParamsService.getSisParam("sis.trainingSaveMaxImg");
        String sendImg = sisParamsService.getSisParam("sis.trainingSendMaxImg");
        request.setAttribute("saveImg", saveImg);
        request.setAttribute("sendImg", sendImg);
        return new ModelAndView("sis/deviceInfo/xDevice/children/trainingTip/sisSaveTrainingParams");
    }

    @Override
    public ZKResultMsg saveImgParamsSum(String saveImg, String sendImg) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Both strings are passed on as received, with no number check here; the reply is an empty
        // result message.
        sisDeviceService.saveImgParams(saveImg, sendImg);
        return zkResultMsg;
    }

    /**
     * 保存SisTrainingTip（未实现，返回null）
     *
     * @param item 源item
     * @return ZKResult
     */
    @Override
    @RequiresPermissions(value = "sis:trainingTip:edit")
    @LogRequest(module = "sis_module", object = "sis_tip_trainTipGallery", opType = "common_op_edit", requestParams = "name", opContent = "sis_tip_trainTipGallery")
    public ZKResultMsg save(SisTrainingTipItem item) {
        return null;
    }

    /**
     * 获取训练图片
     */
    @RequiresPermissions(value = "sis:trainingTip:refresh")
    @Override
    public DxGrid list(SisTrainingTipItem condition) {
        // Page number and size come from the base controller; condition must not be null because
        // its runtime class drives the grid conversion.
        Pager pager = sisTrainingTipService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除SisTrainingTip.
     *
     * @param ids 多个id以"box_"分隔
     * @return ZKResult
     */
    @RequiresPermissions(value = "sis:trainingTip:del")
    @Override
    @LogRequest(module = "sis_module", object = "sis_tip_trainTipGallery", opType = "common_op_del", requestParams = "name", opContent = "sis_tip_trainTipGallery")
    public ZKResultMsg del(String ids) {
        // A positive limit keeps trailing empty pieces and caps the array at 10000 entries; for
        // example "abox_cd" gives ["a","cd"], while "abox_" gives ["a",""], so the empty piece
        // also reaches both delete calls.
        String[] id = ids.split("box_",10000);
        for (int i = 0; id.length > i; i++){
            // For each id the photo is deleted first, then the record, one id at a time.
            sisTrainingTipService.deletePhotoByIds(id[i]);
            sisTrainingTipService.deleteByIds(id[i]);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg loadTipPic(String type) {
        SisTrainingTipItem condition = new SisTrainingTipItem();
        // The ".zkx" exclusion is the only field set on the condition passed to getByCondition.
        condition.setNotInType(".zkx");
        List<SisTrainingTipItem> result = sisTrainingTipService.getByCondition(condition);
        return new ZKResultMsg(result);
    }

}
