/*
 * A mutable, serializable holder for one block of display info: a title string, a background
 * colour and a title icon stored as ints, and a content string, each with a plain getter and
 * setter.
 */
package com.calbedor.bloodpressuretracker.model;

import java.io.Serializable;

public class Info implements Serializable {
    private String tittle;
    /**
     * Both int fields are stored exactly as passed in; nothing here checks their values.
     */
    private int colorBackground;
    private int icon_tittle;
    private String content;

    public Info(String tittle, int colorBackground, int icon_tittle, String content) {
        this.tittle = tittle;
        this.colorBackground = colorBackground;
        this.icon_tittle = icon_tittle;
        this.content = content;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public int getIcon_tittle() {
        return icon_tittle;
    }

    public void setIcon_tittle(int icon_tittle) {
        this.icon_tittle = icon_tittle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
