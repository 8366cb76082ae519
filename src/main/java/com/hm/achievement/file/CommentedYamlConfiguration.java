package com.hm.achievement.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file of the plugin, read by dotted paths such as "Breaks.stone.1.Name". The comments
 * above each key are kept, and written back with the key when the plugin saves the file.
 */
public class CommentedYamlConfiguration {

  /**
   * Group 1 is the indent and group 2 the key, bare or quoted, followed by a colon and a space or
   * the line end. "  stone:" gives indent 2 and key "stone"; "- a: 1" and "# x:" give no key.
   */
  private static final Pattern KEY_LINE = Pattern.compile("^( *)('[^']*'|\"[^\"]*\"|[^#\\s-][^:#]*?):(\\s|$)");

  private final String fileName;
  private final JavaPlugin plugin;
  private final Map<String, String> comments = new HashMap<>();
  /**
   * Keys may be non-strings, such as a threshold 100 loaded as an Integer, so lookups compare them
   * through String.valueOf.
   */
  private Map<Object, Object> root = new LinkedHashMap<>();
  private String footer;

  public CommentedYamlConfiguration(String fileName, JavaPlugin plugin) {
    this.fileName = fileName;
    this.plugin = plugin;
  }

  public String getName() {
    return fileName;
  }

  /** Copies the bundled file into the data folder if it is not there yet, then loads it. */
  public void loadConfiguration() throws IOException {
    plugin.saveResource(fileName, false);
    try (InputStream stream = Files.newInputStream(getFile().toPath())) {
      load(stream);
    }
  }

  /** Loads the YAML of the given stream, with its comments. */
  public void load(InputStream stream) {
    Scanner scanner = new Scanner(stream, StandardCharsets.UTF_8.name()).useDelimiter("\\A");
    String text = scanner.hasNext() ? scanner.next() : "";
    Map<Object, Object> loaded = new Yaml().load(text);
    // An empty file loads as null and gives an empty root.
    root = loaded == null ? new LinkedHashMap<>() : loaded;
    comments.clear();
    List<String> pending = new ArrayList<>();
    forEachKey(text, (line, path) -> {
      // Comment and blank lines wait for the next key. List items and continued text leave them
      // waiting, so comments among list items go to the key after the list.
      if (path == null) {
        pending.add(line);
      } else if (!path.isEmpty()) {
        if (!pending.isEmpty()) {
          comments.put(path, String.join("\n", pending));
        }
        pending.clear();
      }
    });
    // Comment and blank lines after the last key become the footer.
    footer = pending.isEmpty() ? null : String.join("\n", pending);
  }

