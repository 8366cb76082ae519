// Stand-in for Bukkit's PluginDescriptionFile: a plugin's name, version, main class and authors, as
// plugin.yml gives them.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
  private final String name;
  private final String version;
  private final String main;
  private final List<String> authors = new ArrayList<>();

  public PluginDescriptionFile(String name, String version, String main) {
    this.name = name;
    this.version = version;
    this.main = main;
  }

  public PluginDescriptionFile(InputStream stream) {
    // A missing key gives the string "null", and a non-map document an unchecked exception; Bukkit
    // throws InvalidDescriptionException.
    Map<String, Object> map = new Yaml().load(stream);
    name = String.valueOf(map.get("name"));
    version = String.valueOf(map.get("version"));
    main = String.valueOf(map.get("main"));
    if (map.get("author") != null) {
      authors.add(String.valueOf(map.get("author")));
    }
    if (map.get("authors") instanceof List) {
      for (Object author : (List<?>) map.get("authors")) {
        authors.add(String.valueOf(author));
      }
    }
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }

  public String getMain() {
    return main;
  }

  public List<String> getAuthors() {
    return Collections.unmodifiableList(authors);
  }
}
