package app.voice.core.net.callback;

/**
 * Result of a server call: the envelope's data on success, or the error code, message and raw
 * answer. Implementers override onError or onFailure; ApiCallback reports through onFailure, which
 * hands on to onError unless overridden.
 */
public interface DataCallback {
    void onSuccess(Object data);

    default void onError(String code, String msg, String extra) {
    }

    default void onFailure(String code, String msg, String extra) {
        // Forwarding lets an implementer override onError alone and still get ApiCallback's
        // failures.
        onError(code, msg, extra);
    }
}
