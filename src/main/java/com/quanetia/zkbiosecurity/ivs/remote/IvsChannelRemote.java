/*
 * Declares the endpoints under /ivsChannel.do for channels. It covers subscribe and
 * cancel-subscribe by ids, edit and save, several grid lists, delete, test and capture views, and
 * lookups for channel data, trees, names and online ids. A params flag on the shared path selects
 * the handler; ModelAndView methods render views and @ResponseBody methods return data.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsChannel.do")
public interface IvsChannelRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * ids is required; cancelSub below binds it the same way, so either call without ids fails
     * before the handler runs.
     */
    @RequestMapping(params = "addSub")
    @ResponseBody
    ZKResultMsg addSub(@RequestParam("ids")String ids);

    @RequestMapping(params = "cancelSub")
    @ResponseBody
    ZKResultMsg cancelSub(@RequestParam("ids")String ids);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IvsChannelItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsChannelItem item);

    /**
     * Both selectChannelList and selectChannelListByFilter bind IvsChannelSelectItem, so one item
     * shape serves both grids and only the flag decides which handler runs.
     */
    @RequestMapping(params = "selectChannelList")
    @ResponseBody
    public DxGrid selectChannelList(IvsChannelSelectItem item);

    @RequestMapping(params = "selectChannelListByFilter")
    @ResponseBody
    DxGrid selectChannelListByFilter(IvsChannelSelectItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Returns a view rather than a body, and ids is required to open it; viewCapture below follows
     * the same rule.
     */
    @RequestMapping(params = "testChannel")
    ModelAndView testChannel(@RequestParam("ids") String ids);

    @RequestMapping(params="viewCapture")
    public ModelAndView viewCapture(@RequestParam("ids") String ids);


    /**
     * id is required here, unlike edit, where an absent id is allowed and arrives as null.
     */
    @RequestMapping(params = "getChannelData")
    @ResponseBody
    ZKResultMsg getChannelData(@RequestParam("id")String id);

    /**
     * parentId binds by name without annotation and is optional, so a request without it reaches
     * the handler with null.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree(String parentId);

    /**
     * Uses the patrol-specific select item, not IvsChannelSelectItem, so its filter fields differ
     * from the other select grids.
     */
    @RequestMapping(params = "ivsPatrolSelectList")
    @ResponseBody
    DxGrid ivsPatrolSelectList(IvsPatrolChannelSelectItem item);

    /**
     * Both parentDeviceId and channelCode are required, so a name lookup needs the parent device
     * and the channel code together.
     */
    @RequestMapping(params = "getChannelName")
    @ResponseBody
    ZKResultMsg getChannelName(@RequestParam("parentDeviceId")String parentDeviceId, @RequestParam("channelCode")String channelCode);

    /**
     * Binds a channel item from request parameters, so the lookup criteria come from whichever
     * item fields the request sets.
     */
    @RequestMapping(params = "getOnlineChannelIds")
    @ResponseBody
    ZKResultMsg getOnlineChannelIds(IvsChannelItem channelItem);
}
