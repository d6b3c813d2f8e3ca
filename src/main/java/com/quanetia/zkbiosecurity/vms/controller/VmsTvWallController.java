/*
 * Serves the TV wall pages and remote calls. It renders the list and edit views, passes save,
 * delete, enable, disable and lock requests to VmsTvWallService, and builds JSON bundles. Each
 * bundle combines walls, a wall's layout, and either decoder plans from VmsDecoderManagerService
 * or split-screen data from VmsDecoderService. The edit view and the decoder tree share state
 * through the HTTP session: edit stores the wall name under wallName, and getDecoderInfoTree reads
 * and then removes it. So the tree reflects the edited wall only when it is requested after edit,
 * and only once.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsTvWallRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderManagerService;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderService;
import com.quanetia.zkbiosecurity.vms.service.VmsTvWallService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderAisleItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller - 电视墙
 */
@Controller
public class VmsTvWallController extends BaseController implements VmsTvWallRemote {

  /**
   * Holds wall records, layouts, state changes and the decoder tree; most endpoints here hand
   * their work straight to it.
   */
  @Autowired
  private VmsTvWallService vmsTvWallService;

  /**
   * Used only to fetch the decoder plan array of a wall by its name.
   */
  @Autowired
  private VmsDecoderManagerService vmsDecoderManagerService;


  /**
   * Used only to compute split-screen info for the two playback bundles.
   */
  @Autowired
  private VmsDecoderService vmsDecoderService;

  /**
   * 电视墙界面
   */
  @RequiresPermissions("vms:tvwall")
  public ModelAndView index() {
    return new ModelAndView("vms/tvwall/vmsTvWall");
  }

  /**
   * 编辑电视墙
   */
  @RequiresPermissions("vms:tvwall:edit")
  public ModelAndView edit(String id) {
    // 编辑页面
    if (StringUtils.isNotBlank(id)) {
      // The id parameter is treated as the wall name: it drives the item lookup, the session value
      // and the layout query.
      VmsTvWallItem vmsTvWallItem = vmsTvWallService.getTvWallInformationByName(id);
      request.setAttribute("item", vmsTvWallItem);
      HttpSession session = request.getSession();
      // Left in the session for getDecoderInfoTree, which consumes and removes it on its next
      // call.
      session.setAttribute("wallName", id);
      // 布局对象转换
      JSONArray vmsLayoutArray = vmsTvWallService.getLayout(id);
      // The layout attribute is set only for a non-empty layout, so the page sees no layout for a
      // wall without one, just as for a new wall.
      if (vmsLayoutArray.size() > 0) {
        request.setAttribute("layout", vmsLayoutArray.toJSONString());
      }

    }
    // Echoes the caller's gridName parameter back to the page whether or not an id was given.
    request.setAttribute("gridName", request.getParameter("gridName"));
    return new ModelAndView("vms/tvwall/editVmsTvWall");
  }

