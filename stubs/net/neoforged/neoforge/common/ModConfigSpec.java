// Stand-in for NeoForge's ModConfigSpec: boolean options kept in a TOML file with night-config.
package net.neoforged.neoforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec {
    public final Map<String, BooleanValue> values = new LinkedHashMap<>();
    private CommentedFileConfig config;

    /** Reads the file; a missing one, or a value that is not a boolean, is written with its default. */
    public void load(Path file) throws Exception {
        Files.createDirectories(file.getParent());
        config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        config.load();
        values.forEach((path, value) -> {
            if (!(config.get(path) instanceof Boolean))
                config.set(path, value.defaultValue);
            config.setComment(path, value.comment);
        });
        save();
    }

    public void save() {
        config.save();
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "", comment;

        public Builder push(String name) {
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.replaceAll("[^.]*\\.$", "");
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Booleans only here; NeoForge's builder also defines numbers, enums, strings and lists.
         */
        public BooleanValue define(String name, boolean defaultValue) {
            // The comment carries over to later options here; NeoForge clears it after each
            // define.
            BooleanValue value = new BooleanValue(spec, path + name, defaultValue, comment);
            spec.values.put(value.path, value);
            return value;
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ModConfigSpec spec, String path, boolean defaultValue, String comment) {
        public Boolean get() {
            return spec.config.get(path);
        }

        public void set(boolean value) {
            spec.config.set(path, value);
        }
    }
}
