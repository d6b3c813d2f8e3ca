/*
 * Manages which media are assigned to which devices, backing a two-pane page with devices on the
 * left and media on the right. The left and right grids are each filtered through the caller's
 * session id. save and delete take a comma-separated list of media ids and, for one device, create
 * or remove one device-media pairing per id, one after another.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.remote.InsAdMediaDeviceRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceExtItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 媒体设备关系Controller
 */
@Controller
public class InsAdMediaDeviceController extends BaseController implements InsAdMediaDeviceRemote {
    /**
     * Holds the pairings; used by the selection grid, save and delete.
     */
    @Autowired
    private InsAdMediaDeviceService insAdMediaDeviceService;
    /**
     * Supplies the left device grid.
     */
    @Autowired
    private InsDeviceService insDeviceService;
    /**
     * Supplies the right media grid.
     */
    @Autowired
    private InsAdMediaService insAdMediaService;

    /**
     * @description: 媒体显示列表
     */
    @RequiresPermissions("ins:adMediaDevice")
    @Override
    public ModelAndView index() {
        // Only returns the view; its grids load through the list methods below.
        return new ModelAndView("ins/adMediaDevice/insAdMediaDevice");
    }

    /**
     * @Title: leftDeviceList  
     * @Description: 左边设备数据列表
     * @param condition
     * @return DxGrid
     */
    @Override
    public DxGrid leftDeviceList(InsDeviceExtItem condition) {
    	// The session id is passed so the service can filter the devices for the current user's
    	// session.
    	Pager pager=insDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
    	return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * @Title: rightAdMediaList  
     * @Description: 右边媒体展示列表
     * @param condition
     * @return DxGrid
     */
    @Override
    public DxGrid rightAdMediaList(InsAdMediaExtItem condition) {
    	// Same session-based filtering as the device grid, applied to media.
    	Pager pager=insAdMediaService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
    	return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * @Title: selectAdMediaList  
     * @Description: 选择媒体列表
     * @param condition
     * @return DxGrid
     */
    @Override
    public DxGrid selectAdMediaList(InsAdMediaSelectItem condition){
        // The grid is always converted as InsAdMediaSelectItem, whatever the service puts in the
        // page.
        Pager pager = insAdMediaDeviceService.selectAdMediaList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, InsAdMediaSelectItem.class);
    }

    /**
     * @Title: save  
     * @Description: 添加媒体列表
     * @param deviceId 设备id
     * @param adMediaId 媒体ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ins:adMediaDevice:add")
    @LogRequest(module = "ins_module", object = "ins_ad_media_adMediaSet", opType = "ins_ad_media_addAdMedia", requestParams = {"devName", "mediaName"}, opContent = "ins_ad_media_media_name")
    @Override
    public ZKResultMsg save(String deviceId, String adMediaId) {
        // StringUtils.split drops empty tokens, so "a,,b," yields the two ids "a" and "b".
        String[] split = StringUtils.split(adMediaId,",");
        List<String> adMedias = Arrays.asList(split);
        // Each id gets its own new item with the same device id, so "a,b" for device "d1" saves
        // the pairs (d1,a) and (d1,b) in that order.
        adMedias.forEach(media -> {
            InsAdMediaDeviceItem insAdMediaDeviceItem = new InsAdMediaDeviceItem();
            insAdMediaDeviceItem.setDevId(deviceId);
            insAdMediaDeviceItem.setAdMediaId(media);
            // Each media id is saved on its own. A failure for one is printed and passed on to
            // the caller, so the response does not report success.
            try {
                insAdMediaDeviceService.saveItem(insAdMediaDeviceItem, "");
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
        });
        // A blank result message is returned once every save has finished without an exception.
        ZKResultMsg res = new ZKResultMsg();
        return I18nUtil.i18nMsg(res);
    }

    /**
     * @Title: delete  
     * @Description: 移除媒体
     * @param ids 媒体ids
     * @param deviceId 设备id
     * @return ZKResultMsg
     */
    @RequiresPermissions("ins:adMediaDevice:del")
    @LogRequest(module = "ins_module", object = "ins_ad_media_adMediaSet", opType = "common_op_del", requestParams = {"devName", "mediaName"}, opContent = "ins_ad_media_media_name")
    @Override
    public ZKResultMsg delete(String ids, String deviceId) {
        // Splits the same way as save, so empty tokens never cause a delete call.
        String[] split = StringUtils.split(ids,",");
        List<String> adMedias = Arrays.asList(split);
        // Each id removes only its pairing with the given device; the media record itself is
        // passed to no delete call here.
        adMedias.forEach(media -> insAdMediaDeviceService.deleteByDeviceIdAndAdMediaId(deviceId, media));
        ZKResultMsg res = new ZKResultMsg();
        return I18nUtil.i18nMsg(res);
    }

}
