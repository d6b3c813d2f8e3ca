/*
 * Exposes one action on /ivsDiskDataCleanRemote.do: an immediate disk-partition cleanup. It
 * requires both keptMonth and keptType as strings and reports its outcome in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ivsDiskDataCleanRemote.do")
public interface IvsDiskDataCleanRemote {

    /**
     *  左下磁盘分区清理
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "immediateClean")
    public ZKResultMsg immediateClean(@RequestParam("keptMonth") String keptMonth,
                                      @RequestParam("keptType") String keptType);

}
