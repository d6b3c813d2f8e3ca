/*
 * Decides whether a grid shows its health-declaration columns by reading the vis.enableHealth
 * visitor parameter on each isShow call.
 */
package com.quanetia.zkbiosecurity.vis.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VisShowHealth implements ShowGridColumn {
    @Autowired
    private VisParamsService visParamsService;
    /**
     * 判断Grid的列是否显示
     *
     * @param item Grid对应的Item
     * @return 返回true代表显示，false代表不显示
     */
    @Override
    public boolean isShow(Object item) {
        //根据访客参数中健康申报的设置决定是否在grid上显示健康申报相关列
        String enableHealth = visParamsService.getVisParamByName("vis.enableHealth");
        // Only the exact string "1" shows the columns; null or any other value hides them,
        // whatever item is passed.
        if("1".equals(enableHealth)){
            return true;
        }
        return false;
    }
}
