package com.example.zhihuiwuye.bean;

import java.io.Serializable;

/**
 * One image of a photo grid; an empty imgUrl marks the "add photo" cell. Java, so that screens can
 * build it from nullable upload fields and still read imgUrl as a plain String. Sent as it is in
 * attachList, so both fields are serialised.
 */
public class ImageBean implements Serializable {
    /**
     * Final and set only by the constructor, so an image's name and URL never change after it is
     * built.
     */
    private final String fileName;
    private final String imgUrl;

    public ImageBean(String fileName, String imgUrl) {
        this.fileName = fileName;
        this.imgUrl = imgUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
