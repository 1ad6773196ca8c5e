package com.calbedor.bloodpressuretracker.api;

/**
 * One article of a category: its title, HTML body, thumbnail URL and the category it belongs to.
 */
public class ContentCategoryDetail {

    private String id;
    private String name;
    private String content;
    private String urlThumb;
    public ContentCategory contentCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUrlThumb() {
        return urlThumb;
    }
}
