/*
 * Backs the carousel image settings: a paged list of stored images, an upload form, deletion,
 * saving a new image sent as Base64, selecting the current image, and reading the cached
 * selection. All work is done by EsdcCrosslineConfigImgService. The controller only picks views
 * and passes results through I18nUtil so message codes are translated.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcCrosslineConfigImgRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineConfigImgService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 图片轮播
 * 
 * @ClassName: EsdcCrosslineConfigImgController
 * 
 */
@Controller
public class EsdcCrosslineConfigImgController extends BaseController implements EsdcCrosslineConfigImgRemote {

    /**
     * Holds the image records and the cached image selection.
     */
    @Autowired
    private EsdcCrosslineConfigImgService esdcCrosslineConfigImgService;

    /**
     * 显示
     * 
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineConfigImg")
    public ModelAndView index() {
        // The page's table is filled through a separate list call rather than by this view.
        return new ModelAndView("esdc/crossline/esdcCrosslineConfigImgList");
    }

    @Override
    @RequiresPermissions("esdc:crosslineConfigImg:refresh")
    public DxGrid list(EsdcCrosslineConfigImgItem condition) {
        // Paging values come from the current request through BaseController.
        Pager pager = esdcCrosslineConfigImgService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 编辑
     * 
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineConfigImg:add")
    public ModelAndView edit() {
        // The upload page receives how many images exist in total, counted by an unfiltered query,
        // as "imageCount".
        List<EsdcCrosslineConfigImgItem> itemList = esdcCrosslineConfigImgService.getByCondition(new EsdcCrosslineConfigImgItem());
        request.setAttribute("imageCount", itemList.size());
        return new ModelAndView("esdc/crossline/editCrosslineImgUpload");
    }

    /**
     * 通过ID删除
     * 
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineConfigImg:del")
    public ZKResultMsg delete(String id) {
        // Unlike save, the result message comes from the service itself, so its status and text
        // are kept and only translated here.
        ZKResultMsg msg = esdcCrosslineConfigImgService.deleteById(id);
        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 保存图片
     * 
     * @param imageBase64
     * @param imageSuffix
     * @return
     */
    @Override
    public ZKResultMsg saveCrosslineImage(String imageBase64, String imageSuffix) {
        ZKResultMsg res = new ZKResultMsg();
        // The Base64 content and file suffix go to the service unchanged, and any decoding or
        // storage happens there.
        esdcCrosslineConfigImgService.saveCrosslineImage(imageBase64, imageSuffix);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取图片
     * 
     * @return
     */
    @Override
    public ZKResultMsg selectCurrentImg(String imageId, String imageContent, String imageSrc) {
        // The service's message is returned without translation.
        return esdcCrosslineConfigImgService.selectCurrentImg(imageId, imageContent, imageSrc);
    }

    @Override
    public ZKResultMsg getCrosslineConfigImage() {
        ZKResultMsg res = new ZKResultMsg();
        // The cached selection is a list of string maps, placed into the response data as is.
        List<Map<String, String>> selectCacheConfigImage = esdcCrosslineConfigImgService.getSelectCacheConfigImage();
        res.setData(selectCacheConfigImage);
        return I18nUtil.i18nMsg(res);
    }
}
