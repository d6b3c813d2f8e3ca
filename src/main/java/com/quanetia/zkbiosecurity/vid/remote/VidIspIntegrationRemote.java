/*
 * Declares a server listing and camera play parameter lookups under /vidIspIntegration.do. There
 * is no bare mapping, so a request with none of the three selectors matches no method here.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSelectServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/vidIspIntegration.do")
public interface VidIspIntegrationRemote {
    @RequestMapping(params = "listServer")
    @ResponseBody
    public DxGrid listServer(Vid4IspIntegrationSelectServerItem item);

    @RequestMapping(params = "getCameraPlayParamInfo")
    @ResponseBody
    public ZKResultMsg getCameraPlayParamInfo(@RequestParam(value = "cameraSn") String cameraSn);
    
    /**
     * cameraSns is a single required string, a separate parameter name from the cameraSn of the
     * call above.
     */
    @RequestMapping(params = "listCameraPlayParamInfo")
    @ResponseBody
    public ZKResultMsg listCameraPlayParamInfo(@RequestParam(value = "cameraSns") String cameraSns);
}
