package com.calbedor.bloodpressuretracker.api;

import java.util.List;

/**
 * Reply of the category list call: {"result":"Success","t":[categories]}.
 */
public class UsefulAPI {

    private String result;
    private List<ContentCategory> t;

    public String getResult() {
        return result;
    }

    public List<ContentCategory> getT() {
        return t;
    }
}
