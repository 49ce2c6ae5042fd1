package com.example.libbase.bean;

/**
 * A message on EventBus' default bus: type names the event (subscribers compare it and ignore the
 * others), content carries its payload, for example a search text, an area code list or a scan
 * result.
 * Java rather than Kotlin because Kotlin callers read the payload both as content and as
 * getContent().
 */
public class EventBean {

    private String type;
    /**
     * Untyped. Each subscriber casts it to whatever the sender of that type put in, and it is null
     * when nothing was set.
     */
    private Object content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
