// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin{

	private String name;
	private File config;
	private FileConfiguration loaded;

	public void init(String name, File dataFolder){
		this.name = name;
		config = new File(dataFolder, "config.yml");
	}

	public String getName(){
		return name;
	}

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public void saveDefaultConfig(){
		if(!config.exists()){
			config.getParentFile().mkdirs();
			try(InputStream in = getClass().getResourceAsStream("/config.yml")){
				Files.copy(in, config.toPath());
			} catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig(){
		if(loaded == null){
			try(InputStream in = new FileInputStream(config)){
				// Only the file on disk is read, while Bukkit also sets the jar's config.yml as
				// defaults, so a missing key gives null here but not there.
				loaded = new FileConfiguration(new Yaml().load(in));
			} catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return loaded;
	}
}
