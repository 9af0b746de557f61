package app.ui.record;

import app.dalvenia.listeners.VoiceEffect;

import java.util.HashMap;
import java.util.Map;

/**
 * The audio files made from one recording or one text: the plain file under VoiceEffect.None and
 * each rendered effect under its own key.
 */
public final class CachedSpeech {
    public final String text;
    public final Map<VoiceEffect, String> paths;

    public CachedSpeech(String text) {
        // defaults 2 keeps the text and starts with an empty map.
        this(text, null, 2);
    }

    /**
     * Bit 0 of defaults leaves the text out, bit 1 starts with an empty map instead of the given
     * one; new CachedSpeech(null, null, 3) is an empty entry.
     */
    public CachedSpeech(String text, Map<VoiceEffect, String> paths, int defaults) {
        // defaults 1 or 3 leaves text null.
        this.text = (defaults & 1) != 0 ? null : text;
        // A null map also gives an empty one, so paths is never null.
        this.paths = (defaults & 2) != 0 || paths == null ? new HashMap<VoiceEffect, String>() : paths;
    }

    /**
     * Path of the file for the effect, or null when it has not been made.
     */
    public String getPath(VoiceEffect effect) {
        // Returns null for an effect that has not been made.
        return paths.get(effect);
    }
}
