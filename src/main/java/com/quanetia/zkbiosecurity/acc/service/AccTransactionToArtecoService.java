/*
 * Declares sending a transaction item onward, and pushing door states given as a map from String
 * keys to door state items.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4ArtecoDoorStateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

import java.util.Map;

/**
*<p>nm： 传送门禁事件temperature 等给到ISP</p>
*<p>功能： 传送门禁事件temperature 等给到ISP</p>
*/
public interface AccTransactionToArtecoService {

    void sendEvent(AccTransactionItem accTransactionItem);

    void sendAccDoorStateToServer(Map<String, Acc4ArtecoDoorStateItem> doorStateItemMap);
}
