package com.drarono.ycysj.mvp.model.entity;

/**
 * 服务器配置地址 (greenDAO 表)
 */
public class UrlBean {
    private Long id;
    private String name;
    private String url;

    public UrlBean(Long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public UrlBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
