/*
 * Declares face comparison from a comparison item and an algorithm-code lookup per parent device,
 * both returning ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceComparisonItem;

/**
 * Title: IvsFaceComparisonService 
 * Description : VID Service
 * 
 */
public interface IvsFaceComparisonService { 

	public ZKResultMsg faceComparison(IvsFaceComparisonItem item);

	public ZKResultMsg getAlgorithmCode(String parentDeviceId);

}
