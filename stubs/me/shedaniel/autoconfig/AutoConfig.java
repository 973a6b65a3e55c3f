// Stand-in for Cloth Config's AutoConfig: gives the config screen of a config class.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;
import net.minecraft.*;

public class AutoConfig {
    /**
     * Unlike Cloth Config, no prior registration is checked and no entries are built.
     */
    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        return () -> new ConfigScreen(configClass, parent);
    }

    public static class ConfigScreen extends class_437 {
        public final Class<?> configClass;
        public final class_437 parent;

        ConfigScreen(Class<?> configClass, class_437 parent) {
            super(class_2561.method_30163(configClass.getName()));
            this.configClass = configClass;
            this.parent = parent;
        }

        public String toString() {
            return "config " + super.toString() + ", parent " + parent;
        }
    }
}
