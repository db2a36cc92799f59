// Minecraft stand-in: MutableText.
package net.minecraft;

import java.io.InputStreamReader;
import com.google.gson.*;

public class class_5250 implements class_2561 {
    final String text;
    final boolean translatable;
    class_124 formatting;

    class_5250(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }
    public class_124 formatting() { return formatting; }

    public String getString() {
        // Only the en_us file is read, taking the namespace from the second dot-separated part of
        // the key.
        var lang = translatable ? ClassLoader.getSystemResourceAsStream("assets/" + text.split("\\.")[1] + "/lang/en_us.json") : null;
        JsonElement entry = lang == null ? null : new JsonParser().parse(new InputStreamReader(lang)).getAsJsonObject().get(text);
        return entry == null ? text : entry.getAsString();
    }
}
