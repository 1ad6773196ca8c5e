package com.calbedor.bloodpressuretracker.api;

/**
 * An article category. check is the selection state of its chip, not part of the reply.
 */
public class ContentCategory {

    private String id;
    private String name;
    private transient boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
