// Stand-in for the Minecraft server: loads plug-ins, enables and disables them, and hands events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();

	/** Loads the plug-in in a jar or classes folder; its data folder is a folder of its name in pluginsFolder. */
	@SuppressWarnings("unchecked")
	public Plugin loadPlugin(final File file, final File pluginsFolder) throws Exception {
		final URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		final Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		final Plugin plugin = (Plugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
		plugin.dataFolder = new File(pluginsFolder, plugin.description.getName());
		for (final Map.Entry<String, Map<String, List<String>>> command : ((Map<String, Map<String, List<String>>>) yml.get("commands")).entrySet()) {
			final Map<String, List<String>> details = command.getValue();
			plugin.commands.add(new PluginCommand(command.getKey(),
					details == null || details.get("aliases") == null ? Collections.emptyList() : details.get("aliases")));
		}
		plugins.add(plugin);
		return plugin;
	}

	public List<Plugin> getPlugins() {
		return plugins;
	}

	public void enablePlugin(final Plugin plugin) {
		plugin.enabled = true;
		plugin.onEnable();
	}

	/**
	 * Bukkit also cancels the plug-in's tasks and unregisters its listeners; here both stay,
	 * skipped while disabled.
	 */
	public void disablePlugin(final Plugin plugin) {
		if (plugin.enabled) {
			plugin.enabled = false;
			plugin.onDisable();
		}
	}

	public void registerEvents(final Listener listener, final Plugin plugin) {
		// Only public methods are found here, while Bukkit also takes a listener's non-public
		// handlers.
		for (final Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { plugin, listener, method });
			}
		}
	}

	/** Hands the event to every handler of an enabled plug-in whose parameter fits. */
	public void callEvent(final Object event) throws InvocationTargetException, IllegalAccessException {
		for (final Object[] handler : handlers) {
			final Method method = (Method) handler[2];
			if (((Plugin) handler[0]).isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(handler[1], event);
			}
		}
	}
}
