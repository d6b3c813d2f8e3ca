/*
 * Repository for decoders, adding a lookup that returns one decoder by name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDecoder;

public interface IvsDecoderDao extends BaseDao<IvsDecoder, String> {

    IvsDecoder findByName(String name);
}
