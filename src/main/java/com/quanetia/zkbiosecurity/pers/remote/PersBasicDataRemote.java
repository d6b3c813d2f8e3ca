/*
 * Two @ResponseBody actions under persBasicData.do that move person base data between the local
 * system and the cloud, one in each direction; each takes no input and answers with a result
 * message.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("persBasicData.do")
public interface PersBasicDataRemote {
    /**
     * zkbio从本地同步基础数据到zkbio cloud
     *
     * @return
     */
    @RequestMapping(params = "syncAllPersonToCloud")
    @ResponseBody
    public ZKResultMsg syncAllPersonToCloud();

    /**
     * 从zkbio cloud同步数据到本地zkbio
     *
     * @return
     */
    @RequestMapping(params = "syncAllPersonFromCloud")
    @ResponseBody
    public ZKResultMsg syncAllPersonFromCloud();
}
