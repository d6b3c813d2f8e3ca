/*
 * Declares the endpoints under /ivsChannelGroup.do for channel groups: page and edit views, save,
 * list, tree, delete, and channel membership changes. addChannel and delChannel link or unlink a
 * channel for a group by id, and valid checks a name. A params flag picks the handler.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsChannelGroup.do")
public interface IvsChannelGroupRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IvsGroupItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsGroupItem groupItem);

    /**
     * Returns the full group tree; no parent or filter arguments are bound.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();

    /**
     * ids is required; a del request without it is rejected during binding.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * groupId and channelId bind by name without annotation, so either can be null when the
     * request omits it; delChannel below binds the same pair.
     */
    @RequestMapping(params = "addChannel")
    @ResponseBody
    ZKResultMsg addChannel(String groupId, String channelId);

    @RequestMapping(params = "delChannel")
    @ResponseBody
    ZKResultMsg delChannel(String groupId, String channelId);

    /**
     * The boolean is written as the response body, so the caller receives a bare true or false for
     * the given name.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    boolean valid(String name);
}
