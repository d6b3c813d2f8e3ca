/*
 * Maps IVS_CHANNEL_FAVORITES rows, each linking one favorites id to one channel id, both up to 50
 * characters. Instances are built either in one constructor call or through chaining setters.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_CHANNEL_FAVORITES")
public class IvsChannelFavorites extends BaseModel implements Serializable {

    /**
     * 收藏夹id
     */
    @Column(name = "FAVORITES_ID", length = 50)
    private String favoritesId;
    /**
     * 通道id
     */
    @Column(name = "CHANNEL_ID", length = 50)
    private String channelId ;

    /**
     * Builds a link in one call. The no-argument constructor below is still declared because JPA
     * needs one, and declaring this constructor removes the implicit one.
     */
    public IvsChannelFavorites(String favoritesId,String channelId){
        this.favoritesId = favoritesId;
        this.channelId = channelId;
    }

    public IvsChannelFavorites(){}

    public IvsChannelFavorites setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
        return this;
    }

    public IvsChannelFavorites setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getFavoritesId() {
        return favoritesId;
    }

    public String getChannelId() {
        return channelId;
    }
}
