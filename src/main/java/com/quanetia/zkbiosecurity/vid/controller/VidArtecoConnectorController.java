/*
 * Manages Arteco connector records. It renders the list and edit pages, and pages, saves and
 * deletes records through VidArtecoConnectorService. It also answers uniqueness checks for
 * connector name and connector id.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidArtecoConnectorRemote;
import com.quanetia.zkbiosecurity.vid.service.VidArtecoConnectorService;
import com.quanetia.zkbiosecurity.vid.vo.VidArtecoConnectorItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidArtecoConnectorController extends BaseController implements VidArtecoConnectorRemote {

    @Autowired
    private VidArtecoConnectorService vidArtecoConnectorService;

    @RequiresPermissions("vid:artecoConnector")
    public ModelAndView index() {
        return new ModelAndView("vid/arteco/vidArtecoConnector");
    }

    @RequiresPermissions("vid:artecoConnector:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form empty for a new connector. Otherwise the stored item is
        // exposed as the item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", vidArtecoConnectorService.getItemById(id));
        }
        return new ModelAndView("vid/arteco/editVidArtecoConnector");
    }

    @RequiresPermissions("vid:artecoConnector:refresh")
    public DxGrid list(VidArtecoConnectorItem codition) {
        // The condition object also supplies the row class for GridUtil.convert.
        Pager pager = vidArtecoConnectorService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    public ZKResultMsg save(VidArtecoConnectorItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The response carries no data, only a localized default message.
        vidArtecoConnectorService.saveItem(item);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions("vid:artecoConnector:delete")
    public ZKResultMsg delete(String ids) {
        vidArtecoConnectorService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * 检验连接器名称是否重复
     */
    @Override
    public String validateName(String connectorName) {
        // Returns the text "true" when no connector has this name and "false" otherwise. No id is
        // compared, so any existing match gives "false".
        boolean ret = false;
        VidArtecoConnectorItem vidArtecoConnectorItem = vidArtecoConnectorService.validateName(connectorName);
        if (vidArtecoConnectorItem == null) {
            ret = true;
        }
        return String.valueOf(ret);
    }

    /**
     * 校验连接器id是否重复
     */
    @Override
    public ZKResultMsg validateConnectorId(String id, String connectorId, String ispIntegrationServerId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        boolean ret = false;
        // The lookup uses the connector id together with the integration server id.
        VidArtecoConnectorItem vidArtecoConnectorItem = vidArtecoConnectorService.validateConnectorId(connectorId,ispIntegrationServerId);
        if (vidArtecoConnectorItem == null) {
            //不存在相同的
            ret = true;
        } else if (vidArtecoConnectorItem.getId().equals(id)) {
            //修改前后都是自己
            ret = true;
        }
        zkResultMsg.setData(ret);
        return zkResultMsg;
    }
}
