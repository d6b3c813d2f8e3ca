/*
 * Per-device-type handler contract: isDevType decides whether a handler accepts a type string, and
 * processor then handles that request.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.processor;

import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;

import io.netty.channel.ChannelHandlerContext;

public abstract class BestBaseProcessor {

    public abstract Boolean isDevType(String devType);

    public abstract void processor(ChannelHandlerContext ctx, AdmsBestRequest bestRequest);
}
