// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1064("dark_purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name; the game's gives the section-sign formatting code.
        return name;
    }
}
