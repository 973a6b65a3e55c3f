// Stand-in for Forge's ForgeConfigSpec: a value follows its TOML file, else keeps its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;

public class ForgeConfigSpec {
    public Path file;

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * Drops the comment, which Forge writes into the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec, path, defaultValue);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path, Boolean defaultValue) {
        public Boolean get() {
            // Rereads the file on each call and gives the default before registration, where Forge
            // throws.
            return spec.file == null ? defaultValue
                : new TomlParser().parse(spec.file, FileNotFoundAction.READ_NOTHING).getOrElse(path, defaultValue);
        }
    }
}
