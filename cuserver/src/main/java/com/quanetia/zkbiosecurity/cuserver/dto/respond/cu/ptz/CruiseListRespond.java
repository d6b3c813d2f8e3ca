/*
 * Pairs a channel code with the list of cruise tracks read for it; the list holds CruiseTrack
 * beans from the ivs1800 bean package.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruiseTrack;

import java.util.List;

public class CruiseListRespond {
    private List<CruiseTrack>  cruiseTracks;
    private String channelCode;

    /**
     * Returns the held list as is, or null if it was never set.
     */
    public List<CruiseTrack> getCruiseTracks() {
        return cruiseTracks;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCruiseTracks(List<CruiseTrack> cruiseTracks) {
        this.cruiseTracks = cruiseTracks;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
