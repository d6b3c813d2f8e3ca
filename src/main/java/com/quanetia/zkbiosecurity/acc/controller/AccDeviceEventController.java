/*
 * Manages device event definitions: it shows the list and edit pages, saves an event with an
 * optional SOP photo upload, deletes events, assigns sound files, and provides a flat event-name
 * tree and a selection grid. On save, the uploaded photo is checked, stored and encrypted first,
 * and the stored path is set on the item before the service saves it. Request parameters that are
 * not bound to the item, such as opType, syncAllDevic and the baseMediaFile fields, are read from
 * the inherited request and passed to the service.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDeviceEventRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 智能设备事件
 */
@Controller
public class AccDeviceEventController extends BaseController implements AccDeviceEventRemote {
  @Autowired
  private AccDeviceEventService accDeviceEventService;

  @Override
  @RequiresPermissions("acc:deviceEvent")
  public ModelAndView index() {
    return new ModelAndView("acc/deviceEvent/accDeviceEvent");
  }

  @Override
  @RequiresPermissions("acc:deviceEvent:edit")
  public ModelAndView edit(String id) {
    // With a blank id no item attribute is set, so the edit view opens empty.
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", accDeviceEventService.getItemById(id));
    }
    return new ModelAndView("acc/deviceEvent/editAccDeviceEvent");
  }

  @Override
  @RequiresPermissions("acc:deviceEvent:edit")
  @LogRequest(module = "acc_module", object = "common_leftMenu_event", opType = "common_op_edit", requestParams = "name", opContent = "common_event_name")
  public ZKResultMsg save(AccDeviceEventItem item, @RequestParam(value = "submitSopPhotoFile", required = false) MultipartFile file) {
    ZKResultMsg res = new ZKResultMsg();
    String fileOpType = request.getParameter("opType");
    String syncAllDevic = request.getParameter("syncAllDevic");
    // The photo has to be stored before saveItem runs, because this step writes the stored path
    // into the item that is saved next.
    saveSopPhotoPath(item,file);
    accDeviceEventService.saveItem(item,fileOpType,syncAllDevic);
    return I18nUtil.i18nMsg(res);
  }
  
  /**
   * Stores and encrypts the SOP photo only when a non-empty file is sent; with no file or an empty
   * one, the item's photo path is left as it was bound.
   */
  private void saveSopPhotoPath(AccDeviceEventItem item,MultipartFile file) {
	  if (Objects.nonNull(file)
	          && !file.isEmpty()) {
	        // The lowercased original name has to end in jpg, jpeg or png, so "Photo.PNG" passes
	        // and "photo.gif" fails.
	        if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png)$")
	            || !(file.getSize() / 1024.00 / 1024.00 <= 5)) {
	          throw ZKBusinessException.warnException("pers_picture_error");
	        }
		    // The stored name is the current epoch milliseconds with a ".jpg" suffix, whatever the
		    // uploaded extension was.
		    String photoPath = FileUtil.saveFileToServer("acc", "deviceEvent/sop", System.currentTimeMillis() + ".jpg", file);
		    item.setSopPhotoPath(photoPath);
		    // Both the thumbnail path derived from the stored photo path and the photo path itself
		    // are passed for encryption.
		    AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(item.getSopPhotoPath()));
		    AesPhotoUtil.encPhotoByPath(item.getSopPhotoPath());
	  }
  }

  @Override
  @RequiresPermissions("acc:deviceEvent:refresh")
  public DxGrid list(AccDeviceEventItem codition) {
    // The session id is passed so the service can filter the events it pages by that session's
    // authorization.
    Pager pager = accDeviceEventService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, codition.getClass());
  }

  @Override
  @RequiresPermissions("acc:deviceEvent:del")
  public ZKResultMsg del(String ids) {
    accDeviceEventService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  @RequiresPermissions("acc:deviceEvent:setSound")
  public ZKResultMsg setSound(String ids) {
    // Blank ids skip the service call, but a success message is still returned.
    if (StringUtils.isNotBlank(ids)) {
      String fileOpType = request.getParameter("opType");
      String baseMediaFileId = request.getParameter("baseMediaFileId"); //声音文件第三方表baseMediaFile的id
      String baseMediaFileName = request.getParameter("baseMediaFileName"); //声音文件名称
      String baseMediaFilePath = request.getParameter("baseMediaFilePath"); //声音文件savePath
      String baseMediaFileSize = request.getParameter("baseMediaFileSize");
      String baseMediaFileSuffix = request.getParameter("baseMediaFileSuffix");
      accDeviceEventService.setSound(ids,fileOpType,baseMediaFileId,baseMediaFileName,baseMediaFilePath,baseMediaFileSize,baseMediaFileSuffix);
    }
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public TreeItem tree() {
    List<AccDeviceEventItem> eventList = accDeviceEventService.getAllEventNameDistinct();
    List<TreeItem> items = new ArrayList<>();
    for (AccDeviceEventItem event : eventList) {
      TreeItem item = new TreeItem();
      // The raw event name is the node id, and only the display text is translated through i18n.
      item.setId(event.getName());
      item.setText(I18nUtil.i18nCode(event.getName()));
      // Every event node gets the root id "0" as parent, so the tree that is built has a single
      // level under that root.
      item.setParent(new TreeItem("0"));
      items.add(item);
    }

    List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    // The built nodes are wrapped in a new root item whose id is "0", matching the parent set on
    // every node.
    return new TreeItem("0", treeItems);
  }

    @Override
    public DxGrid listSelect(AccDeviceEventSelectItem item) {
        // Pages the event selection grid with the plain page query, with no session authorization
        // filter.
        Pager pager = accDeviceEventService.getItemsByPage(item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }
}
