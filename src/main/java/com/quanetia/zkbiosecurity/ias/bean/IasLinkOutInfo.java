/*
 * Groups a name with three lists taken from a linkage. Output rows are held in the flat
 * IasLinkageOutput form, while media and video entries are held as their entity types. Each list
 * starts as an empty ArrayList, so a fresh instance can be read or appended to without a null
 * check.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.ias.model.IasLinkageMedia;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageVid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IasLinkOutInfo implements Serializable {
    private String name;
    /**
     * Getters return these live lists, so adding to a returned list changes this object. Setters
     * replace the list reference outright and do not copy the argument.
     */
    private List<IasLinkageOutput> outputList = new ArrayList<IasLinkageOutput>();
    private List<IasLinkageMedia> mediaList = new ArrayList<IasLinkageMedia>();
    private List<IasLinkageVid> vidList = new ArrayList<IasLinkageVid>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IasLinkageOutput> getOutputList() {
        return outputList;
    }

    public void setOutputList(List<IasLinkageOutput> outputList) {
        this.outputList = outputList;
    }

    public List<IasLinkageMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<IasLinkageMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public List<IasLinkageVid> getVidList() {
        return vidList;
    }

    public void setVidList(List<IasLinkageVid> vidList) {
        this.vidList = vidList;
    }
}
