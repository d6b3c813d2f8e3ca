/*
 * Declares the Spring MVC endpoints under /lockerTransaction.do for event records, routed by named
 * request parameter. export differs from the others by writing straight to the servlet response it
 * receives.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 智能锁事件记录
 */
@RequestMapping("/lockerTransaction.do")
public interface LockerTransactionRemote {

    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(LockerTransactionItem bean );

    /**
     * Returns void and takes the raw response, so the implementation writes the output itself and
     * Spring renders nothing further.
     */
    @RequestMapping(params="export")
    @ResponseBody
    void export(HttpServletRequest req, HttpServletResponse resp);

    /**
     * photoId has no annotation, so as a simple type it binds from the request parameter of the
     * same name and is null when absent. vid, channelId, videoId and lockId below bind the same
     * way.
     */
    @RequestMapping(params = "getDecryptPhotoBase64")
    @ResponseBody
    ZKResultMsg getDecryptPhotoBase64(String photoId);

    @ResponseBody
    @RequestMapping(params = "clearData")
    ZKResultMsg clearData();

    @RequestMapping(params="viewVidLinkData")
    @ResponseBody
    ZKResultMsg viewVidLinkData(String vid, String channelId);

    @RequestMapping(params = "getVideoFile")
    @ResponseBody
    ZKResultMsg getVideoFile(String videoId);

    @RequestMapping(params = "getLast5ListByLockId")
    @ResponseBody
    public DxGrid getLast5ListByLockId(String lockId);
}
