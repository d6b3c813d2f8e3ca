/*
 * Serves the device subset page and its grid. toDeviceSubsetInfo opens the subset view and passes
 * the chosen device's id to it as "deviceInfoId". list returns a page of subset rows from
 * DeviceSubsetInfoService, with each subset type code replaced by its translated label.
 */
package com.quanetia.zkbiosecurity.device.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.device.center.remote.DeviceSubsetInfoRemote;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DeviceSubsetInfoController extends BaseController implements DeviceSubsetInfoRemote {

    @Autowired
    private DeviceSubsetInfoService deviceSubsetInfoService;

    @Override
    public ModelAndView toDeviceSubsetInfo(String id) {
        // A blank id sets no attribute, so the view opens without a device id.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("deviceInfoId", id);
        }
        return new ModelAndView("deviceCenter/deviceSubsetInfo");
    }

    @Override
    public DxGrid list(DeviceSubsetInfoItem condition) {
        Pager pager = deviceSubsetInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<DeviceSubsetInfoItem> deviceSubsetInfoItems = (List<DeviceSubsetInfoItem>) pager.getData();
        for(DeviceSubsetInfoItem deviceSubsetInfoItem : deviceSubsetInfoItems){
            // The type code is turned into an i18n key by prefixing "device_subset_". For example,
            // type "2" is shown as the translation of "device_subset_2".
            deviceSubsetInfoItem.setSubsetType(I18nUtil.i18nCode("device_subset_"+deviceSubsetInfoItem.getSubsetType()));
        }
        // The rows were rewritten in place within the pager, so the grid carries the translated
        // types.
        return GridUtil.convert(pager, condition.getClass());
    }

}
