/*
 * Collects the string keys the mobile module uses when raising system messages. These cover event
 * types for password changes, visitor reservations, meeting rooms and work booths, the names of
 * modules a message can belong to, and message types. SYSTEM_MSG_MODULE_TYPE and SYSTEM_MSG_TYPE
 * name the entries that carry the module and the type, and the MODULE_ and TYPE_ constants are the
 * values placed in them. All fields are final Strings set from literals, so they are compile-time
 * constants copied into the classes that use them; changing a value means those classes must be
 * rebuilt.
 */
package com.quanetia.zkbiosecurity.ispMobile.contans;

public class IspMobileSystemMessageConstants {

   /**
    * 用户管理
    */
   public final static String SUSER_PASSWARD_MODIFY = "system_event_type_user_passward_modify";


   /**
    * 访客预约
    */
   //预约成功
   public final static String SVISITOR_RESERVATION_SUCCESSFUL = "system_event_type_visitor_reservation_successful";
   //预约超时
   public final static String SVISITOR_RESERVATION_TIMEOUT = "system_event_type_visitor_reservation_timeout";
   //待审核
   public final static String SVISITOR_RESERVATION_AUDIT = "system_event_type_visitor_reservation_audit";
   //审核通过
   public final static String SVISITOR_RESERVATION_APPROVAL = "system_event_type_visitor_reservation_approval";
   //审核驳回
   public final static String SVISITOR_RESERVATION_REJECT = "system_event_type_visitor_reservation_reject";
   //登记成功
   public final static String SVISITOR_REGISTRATION_SUCCESSFUL = "system_event_type_visitor_registration_successful";
   //离开成功
   public final static String SVISITOR_SIGNOUT_SUCCESSFUL = "system_event_type_visitor_signout_successful";
   //离开超时
   public final static String SVISITOR_SIGNOUT_TIMEOUT = "system_event_type_visitor_signout_timeout";
   //预约过期
   public final static String SVISITOR_EXPIRATION = "system_event_type_svisitor_expiration";
   /////////////////////////////////////////////////////////////////////////////////

   /**
    * 会议系统
    */
   //会议室申报使用
    public final static String SMEETING_ROOM_REPORT_AUDIT = "system_event_type_meeting_room_report_audit";
    //会议室报修申请
    public final static String SMEETING_ROOM_REPAIR_AUDIT = "system_event_type_meeting_room_repair_audit";
    //会议室预约使用
    public final static String SMEETING_RESERVATION = "system_event_type_meeting_reservation";
    //会议取消预约
    public final static String SMEETING_CANCEL = "system_event_type_meeting_cancel";

   /**
    * 工位共享
    */
    //工位申报使用
    public final static String SWORKBOOTH_REPORT_AUDIT = "system_event_type_workbooth_report_audit";
    //工位报修申请
    public final static String SWORKBOOTH_REPAIR_AUDIT = "system_event_type_workbooth_repair_audit";
    //工位取消占用
    public final static String SWORKBOOTH_CANCEL_OCCUPY = "system_event_type_workbooth_cancel_occupy";
    //工位取消使用
    public final static String SWORKBOOTH_CANCEL_USE = "system_event_type_workbooth_cancel_use";
    //工位自动取消
    public final static String SWORKBOOTH_CANCEL_AUTO = "system_event_type_workbooth_cancel_auto";
   ///////////////////////////////////////////////

   public final static String SUPDATE = "supdate";


   /**
    * 系统消息模块公用字段
    * 发送系统消息时 ，指定模块分类
    */
   public final static String SYSTEM_MSG_MODULE_TYPE = "systemMsgModuleType";

   /**
    * Each MODULE_ value goes under the SYSTEM_MSG_MODULE_TYPE entry and is matched as a whole,
    * case-sensitive string.
    */
   public final static String SYSTEM_MSG_MODULE_PERS = "pers_module";

   public final static String SYSTEM_MSG_MODULE_ACC= "acc_module";

   public final static String SYSTEM_MSG_MODULE_ATT= "att_module";

   /**
    * Unlike most module values, this one ends in _name rather than _module. Compare against the
    * constant instead of building the name from a pattern.
    */
   public final static String SYSTEM_MSG_MODULE_OFFICE= "office_module_name";

   public final static String SYSTEM_MSG_MODULE_PARK= "park_module";

   public final static String SYSTEM_MSG_MODULE_ELE= "ele_module";

   public final static String SYSTEM_MSG_MODULE_INS= "ins_module";

   public final static String SYSTEM_MSG_MODULE_VIS= "vis_module";

   public final static String SYSTEM_MSG_MODULE_VID= "vid_module";

   public final static String SYSTEM_MSG_MODULE_BOLID= "bolid_module";

   public final static String SYSTEM_MSG_MODULE_SYSTEM= "system_module";

   public final static String SYSTEM_MSG_MODULE_HEP= "hep_module";

   /**
    * This value starts with capital letters while the other module values are lowercase. Because
    * matching is case-sensitive, lowercasing it would produce a different module name.
    */
   public final static String SYSTEM_MSG_MODULE_ISPMOBILE= "IspMobile_module";

      /**
    * 系统消息模块公用字段
    * 发送系统消息时 ，指定消息类型
    */
   public final static String SYSTEM_MSG_TYPE = "systemMsgType";

   //工位预约消息提醒
   public final static String SYSTEM_MSG_TYPE_WORKBOOTH = "system_msg_type_workbooth";
   //会议室预约消息提醒
   public final static String SYSTEM_MSG_TYPE_CONFEREN = "system_msg_type_conferen";
   //访客预约消息提醒
   public final static String SYSTEM_MSG_TYPE_VISITOR = "system_msg_type_visitor";

   //消息的title尾缀
   public final static String SYSTEM_MSG_SUBJECT = "system_msg_subject";

   //系统消息的状态(处理中)
   public final static String SYSTEM_MSG_EVENT_PENDING = "system_msg_event_pending";


}
