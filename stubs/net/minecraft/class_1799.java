// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private class_2561 customName;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1799 method_7977(class_2561 name) {
        customName = name;
        return this;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_2561 method_7964() {
        return customName != null ? customName : new class_2588("item.minecraft." + item.id);
    }
}
