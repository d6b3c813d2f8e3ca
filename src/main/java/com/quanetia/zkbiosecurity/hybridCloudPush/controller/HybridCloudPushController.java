/*
 * Serves the hybrid cloud push settings page and saves its edits. index reads the stored parameter
 * map from the service and sets it, with the client download link, as request attributes for the
 * params view. save passes a submitted map to the service and returns a localized result. Both
 * require the same management permission.
 */
package com.quanetia.zkbiosecurity.hybridCloudPush.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hybridCloudPush.remote.HybridCloudPushRemote;
import com.quanetia.zkbiosecurity.hybridCloudPush.service.HybridCloudPushService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HybridCloudPushController extends BaseController implements HybridCloudPushRemote {

    @Autowired
    private HybridCloudPushService hybridCloudPushService;

    /**
     * Taken from the hybridCloud.download.url property, falling back to the default after the
     * colon when that property is unset.
     */
    @Value("${hybridCloud.download.url:https://downloads.example/setup/client-setup.exe}")
    private String hybridCloudDownloadUrl;

    @Override
    @RequiresPermissions("hybridCloudPush:management")
    public ModelAndView index() {
        Map<String, String> hybridCloudParams = hybridCloudPushService.getHybridCloudPushParams();
        request.setAttribute("hybridCloudParams", hybridCloudParams);
        request.setAttribute("hybridCloudDownloadUrl", hybridCloudDownloadUrl);
        return new ModelAndView("HybridCloudPush/params/hybridCloudPushParams");
    }

    @Override
    @RequiresPermissions("hybridCloudPush:management")
    public ZKResultMsg save(Map<String, String> whatsappParams){
        // The save call never touches this object, so the client gets I18nUtil.i18nMsg applied to
        // its default contents.
        ZKResultMsg res=new ZKResultMsg();
        hybridCloudPushService.saveItem(whatsappParams);
        return I18nUtil.i18nMsg(res);
    }
}
