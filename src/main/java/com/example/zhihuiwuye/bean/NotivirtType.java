/*
 * Holds a single mutable type string behind a getter and setter.
 */
package com.example.zhihuiwuye.bean;

public class NotivirtType {
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
