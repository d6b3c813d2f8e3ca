/*
 * Spring grid-column visibility check whose answer comes only from the reader service's isExistVid
 * result; the object passed to isShow is ignored.
 */
package com.quanetia.zkbiosecurity.psg.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PsgShowBindChannel implements ShowGridColumn {
    @Autowired
    private PsgReaderService psgReaderService;
    @Override
    public boolean isShow(Object obj) {
        // 如果系统中不存在绑定过通道的阅读器，则不显示绑定视频通道
        return psgReaderService.isExistVid();
    }
}
