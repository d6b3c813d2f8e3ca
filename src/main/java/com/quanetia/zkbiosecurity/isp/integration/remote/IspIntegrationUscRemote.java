/*
 * Declares the Spring MVC endpoints under /ispIntegrationUsc.do, where every method shares one
 * path and is chosen by which request parameter is present, such as edit, list, save or del. Page
 * methods return ModelAndView, while most lookup and action methods return a boolean or
 * ZKResultMsg through @ResponseBody, so that value is written into the response body. The footage,
 * archive and status calls each take an id and a token, with an optional time zone or session.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/ispIntegrationUsc.do")
public interface IspIntegrationUscRemote {

    /**
     * This mapping has no params condition, so it serves requests that carry no other selector
     * parameter; Spring prefers the more specific mapping when one matches.
     */
    @RequestMapping()
    public ModelAndView index();
    
    /**
     * The id is optional, so the same request works with or without an id, and the implementation
     * receives null when it is absent.
     */
    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required=false) String id);

    /**
     * Request parameters are bound by name onto IspIntegrationUscItem properties.
     */
    @RequestMapping(params="list")
    public DxGrid list(IspIntegrationUscItem ispIntegrationUsc);

    /**
     * The parameter is required, so a request without deviceName fails before the method runs.
     */
    @ResponseBody
    @RequestMapping(params="isExistName")
    public boolean isExistUscName(@RequestParam(value="deviceName") String deviceName);

    @ResponseBody
    @RequestMapping(params="isExistToken")
    public boolean isExistToken(@RequestParam(value="deviceToken") String deviceToken);
    
    @RequestMapping(params={"save"})
    public ZKResultMsg save(IspIntegrationUscItem ispIntegrationUsc);
    
    /**
     * Because ids is optional, a del request without it reaches the method with null.
     */
    @ResponseBody
    @RequestMapping(params={"del"})
    public ZKResultMsg del(@RequestParam(value="ids",required=false) String ids);

    @ResponseBody
    @RequestMapping(params={"searchDev"})
    public ZKResultMsg searchDev();

    /**
     * Because maxlen is an Integer, a non-numeric value fails binding, and a missing timeZone
     * arrives as null.
     */
    @ResponseBody
    @RequestMapping(params={"getBackDeviceFootageInfo"})
    public ZKResultMsg getBackDeviceFootageInfo(@RequestParam(value="platformId") String platformId,
                                                @RequestParam(value="token") String token,
                                                @RequestParam(value="start") String start,
                                                @RequestParam(value="end") String end,
                                                @RequestParam(value="maxlen") Integer maxlen,
                                                @RequestParam(value="timeZone",required=false) String timeZone);

    /**
     * The request names start1 and start2 are bound to startDate and startTime.
     */
    @ResponseBody
    @RequestMapping(params={"getArchive"})
    public ZKResultMsg getArchive(@RequestParam(value="serverId") String serverId,
                                  @RequestParam(value="token") String token,
                                  @RequestParam(value="start1") String startDate,
                                  @RequestParam(value="start2") String startTime,
                                  @RequestParam(value="duration") Integer duration,
                                  @RequestParam(value="speed") Integer speed,
                                  @RequestParam(value="session",required=false) String session,
                                  @RequestParam(value="timeZone",required=false) String timeZone);

    @ResponseBody
    @RequestMapping(params={"getArchiveStatus"})
    public ZKResultMsg getArchiveStatus(@RequestParam(value="serverId") String serverId,
                                        @RequestParam(value="token") String token,
                                        @RequestParam(value="session",required=false) String session,
                                        @RequestParam(value="filename") String filename);

    @ResponseBody
    @RequestMapping(params={"getServerList"})
    public ZKResultMsg getServerList(@RequestParam(value="platformId") String platformId);

    @ResponseBody
    @RequestMapping(params={"getPartitionList"})
    public ZKResultMsg getPartitionList(@RequestParam(value="platformId") String platformId);
    
}
