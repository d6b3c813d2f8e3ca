/*
 * Declares algorithm management for channels: a paged channel listing filtered by an algorithm
 * item, syncing algorithms for a list of channel codes, and changing one algorithm configuration;
 * the last two return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlgorithmInfoItem;

import java.util.List;

public interface IvsAlgorithmService extends BaseService {


    Pager getChannelList(IvsAlgorithmInfoItem algorithmInfo, int start, int rows);

    ZKResultMsg synchronizeAlgorithm(List<String> channelCodes);

    ZKResultMsg changeAlgorithm(IvsAlgorithmInfoItem algorithmInfo);
}
