// Stand-in for Minecraft's Style.
package net.minecraft;

/**
 * Holds only italic and color, unlike Minecraft's Style, which also keeps bold, underline, events
 * and font.
 */
public record class_2583(Boolean italic, class_124 color) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(italic, color);
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(italic, color);
    }

    @Override
    public String toString() {
        return "style[italic=" + italic + ", color=" + color + "]";
    }
}
