package com.calbedor.bloodpressuretracker.data.entity;

/**
 * One entry of the language lists: the display name, the language code stored as the app
 * language, and whether it is the checked entry.
 */
public class Language {

    private String name;
    private String code;
    private boolean check;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