  /**
   * Writes the file to the data folder, each key with the comments that stood above it or above the
   * list items before it, and the comments that ended the file.
   */
  public void save() throws IOException {
    DumperOptions options = new DumperOptions();
    // Block style puts each key on its own line, which forEachKey needs in order to find the paths
    // again.
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    // No value is wrapped onto further lines.
    options.setWidth(Integer.MAX_VALUE);
    options.setAllowUnicode(true);
    StringBuilder text = new StringBuilder();
    forEachKey(new Yaml(options).dump(root), (line, path) -> {
      if (path != null && comments.containsKey(path)) {
        text.append(comments.get(path)).append('\n');
      }
      text.append(line).append('\n');
    });
    // The dump ends with a line break, which gave an empty last line: drop its break, the footer ends the file.
    text.setLength(text.length() - 1);
    if (footer != null) {
      text.append(footer);
    }
    Files.write(getFile().toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Gives each line of the text with the dotted path of the key it holds, or a null path for a
   * comment or blank line; other lines (list items, text that goes on) are not given.
   */
  private static void forEachKey(String text, BiConsumer<String, String> action) {
    List<String> keys = new ArrayList<>();
    List<Integer> indents = new ArrayList<>();
    // Limit -1 keeps the trailing empty string, so a final line break gives an empty last line.
    for (String line : text.split("\\r?\\n", -1)) {
      String trimmed = line.trim();
      if (trimmed.isEmpty() || trimmed.startsWith("#")) {
        action.accept(line, null);
        continue;
      }
      Matcher matcher = KEY_LINE.matcher(line);
      if (!matcher.find()) {
        action.accept(line, "");
        continue;
      }
      int indent = matcher.group(1).length();
      // Keys at the same or a deeper indent are closed. "Breaks:" (0), "  stone:" (2) and "
      // '1':" (4) give "Breaks.stone.1"; a following "  dirt:" gives "Breaks.dirt".
      while (!indents.isEmpty() && indents.get(indents.size() - 1) >= indent) {
        indents.remove(indents.size() - 1);
        keys.remove(keys.size() - 1);
      }
      String key = matcher.group(2);
      // Surrounding quotes are stripped, so '1' and 1 give the same path.
      keys.add(key.matches("^(['\"]).*\\1$") ? key.substring(1, key.length() - 1) : key);
      indents.add(indent);
      action.accept(line, String.join(".", keys));
    }
  }

  private File getFile() {
    return new File(plugin.getDataFolder(), fileName);
  }

  @SuppressWarnings("unchecked")
  public Object get(String path) {
    Object current = root;
    // The empty path gives the root. A key with a dot in it cannot be reached.
    for (String part : path.isEmpty() ? new String[0] : path.split("\\.")) {
      if (!(current instanceof Map)) {
        return null;
      }
      current = findValue((Map<Object, Object>) current, part);
    }
    return current;
  }

  private static Object findValue(Map<Object, Object> map, String key) {
    for (Map.Entry<Object, Object> entry : map.entrySet()) {
      if (String.valueOf(entry.getKey()).equals(key)) {
        return entry.getValue();
      }
    }
    return null;
  }

  public boolean contains(String path) {
    // A key set to null counts as absent.
    return get(path) != null;
  }

  public boolean isConfigurationSection(String path) {
    return get(path) instanceof Map;
  }

  /** The keys directly under the section at the path ("" for the top of the file). */
  public Set<String> getKeys(String path) {
    Set<String> keys = new LinkedHashSet<>();
    Object section = get(path);
    if (section instanceof Map) {
      ((Map<?, ?>) section).keySet().forEach(key -> keys.add(String.valueOf(key)));
    }
    return keys;
  }

  public String getString(String path) {
    return getString(path, null);
  }

  public String getString(String path, String def) {
    Object value = get(path);
    return value == null || value instanceof Map ? def : String.valueOf(value);
  }

  public int getInt(String path, int def) {
    Object value = get(path);
    // Other numbers are truncated, e.g. 2.9 gives 2. A non-number gives def.
    return value instanceof Number ? ((Number) value).intValue() : def;
  }

  public boolean getBoolean(String path, boolean def) {
    Object value = get(path);
    // Only a YAML boolean counts; a quoted "true" is a string and gives def.
    return value instanceof Boolean ? (Boolean) value : def;
  }

  /** A list of strings; a single value gives a list of one. */
  public List<String> getStringList(String path) {
    Object value = get(path);
    List<String> list = new ArrayList<>();
    for (Object element : value instanceof List ? (List<?>) value
        : value == null ? Collections.emptyList() : Arrays.asList(value)) {
      list.add(String.valueOf(element));
    }
    return list;
  }

  public String getComment(String path) {
    return comments.get(path);
  }

  /** Sets the value at the path, making the sections above it, and the comment to write above it. */
  @SuppressWarnings("unchecked")
  public void set(String path, Object value, String comment) {
    Map<Object, Object> section = root;
    String[] parts = path.split("\\.");
    for (int i = 0; i < parts.length - 1; i++) {
      Object child = findValue(section, parts[i]);
      // A non-section value in the way is replaced by a new, empty section.
      if (!(child instanceof Map)) {
        child = new LinkedHashMap<>();
        section.put(parts[i], child);
      }
      section = (Map<Object, Object>) child;
    }
    section.put(parts[parts.length - 1], value);
    // A null comment keeps any comment already stored for the path.
    if (comment != null) {
      comments.put(path, comment);
    }
  }
}
