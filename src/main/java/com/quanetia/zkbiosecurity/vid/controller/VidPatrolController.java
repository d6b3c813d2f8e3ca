/*
 * Handles requests under /vidPatrol.do: it returns the patrol page and loads a patrol plan's map
 * image as a base64 data URI. The map path and type come from the patrol plan service. The image
 * itself is read from the server's disk at that path.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolRemote;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolPlanService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/vidPatrol.do")
public class VidPatrolController extends BaseController implements VidPatrolRemote {

    @Autowired
    private VidParamsService vidParamsService;

    @Autowired
    private VidPatrolPlanService vidPatrolPlanService;

    @Override
    public ModelAndView index(String id) {
        return new ModelAndView("vid/patrol/vidPatrol");
    }

    @Override
    public ZKResultMsg getMapUrlByPlanId(String planId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String mapPath = "";
        String mapType = "1";
        String imgBase64Str = "";
        // A blank or missing plan id skips all lookups and returns a fail message.
        if( StringUtils.isNotBlank(planId)){
            // The plan service is queried once for the path and again for the type of the same
            // plan.
            mapPath = vidPatrolPlanService.getMapPathByPlanId(planId).getMapPath();
            mapType = vidPatrolPlanService.getMapPathByPlanId(planId).getMapType();
            File mapfile =new File(mapPath);
            // A map file that does not exist returns a message with no data and no msg set, unlike
            // the fail message returned for a blank plan id.
            if(mapfile.exists()) {
                InputStream in = null;
                try {
                    in = new FileInputStream(mapfile);
                    // The byte array is sized by available() and filled by one read. It is then
                    // encoded with the "data:image/jpg;base64," prefix, so the browser can show it
                    // directly.
                    byte[] data = new byte[in.available()];
                    in.read(data);
                    imgBase64Str = Base64Utils.encodeToString(data);
                    mapPath = "data:image/jpg;base64," + imgBase64Str;
                    zkResultMsg.setData(mapPath);
                    // The map type travels in the message's msg field, while the data field holds
                    // the image URI.
                    zkResultMsg.setMsg(mapType);
                    in.close();
                } catch (IOException e) {
                    // Any read error becomes a business exception carrying a fixed text. The
                    // finally block still closes the stream and ignores errors from that close.
                    throw new ZKBusinessException("Map base64 error");
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            return zkResultMsg;
        }else {
            return ZKResultMsg.failMsg();
        }

    }
}
