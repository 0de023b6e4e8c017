// Stand-in for Forge 47 (not the real one): a settings file's layout, kept in a TOML file by
// night-config, which also puts each missing or wrong value back to its default.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedFileConfig config;

    /** Reads the file; one that is absent, or has a value missing or out of range, is written corrected. */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        config = CommentedFileConfig.of(file, TomlFormat.instance());
        config.load();
        if (spec.correct(config) > 0) {
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        /**
         * Names are taken whole here, whereas Forge splits a dotted name such as "a.b" into nested
         * keys.
         */
        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = path(name);
            spec.spec.defineInRange(path, defaultValue, min, max);
            return new IntValue(spec, path);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> path = path(name);
            spec.spec.defineInRange(path, defaultValue, min, max);
            return new DoubleValue(spec, path);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            List<String> path = path(name);
            spec.spec.define(path, defaultValue);
            return new BooleanValue(spec, path);
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            if (comment != null) {
                spec.comments.put(path, comment);
                comment = null;
            }
            return path;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    /**
     * Only get() exists here, while Forge's ConfigValue also offers set, save, getPath and
     * getDefault.
     */
    public static class ConfigValue<T> {

        private final ForgeConfigSpec spec;
        private final List<String> path;

        ConfigValue(ForgeConfigSpec spec, List<String> path) {
            this.spec = spec;
            this.path = path;
        }

        public T get() {
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, List<String> path) {
            super(spec, path);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, List<String> path) {
            super(spec, path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, List<String> path) {
            super(spec, path);
        }
    }
}