  /**
   * 分页查询
   */
  public DxGrid list(VmsTvWallItem condition) {
    Pager pager = vmsTvWallService.getVmsTvWallList(condition, this.getPageNo(), this.getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 保存电视墙
   */
  @Override
  @LogRequest(module = "vms_module", object = "vms_tv_wall", opType = "common_op_edit",
      requestParams = "wallName", opContent = "vms_tv_wall_wall_name")
  public ZKResultMsg save(VmsTvWallItem item) {
    ZKResultMsg resultMsg = new ZKResultMsg();
    // type and layout are read from raw request parameters rather than from the bound item, so the
    // caller must send them alongside the form fields.
    String type = request.getParameter("type");
    String layout = request.getParameter("layout");
    try {
      resultMsg = vmsTvWallService.save(item, type, layout);
    } catch (Exception e) {
      log.info("save exception" + e);
      throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
    }
    // Only a successful result reaches this point, and its message is translated before it is
    // returned.
    return I18nUtil.i18nMsg(resultMsg);
  }


  /**
   * 删除电视墙
   */
  @Override
  @LogRequest(module = "vms_module", object = "vms_tv_wall", opType = "common_op_del",
      requestParams = "ids", opContent = "vms_tv_wall_wall_name")
  public ZKResultMsg delete(String ids) {
    ZKResultMsg resultMsg = vmsTvWallService.delete(ids);
    return resultMsg;
  }

  /**
   * 开启电视墙
   */
  @Override
  @LogRequest(module = "vms_module", object = "vms_tv_wall", opType = "vms_tv_wall_open",
      requestParams = "wallName", opContent = "vms_tv_wall_wall_name")
  public ZKResultMsg open(String wallName, String isEnabled) {
    return vmsTvWallService.enable(wallName, isEnabled);

  }

  /**
   * 关闭电视墙
   */
  @Override
  @LogRequest(module = "vms_module", object = "vms_tv_wall", opType = "vms_tv_wall_close",
      requestParams = "wallName", opContent = "vms_tv_wall_wall_name")
  public ZKResultMsg close(String wallName, String isEnabled) {
    return vmsTvWallService.disable(wallName, isEnabled);

  }

  /**
   * 锁定/解锁电视墙
   */
  @Override
  public ZKResultMsg lock(String wallName, int isLock) {
    return vmsTvWallService.lock(wallName, isLock);

  }

  /**
   * 获取电视墙可用状态
   */
  @Override
  public ZKResultMsg getWallState(String wallName) {
    return vmsTvWallService.getWallState(wallName);

  }

  /**
   * 获取电视墙输出通道列表
   */
  @Override
  public List<VmsDecoderAisleItem> getAisle(String wallName) {
    return vmsTvWallService.getAisle(wallName);
  }

  /**
   * 验证电视墙名称是否重复
   */
  @Override
  public String validateWallName(String wallName) {
    // Returns the text "true" when no wall uses the name and "false" when one already does.
    boolean ret = false;
    if (!vmsTvWallService.isExist(wallName)) {
      ret = true;
    }
    return String.valueOf(ret);
  }

  /**
   * 根据电视墙名称获取电视墙布局
   */
  @Override
  public JSONArray getLayoutByTvWallName(String tvWallName) {
    return vmsTvWallService.getLayout(tvWallName);
  }



  /**
   * 根据电视墙名称获取电视墙信息
   */
  public VmsTvWallItem getTvWallByName(String tvWallName) {
    return vmsTvWallService.getTvWallInformationByName(tvWallName);
  }

  /**
   * 获取启用的电视墙列表、首个电视墙的布局及其解码方案
   */
  public JSONObject getTvWallAndPlanInfo() {
    // Only enabled walls are listed; the layout and plans in the bundle come from the first of
    // them.
    List<VmsTvWallItem> vmsTvWallItemList = vmsTvWallService.getEnableList();
    JSONObject jsonObject = new JSONObject();
    if (!vmsTvWallItemList.isEmpty()) {
      jsonObject.put("tvWallNameList", vmsTvWallItemList);
      jsonObject.put("layoutFirst",
          vmsTvWallItemList.size() > 0
              ? vmsTvWallService.getLayout(vmsTvWallItemList.get(0).getWallName())
              : null);
      // Decoder plans are fetched for the first enabled wall only.
      JSONArray decoderArray = vmsDecoderManagerService
          .getDecoderPlanName(vmsTvWallItemList.get(0).getWallName());
      jsonObject.put("planInfoList", vmsTvWallItemList.size() > 0 ? decoderArray : null);
      List<String> decoderPlanNameList = new ArrayList<String>();
      // Each plan becomes a label joining schemeName and staySecond with a hyphen. For example,
      // schemeName "Lobby" with staySecond "30" gives "Lobby-30".
      for (int i = 0; i < decoderArray.size(); i++) {
        decoderPlanNameList.add(decoderArray.getJSONObject(i).getString("schemeName") + "-"
            + decoderArray.getJSONObject(i).getString("staySecond"));
      }
      jsonObject.put("planNameList", decoderPlanNameList);
    } else {
      // With no enabled walls the same four keys are still present: an empty wall list, null
      // layout and plan info, and an empty name list.
      jsonObject.put("tvWallNameList", vmsTvWallItemList);
      jsonObject.put("layoutFirst", null);
      jsonObject.put("planInfoList", null);
      jsonObject.put("planNameList", new ArrayList<String>());
    }
    return jsonObject;
  }


  /**
   * 获取启用的电视墙列表、首个电视墙的布局及分屏信息
   */
  @Override
  public JSONObject getTvWallForPlayback() {
    List<VmsTvWallItem> vmsTvWallItemList = vmsTvWallService.getEnableList();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("tvWallNameList", vmsTvWallItemList);
    // Unlike getTvWallAndPlanInfo, tvWallNameList is put unconditionally. Each following step is
    // guarded by the result of the one before it, so an empty list leads to a null layout.
    VmsTvWallItem tvWallItem =
        CollectionUtil.isEmpty(vmsTvWallItemList) ? null : vmsTvWallItemList.get(0);
    String firstWallName = tvWallItem != null ? tvWallItem.getWallName() : null;
    JSONArray layoutFirst =
        StringUtils.isNotEmpty(firstWallName) ? vmsTvWallService.getLayout(firstWallName) : null;
    jsonObject.put("layoutFirst", layoutFirst);
    // spiltInfo is added only when a first wall exists and its layout has at least one entry;
    // otherwise the key is absent rather than null. The wall's column count is passed through
    // Integer.valueOf.
    if (tvWallItem != null && layoutFirst != null && layoutFirst.size() > 0) {
      jsonObject.put("spiltInfo", vmsDecoderService.getSpiltDecoder(layoutFirst,
          tvWallItem.getWallName(), Integer.valueOf(tvWallItem.getColumnCount())));
    }
    return jsonObject;
  }


  /**
   * 根据电视墙名称获取电视墙信息、布局及其解码方案
   */
  public JSONObject getTvWallAndPlanInfoByName(String tvWallName) {
    JSONObject jsonObject = new JSONObject();
    // No existence check is made: tvWall and layoutFirst hold whatever the service returns for the
    // name. The plan loop below needs a non-null decoder array.
    jsonObject.put("tvWall", vmsTvWallService.getTvWallInformationByName(tvWallName));
    jsonObject.put("layoutFirst", vmsTvWallService.getLayout(tvWallName));
    JSONArray decoderArray = vmsDecoderManagerService.getDecoderPlanName(tvWallName);
    jsonObject.put("planInfoList", decoderArray);
    List<String> decoderPlanNameList = new ArrayList<String>();
    // Builds the same "schemeName-staySecond" labels as getTvWallAndPlanInfo, one per plan, in
    // array order.
    for (int i = 0; i < decoderArray.size(); i++) {
      decoderPlanNameList.add(decoderArray.getJSONObject(i).getString("schemeName") + "-"
          + decoderArray.getJSONObject(i).getString("staySecond"));
    }
    jsonObject.put("planNameList", decoderPlanNameList);
    return jsonObject;
  }

  /**
   * 根据电视墙名称获取电视墙信息、布局及分屏信息
   */
  @Override
  public JSONObject getTvWallForPlaybackByName(String tvWallName) {
    JSONObject jsonObject = new JSONObject();
    VmsTvWallItem tvWallItem = vmsTvWallService.getTvWallInformationByName(tvWallName);
    jsonObject.put("tvWall", tvWallItem);
    JSONArray layoutFirst = vmsTvWallService.getLayout(tvWallName);
    jsonObject.put("layoutFirst", layoutFirst);
    // Same rule as getTvWallForPlayback: spiltInfo is set only for a found wall with a non-empty
    // layout.
    if (tvWallItem != null && layoutFirst != null && layoutFirst.size() > 0) {
      jsonObject.put("spiltInfo",
          vmsDecoderService.getSpiltDecoder(layoutFirst, tvWallName,
              Integer.valueOf(tvWallItem.getColumnCount())));
    }
    return jsonObject;
  }

  /**
   * 解码器分组树
   */
  @Override
  public TreeItem getDecoderInfoTree() {
    // The empty wall name is the default when edit has not stored one in the session.
    String wallName = "";
    if (Objects.nonNull(request.getSession().getAttribute("wallName"))) {
      wallName = request.getSession().getAttribute("wallName").toString();
      // Removing the attribute makes the stored name one-shot, so a second tree request uses the
      // empty name.
      request.getSession().removeAttribute("wallName");
    }
    List<TreeItem> items = vmsTvWallService.getDecoderInfoTree(wallName);
    // The flat item list from the service is nested by TreeBuilder with String ids, then wrapped
    // under a root item whose id is "0".
    List<TreeItem> treeItems =
        TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    Tree tree = new Tree(treeItems);
    ClassUtil.beanToXml(tree, Tree.class);
    return new TreeItem("0", treeItems);
  }

}
