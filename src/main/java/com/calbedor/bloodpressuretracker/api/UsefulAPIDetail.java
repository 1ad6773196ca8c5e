package com.calbedor.bloodpressuretracker.api;

import java.util.List;

/**
 * Reply of a category's article list call: {"result":"Success","t":[articles]}.
 */
public class UsefulAPIDetail {

    private String result;
    private List<ContentCategoryDetail> t;

    public String getResult() {
        return result;
    }

    public List<ContentCategoryDetail> getT() {
        return t;
    }
}
