package com.zalbevo.t1r.whoervpn.domain.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * A user action sent to the remote log: what happened (type) to which kind of view, with the
 * view's name and, for switches, the new value.
 */
public class RemoteLogEvent {

    private static final String TYPE_KEY = "type";
    private static final String KIND_KEY = "kind";
    private static final String NAME_KEY = "name";
    private static final String VALUE_KEY = "value";

    public enum Type {
        OPEN,
        CLOSE,
        CLICK
    }

    public enum Kind {
        SCREEN,
        TAB,
        BUTTON,
        SWITCH,
        SELECT
    }

    private final Type type;
    private final Kind kind;
    private final String name;
    /**
     * Null when the event carries no value; then toJson leaves the key out.
     */
    private final Boolean value;

    public RemoteLogEvent(Type type, Kind kind, String name) {
        this.type = type;
        this.kind = kind;
        this.name = name;
        this.value = null;
    }

    public RemoteLogEvent(Type type, Kind kind, String name, boolean value) {
        this.type = type;
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public Kind getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public Boolean getValue() {
        return value;
    }

    /**
     * For example {"type":"click","kind":"switch","name":"remember_me","value":true}.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(TYPE_KEY, type.name().toLowerCase(Locale.US));
            json.put(KIND_KEY, kind.name().toLowerCase(Locale.US));
            json.put(NAME_KEY, name);
            if (value != null) {
                json.put(VALUE_KEY, value.booleanValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
