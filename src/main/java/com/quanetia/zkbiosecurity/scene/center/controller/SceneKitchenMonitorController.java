/*
 * Serves the kitchen monitoring scene. The page method checks two module licenses and passes the
 * result to the view as a request attribute. The two data methods hand the top-10 ranking query
 * and the per-channel chart query straight to the service.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneKitchenMonitorRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneKitchenMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 厨房精准监控控制器
 **/
@Controller
public class SceneKitchenMonitorController extends ExportController implements SceneKitchenMonitorRemote {

    @Autowired
    private SceneKitchenMonitorService sceneKitchenMonitorService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * 跳转到厨房精准监控页面
     * @return
     */
    @Override
    public ModelAndView toKitchenMonitorScene() {
        // The flag reaches the view as the string "true" or "false", not as a Boolean, and starts
        // optimistic until a license check fails.
        String isSure = "true";
        Boolean moduleLicensed = baseLicenseProvider.isModuleLicensed("ivs");
        Boolean sceneLicensed = baseLicenseProvider.isModuleLicensed("kitchenmonitor");
        // Both licenses must be present; for example, "ivs" licensed but "kitchenmonitor" not
        // gives "false".
        if (!moduleLicensed || !sceneLicensed) {
            isSure = "false";
        }
        request.setAttribute("isHasSceneLicensed",isSure);
        return new ModelAndView("sceneCenter/kitchenMonitor");
    }

    /**
     * 获取厨房违规行为排名前10的摄像机
     * @return
     */
    @Override
    public ZKResultMsg getKitchenMonitorTop10() {
        return sceneKitchenMonitorService.getKitchenMonitorTop10();
    }

    /**
     * 获取指定摄像机下的数据
     * @param channelId 摄像机id
     * @return
     */
    @Override
    public ZKResultMsg getKitchenMonitorCharts(String channelId) {
        // The channel id is forwarded unchanged, with no checks at this layer.
        return sceneKitchenMonitorService.getKitchenMonitorCharts(channelId);
    }

}
