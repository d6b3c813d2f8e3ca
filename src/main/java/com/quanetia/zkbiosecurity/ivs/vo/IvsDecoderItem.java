/*
 * Describes a decoder device as a row of IVS_DECODER, aliased t, and as a grid row with edit and
 * delete operations, each tied to a permission key. The @Column fields map to table columns, while
 * inId carries a @Condition on t.ID instead and is a filter value rather than a stored column.
 * Setters return the item for chaining, and getters return the stored values.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_DECODER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",operates = {
        @GridOperate(type = "edit",permission = "ivs:decoder:edit",label = "common_op_edit",url = "ivsDecoder.do?edit"),
        @GridOperate(type = "del",permission = "ivs:decoder:del",label = "common_op_del",url = "ivsDecoder.do?del&names=(name)")
})
public class IvsDecoderItem extends BaseItem implements Serializable{
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_decoder_name",width = "200")
    private String name;
    @Column(name = "t.IP")
    @GridColumn(label = "ivs_ext_device_deviceIP",width = "200")
    private String ip;
    @Column(name = "t.PORT")
    @GridColumn(label = "base_db_port",width = "100")
    private String port;
    // The format lists display names for stored types 3 and 4 only; other stored values have no
    // display name listed here.
    @Column(name = "t.TYPE")
    @GridColumn(label = "ivs_acc_type",width = "200",format = "3=PEMXP70,4=DEC6109")
    private String type;
    // Username and password are mapped to columns but have no @GridColumn, so neither gets a grid
    // column.
    @Column(name = "t.USERNAME")
    private String username;
    @Column(name = "t.PASSWORD")
    private String password;

    // Marked with @Condition instead of @Column, so it is not one of the mapped columns. Its
    // value, with equalTag in, is matched against t.ID.
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    public IvsDecoderItem(){}
    public IvsDecoderItem(String id){
        this.id = id;
    }

    public IvsDecoderItem setId(String id){
        this.id = id;
        return this;
    }
    public IvsDecoderItem setName(String name){
        this.name = name;
        return this;
    }
    public IvsDecoderItem setIp(String ip){
        this.ip = ip;
        return this;
    }
    public IvsDecoderItem setPort(String port){
        this.port = port;
        return this;
    }
    public IvsDecoderItem setType(String type){
        this.type = type;
        return this;
    }
    public IvsDecoderItem setUsername(String username){
        this.username = username;
        return this;
    }
    public IvsDecoderItem setPassword(String password){
        this.password = password;
        return this;
    }
    public IvsDecoderItem setInId(String inId){
        this.inId = inId;
        return this;
    }


    public String getId(){
        return id;
    }
    public String getName(){
        return name;
    }
    public String getIp(){
        return ip;
    }
    public String getPort(){
        return port;
    }
    public String getType(){
        return type;
    }
    public String getUsername(){
        return username;
    }
    public String getPassword(){
        return password;
    }
    public String getInId(){
        return inId;
    }
}
