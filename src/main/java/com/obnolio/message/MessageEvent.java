package com.obnolio.message;

/**
 * EventBus event: what happened (messageType, switched over by the subscribers) and an optional
 * text payload, e.g. a log line or a device serial.
 */
public class MessageEvent {

    public MessageType messageType;

    private String data;

    public MessageEvent(MessageType messageType) {
        this.messageType = messageType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
