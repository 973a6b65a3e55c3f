// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.List;

public class class_2561 {
    protected final String string;
    protected final class_2583 style;

    protected class_2561(String string, class_2583 style) {
        this.string = string;
        this.style = style;
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string, class_2583.field_24360);
    }

    /**
     * Replaces the style here; Minecraft merges it into each part's own.
     */
    public List<class_2561> method_36136(class_2583 style) {
        return List.of(new class_2561(string, style));
    }

    @Override
    public String toString() {
        return "\"" + string + "\"" + (style.equals(class_2583.field_24360) ? "" : " " + style);
    }
}
