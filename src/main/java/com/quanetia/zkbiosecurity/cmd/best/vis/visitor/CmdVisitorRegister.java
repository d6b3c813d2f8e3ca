/*
 * Holds the fields of one visitor registration. CmdBestVisitorConstructor reads them through the
 * getters when it converts the object to JSON for the command payload. Field names are snake_case
 * to match the keys listed below, because the JSON keys come from the getter names.
 */
package com.quanetia.zkbiosecurity.cmd.best.vis.visitor;

import java.io.Serializable;

public class CmdVisitorRegister implements Serializable {


//    params: {
//        "record_id": "",
//                "visitor_telephone": "",
//                "visitor_identity": "",
//                "card_type": "",
//                "visit_start_time": "",
//                "visit_end_time": "",
//                "visitor_register_image"
//    }
    private static final long serialVersionUID = 4445381712421456262L;


    private String record_id;
    private String visitor_telephone;
    private String visitor_identity;
    private String card_type;
    /**
     * The two visit times are Long, unlike every other field, so they go into the JSON as numbers,
     * not strings. Their unit is not set here and must match what the receiver expects.
     */
    private Long visit_start_time;
    private Long visit_end_time;
    private String visitor_register_image;


    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getVisitor_telephone() {
        return visitor_telephone;
    }

    public void setVisitor_telephone(String visitor_telephone) {
        this.visitor_telephone = visitor_telephone;
    }

    public String getVisitor_identity() {
        return visitor_identity;
    }

    public void setVisitor_identity(String visitor_identity) {
        this.visitor_identity = visitor_identity;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public Long getVisit_start_time() {
        return visit_start_time;
    }

    public void setVisit_start_time(Long visit_start_time) {
        this.visit_start_time = visit_start_time;
    }

    public Long getVisit_end_time() {
        return visit_end_time;
    }

    public void setVisit_end_time(Long visit_end_time) {
        this.visit_end_time = visit_end_time;
    }

    public String getVisitor_register_image() {
        return visitor_register_image;
    }

    public void setVisitor_register_image(String visitor_register_image) {
        this.visitor_register_image = visitor_register_image;
    }

}
