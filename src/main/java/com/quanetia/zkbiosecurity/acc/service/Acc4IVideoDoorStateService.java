/*
 * Single required method pushes one door or auxiliary output state item to the video side.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IVideoDoorStateItem;

public interface Acc4IVideoDoorStateService {

    /**
     * iVideo联动实现，iVideo需要门/辅助输出事件触发。
     */
    void pushIVideoDoorState(Acc4IVideoDoorStateItem acc4IVideoDoorStateItem);
}
