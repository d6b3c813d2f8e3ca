/*
 * Manages the request parameters of an integration interface. Parameters form a tree through their
 * parent id. partiesParamlist returns all of an interface's parameters as flat tree nodes (id,
 * name, pid) inside a code/msg/data wrapper. edit prepares the form, and save assigns a level to
 * new parameters and turns a blank parent into null. getParams returns a matching parameter list
 * as select options.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationReqParamRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationReqParamService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPageParamVoItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationReqParamItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationReqParamController extends BaseController implements IspIntegrationReqParamRemote {

  @Autowired
  private IspIntegrationReqParamService ispIntegrationInterfaceParamService;

  /**
   * Builds the tree data for one interface. The nodes are flat, and the client links each one to
   * its parent through pid.
   */
  @Override
  public IspIntegrationPageParamVoItem partiesParamlist(String ispIntegrationInterfaceId) {
    IspIntegrationPageParamVoItem ispIntegrationPageParamVoItem = new IspIntegrationPageParamVoItem();
    IspIntegrationReqParamItem ispIntegrationRequestParamItem = new IspIntegrationReqParamItem();
    ispIntegrationRequestParamItem.setIspIntegrationInterfaceId(ispIntegrationInterfaceId);

    List<IspIntegrationReqParamItem> ispIntegrationRequestParamItemList = ispIntegrationInterfaceParamService
            .getByCondition(ispIntegrationRequestParamItem);
    // The list holds ParamsData nodes. A null result from getByCondition leaves it empty rather
    // than failing.
    List list = new ArrayList();
    if (null != ispIntegrationRequestParamItemList) {
      for (int i = 0; i < ispIntegrationRequestParamItemList.size(); i++) {
        IspIntegrationReqParamItem ispIntegrationRequestParam = ispIntegrationRequestParamItemList.get(i);

        // ParamsData is an inner class, so each node must be created through the outer wrapper
        // instance.
        IspIntegrationPageParamVoItem.ParamsData paramsData = ispIntegrationPageParamVoItem.new ParamsData();
        paramsData.setId(ispIntegrationRequestParam.getId());
        paramsData.setName(ispIntegrationRequestParam.getParamName());
        paramsData.setPid(ispIntegrationRequestParam.getParentId());

        // Every node is marked open, so the tree shows fully expanded.
        paramsData.setOpen(true);
        list.add(paramsData);
      }
    }

    // Code 0 and "ok" are set even when no parameters were found.
    ispIntegrationPageParamVoItem.setCode(0);
    ispIntegrationPageParamVoItem.setMsg("ok");
    ispIntegrationPageParamVoItem.setData(list);

    return ispIntegrationPageParamVoItem;
  }

  @Override
  @RequiresPermissions(value = {"ispIntegration:requestParam:edit"})
  public ModelAndView edit(String interfaceId, String paramType,String id) {
    // The item attribute is set only when an id is given. If that id matches nothing, a fresh item
    // bound to interfaceId is used instead.
    IspIntegrationReqParamItem item = null;
    if (StringUtils.isNotBlank(id)) {
      item = ispIntegrationInterfaceParamService.getItemById(id);
      if (item == null) {
        item = new IspIntegrationReqParamItem();
        item.setIspIntegrationInterfaceId(interfaceId);
      }
      request.setAttribute("item",item);
    }
    return new ModelAndView("ispIntegration/requestParam/editRequestParam");
  }

  @Override
  @RequiresPermissions(value = {"ispIntegration:requestParam:edit"})
  public ZKResultMsg save(IspIntegrationReqParamItem item) {
    ZKResultMsg res = new ZKResultMsg();

    // A level is computed only for new items (blank id), based on the parent id. Existing items
    // keep the level they already have.
    if (StringUtils.isBlank(item.getId())) {
      String level = ispIntegrationInterfaceParamService.getNewParamlevel(item.getParentId());
      item.setLevel(level);
    }

    // A blank parent id, such as "" from the form, is stored as null, so the parameter is saved as
    // a root.
    if (StringUtils.isBlank(item.getParentId())){
      item.setParentId(null);
    }

    ispIntegrationInterfaceParamService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }
  @Override
  @RequiresPermissions(value = {"ispIntegration:requestParam:del"})
  public ZKResultMsg del(String ispIntegrationInterfaceParamId) {
    ispIntegrationInterfaceParamService.deleteByIds(ispIntegrationInterfaceParamId);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ZKResultMsg getParams(IspIntegrationReqParamItem condition) {
    // The id is copied out and then cleared on the condition, so the query matches on the
    // remaining fields instead of a single id.
    IspIntegrationReqParamItem currentItem = new IspIntegrationReqParamItem(condition.getId());
    condition.setId(null);
    List<IspIntegrationReqParamItem> params = ispIntegrationInterfaceParamService.getByCondition(condition);
    if (StringUtils.isNotBlank(currentItem.getId())) {
      currentItem = ispIntegrationInterfaceParamService.getItemById(currentItem.getId());
    }
    List<SelectItem> selectItems = new ArrayList<SelectItem>();

    // Each parameter becomes one option with its name as text and its id as value.
    for(IspIntegrationReqParamItem item:params) {
      SelectItem selectItem = new SelectItem();
      selectItem.setText(item.getParamName());
      selectItem.setValue(item.getId());
      selectItems.add(selectItem);
    }
    return new ZKResultMsg(selectItems);
  }
}
