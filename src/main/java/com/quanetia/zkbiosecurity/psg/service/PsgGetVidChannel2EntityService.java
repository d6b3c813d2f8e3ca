package com.quanetia.zkbiosecurity.psg.service;

import java.util.Collection;
import java.util.Map;

/**
 * Get information about the lane binding channel modules (data manipulation)
 *
 */
@Deprecated
public interface PsgGetVidChannel2EntityService {
    /**
     * Get the names of the channels bound to pass auxiliary inputs
     *
     * @param psgAuxInIds pass auxiliary input ID collection
     * @return Bind channel name
     */
    Map<String,String> getPsgAuxInBindChannelNames(Collection<String> psgAuxInIds);

    /**
     * Get the names of the channels bound to pass readers
     *
     * @param psgReaderIds pass reader ID collection
     * @return Bind channel name
     */
    Map<String,String> getPsgReaderBindChannelNames(Collection<String> psgReaderIds);
}
