package com.quanetia.zkbiosecurity.att.api.msg.vo;

public class AppTodoMsgMessageItem extends AppBaseMessageItem {


    /**
     * 人员信息
     */
    private String personInfo;

    /**
     * 任务内容1
     */
    private String todoContent1;

    /**
     * 任务内容2
     */
    private String todoContent2;


    public String getPersonInfo() {
        return personInfo;
    }

    public String getTodoContent1() {
        return todoContent1;
    }

    public String getTodoContent2() {
        return todoContent2;
    }

    public AppTodoMsgMessageItem setPersonInfo(String personInfo) {
        this.personInfo = personInfo;
        return this;
    }

    public AppTodoMsgMessageItem setTodoContent1(String todoContent1) {
        this.todoContent1 = todoContent1;
        return this;
    }

    public AppTodoMsgMessageItem setTodoContent2(String todoContent2) {
        this.todoContent2 = todoContent2;
        return this;
    }


    @Override
    public String toString() {
        // Prints only the three fields declared in this class; the inherited base fields such as
        // id, title and content do not appear, because super.toString is never called.
        return "AppTodoMsgMessageItem(personInfo=" + this.getPersonInfo() + ", todoContent1=" + this.getTodoContent1() + ", todoContent2=" + this.getTodoContent2() + ")";
    }
}
