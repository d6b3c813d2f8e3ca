/*
 * Backs the pages that manage advertising media files: listing, editing, uploading, deleting and
 * picking media. save checks an uploaded file's extension, stores it under a time-based name and
 * records its path and suffix on the item before InsAdMediaService saves it. edit and
 * getFileNameSuffix work from the stored path text, taking the part after the last slash or dot.
 * selectAdMediaList returns either a service page or an empty page, depending on the requested
 * type.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.remote.InsAdMediaRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class InsAdMediaController  extends BaseController implements InsAdMediaRemote{

    @Autowired
    private InsAdMediaService insAdMediaService;

    @Autowired
    private InsAdMediaDeviceService insAdMediaDeviceService;

    /**
    * @description: 媒体列表
    */
    @RequiresPermissions("ins:admedia")
    @Override
    public ModelAndView index() {
        // Only returns the list view; the grid data comes from list.
        return new ModelAndView("ins/admedia/insAdMedia");
    }

    /**
    * @description: 修改和新增
    */
    @RequiresPermissions("ins:admedia:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id opens the form empty, for a new item; otherwise the stored item and its file
        // name are put on the request.
        if (StringUtils.isNotBlank(id)) {
            InsAdMediaItem adMedia = insAdMediaService.getItemById(id);
            // Keeps the text after the last "/", so a stored path "ins/adpic/12345.png" shows as
            // "12345.png"; a path without "/" is shown whole.
            String path = adMedia.getMediaPath().substring(adMedia.getMediaPath().lastIndexOf("/") + 1);
            request.setAttribute("fileName", path);
            request.setAttribute("item", adMedia);
        }
        return new ModelAndView("ins/admedia/editInsAdMedia");
    }

    /**
    * @description: 保存
    */
    @LogChangeRequest(module = "ins_module", object = "ins_ad_media_adMediaResource", opType = "common_op_add", vo = InsAdMediaItem.class, service = InsAdMediaService.class)
    @RequiresPermissions("ins:admedia:edit")
    @Override
    public ZKResultMsg save(InsAdMediaItem item,
                            @RequestParam(value = "mediaFile", required=false)MultipartFile file) {
        ZKResultMsg res = new ZKResultMsg();
        // Stays empty for new items; for existing ones the form's oldMediaSuffix parameter is
        // passed to saveItem along with the item.
        String oldMediaSuffix = "";
        if (StringUtils.isNotBlank(item.getId())) {
            oldMediaSuffix = request.getParameter("oldMediaSuffix");
        }
        String mediaSuffix = "";
        // Extensions are matched against this list after lower-casing, so "PNG" or "Mp4" are
        // accepted, while "jpeg" or "avi" are refused.
        String allowType = "jpg,png,gif,wmv,mp4";
        if (Objects.nonNull(file) && !file.isEmpty()) {
            mediaSuffix = file.getOriginalFilename();
            // Takes the text after the last dot, e.g. "clip.MP4" gives "MP4"; the item then keeps
            // "MP4" as given, since only the check lower-cases it.
            mediaSuffix = mediaSuffix.substring(mediaSuffix.lastIndexOf(".") + 1);
            if (!Arrays.asList(allowType.split(",")).contains(mediaSuffix.toLowerCase())) {
                res.setRet("fail");
                res.setMsg("ins_media_type_nonsupport");
                return I18nUtil.i18nMsg(res);
            }
            item.setMediaSuffix(mediaSuffix);
            // The stored name is the current time in milliseconds plus the original extension, so
            // the uploaded file's own name is not kept.
            String fileName = System.currentTimeMillis() + "." +mediaSuffix;
            String photoPath = FileUtil.saveFileToServer("ins", "adpic", fileName, file);
            item.setMediaPath(photoPath);
        }
        // For media type "2" the suffix is read from the path text instead, overriding any upload
        // suffix; lastIndexOf(".") > 0 skips paths whose only dot is the first character or that
        // have no dot. For example, "videos/a.mp4" gives "mp4".
        if ("2".equals(item.getMediaResType()) && item.getMediaPath().lastIndexOf(".") > 0) {
            String outMediaPath = item.getMediaPath();
            String outSuffix = outMediaPath.substring(outMediaPath.lastIndexOf(".") + 1);
            item.setMediaSuffix(outSuffix);
        }
        // Runs for every request that passes the extension check, whether or not a file was sent.
        insAdMediaService.saveItem(item, oldMediaSuffix);
        return I18nUtil.i18nMsg(res);
    }

    /**
    * @description: 数据列表
    */
    @RequiresPermissions("ins:admedia:refresh")
    @Override
    public DxGrid list(InsAdMediaItem codition){
        // Paging numbers come from the base controller's request handling, not from the condition.
        Pager pager = insAdMediaService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
    * @description: 删除
    */
    @RequiresPermissions("ins:admedia:del")
    @LogRequest(module = "ins_module", object = "ins_ad_media_adMediaResource", opType = "common_op_del", requestParams = "names", opContent = "ins_ad_media_media_name")
    @Override
    public ZKResultMsg delete(String ids){
        ZKResultMsg retMsg = new ZKResultMsg();
        // The ids string is handed to the service unparsed.
        insAdMediaService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
    * @description: 选择媒体
    */
    @Override
    public DxGrid selectAdMediaList(InsAdMediaSelectItem condition){
        Pager pager = null;
        // Only the "noSelected" type queries the service; any other type gets an empty page with
        // the current paging values.
        if (condition.getType().equals("noSelected")) {
            if (StringUtils.isBlank(condition.getSelectId())) {
                // A blank selectId is replaced by "-1" before the query, so the service always
                // receives a non-blank value.
                condition.setSelectId("-1");
            }
            pager = insAdMediaService.getItemsByPage(condition, getPageNo(), getPageSize());
        } else {
            pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getFileNameSuffix(String url) {
        ZKResultMsg res = new ZKResultMsg();
        String fileSuffix = null;
        // File is used only to take the last path segment of the URL text; nothing is read from
        // disk.
        File file = new File(url);
        // A suffix is set only when a dot follows the first character: "a/b.tar.gz" gives "gz",
        // while "a/.hidden" and "a/readme" give null data.
        if (StringUtils.isNotEmpty(file.getName()) && file.getName().lastIndexOf(".") > 0) {
        	String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        	fileSuffix = suffix;
        }
        res.setData(fileSuffix);
       return res;
    }

    @Override
    public boolean isMediaNameExit(String mediaName) {
        // Returns the service's answer as is; the controller adds no checks of its own.
        return insAdMediaService.isMediaNameExit(mediaName);
    }

}
