package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * token server
 *
 */
@RequestMapping("/token.do")
public interface VisTestServerRemote {
    
    /**
     * Tests the vis client server.
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "testVisClientServer")
    @ResponseBody
    ZKResultMsg testVisClientServer();
    
    /**
     *
     * @param item place to save
     * @return ZKResultMsg
     */
    @RequestMapping(params = "savePlace")
    @ResponseBody
    ZKResultMsg savePlace(VisPlaceItem item);
}
