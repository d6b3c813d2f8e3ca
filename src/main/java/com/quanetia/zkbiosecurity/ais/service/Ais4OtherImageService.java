/*
 * Declares image vectorization and vectorized-result search. By default imageVectorized returns a
 * new ZKResultMsg and getVectorized returns null, so callers must handle both outcomes.
 */
package com.quanetia.zkbiosecurity.ais.service;

import com.quanetia.zkbiosecurity.ais.vo.Ais4OtherImageItem;
import com.quanetia.zkbiosecurity.ais.vo.Ais4OtherImageParamsItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Ais4OtherImageService {

    default ZKResultMsg imageVectorized(Ais4OtherImageItem ais4OtherImageItem){return new ZKResultMsg();}

    default ZKResultMsg getVectorized(Ais4OtherImageParamsItem paramsItem){return null;}

}
