/*
 * Backs an integration screen with two features: a paged list of servers and camera playback
 * parameters. Playback parameters are fetched either for one camera serial, or for a
 * comma-separated list of serials tied to the caller's HTTP session. Each method forwards to the
 * integration service and only reshapes the input or output around that call.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidIspIntegrationRemote;
import com.quanetia.zkbiosecurity.vid.service.VidIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSelectServerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VidIspIntegrationController extends BaseController implements VidIspIntegrationRemote {

    @Autowired
    private VidIspIntegrationService vidIspIntegrationService;

    @Override
    public DxGrid listServer(Vid4IspIntegrationSelectServerItem codition) {
        Pager pager = vidIspIntegrationService.getServerItemsByPage(codition, getPageNo(), getPageSize());
        // Platform names arrive as i18n keys and are translated in place on this page's items
        // before conversion, so the grid shows readable text. A page with null data skips the
        // translation.
        List<Vid4IspIntegrationSelectServerItem> ispIntegrationServerItemList = pager.getData();
        if(null != ispIntegrationServerItemList) {
            ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> ispIntegrationServerItem.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName())));
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getCameraPlayParamInfo(String cameraSn) {
        return vidIspIntegrationService.getCameraPlayParam(cameraSn);
    }

    @Override
    public ZKResultMsg listCameraPlayParamInfo(String cameraSns) {
        // The session id is passed with the serial list, so the service can tie the returned
        // parameters to this browser session.
        String sessionId = request.getSession().getId();
        List<String> cameraSnsList = new ArrayList<>();
        // Null or blank input leaves an empty list rather than a list holding one empty string.
        // For example, "A1,B2" becomes [A1, B2], while "A1, B2" keeps the leading space in " B2",
        // because nothing is trimmed. Copying into an ArrayList makes the list resizable, which
        // the fixed-size Arrays.asList result is not.
        if(StringUtils.isNotBlank(cameraSns)){
           cameraSnsList = new ArrayList<>(Arrays.asList(cameraSns.split(",")));
        }
        return vidIspIntegrationService.listCameraPlayParamInfo(sessionId,cameraSnsList);
    }
}
