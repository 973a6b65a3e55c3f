// Stand-in for Minecraft's TranslatableText: shows the translation of its key.
package net.minecraft;

public class class_2588 extends class_2561 {
    private final String key;

    public class_2588(String key) {
        super(class_1074.method_4662(key), class_2583.field_24360);
        this.key = key;
    }

    public String method_11022() {
        return key;
    }
}
