// Stand-in for Forge's ForgeConfigSpec (stubs/): the keys a builder defines, read and written live
// in a TOML file through night-config and saved at each change.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file; a value missing from it or failing its check gets its default. */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        for (ConfigValue<?> value : values) {
            // A list with any failing element is reset whole to its default here; Forge's list
            // check instead drops only the failing elements.
            if (!value.check.test(config.get(value.path))) {
                config.set(value.path, value.fallback.get());
            }
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> section = new ArrayList<>();
        private String comment;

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

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), List.of(name), () -> defaultValue, value -> value instanceof Boolean);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path,
                Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), path, defaultSupplier,
                    value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T, V extends ConfigValue<T>> V add(V value, List<String> path, Supplier<T> fallback,
                Predicate<Object> check) {
            value.path = new ArrayList<>(section);
            value.path.addAll(path);
            value.fallback = fallback;
            value.check = check;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        Supplier<T> fallback;
        Predicate<Object> check;
        String comment;

        public T get() {
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
            // Writes the file on every set; Forge's set changes only the value in memory until the
            // config is saved.
            spec.config.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
